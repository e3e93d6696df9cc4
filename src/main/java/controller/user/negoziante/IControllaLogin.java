package controller.user.negoziante;

import java.util.List;

/**
 *
 * Interfaccia che definire le funzionalità relative al controller di Login.
 *
 */
public interface IControllaLogin {
	
	/**
	 * Permette l'accesso di un negoziante alla sua AreaPersonale.
	 * 
	 * @param nome
	 * 			String fornito dalla View.	
	 * 			Rappresenta lo user-name del negoziante che ha effettuato il log-in.
	 * @param password
	 * 			String fornito dalla View.	
	 * 			Rappresenta la password per accedere all'area-personale del negoziante.
	 */
	void accedi(final String nome, final String password);
	
	/**
	 * Permette la Registrazione di un nuovo negoziante.
	 * 
	 * @param info
	 * 			List<String> passata dalla View, contenente tutte le informazioni
	 * 			dei campi di testo (JTextField).		
	 * 			Rappresenta le informazioni del negoziante che si vuole registrare.
	 */	
	void registra(final List<String> info);
}
