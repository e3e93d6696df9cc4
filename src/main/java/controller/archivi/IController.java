package controller.archivi;

/**
 * Interfaccia controller dell'applicazione.
 *
 */
public interface IController {

	/**
	 * Permette di caricare dei file nel controller.
	 * 
	 * @param fileNegozi
	 *            file contente i Negozi
	 * @param fileNegozianti
	 *            file contente i Negozianti
	 */
	void carica(String fileNegozi, String fileNegozianti);

	/**
	 * Permette di salvare gli archivi su file.
	 * 
	 * @param fileNegozi
	 *            file contente i Negozi
	 * @param fileNegozianti
	 *            file contente i Negozianti
	 */
	void salva(String fileNegozi, String fileNegozianti);

	/**
	 * Permette la chiusura totale dell'applicazione.
	 */
	void chiudi();
}
