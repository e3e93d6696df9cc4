package main;

import controller.archivi.Controller;
import controller.archivi.IController;

import java.io.FileNotFoundException;
import java.io.IOException;

import model.archivi.ArchivioNegozi;
import model.archivi.ArchivioNegozianti;

import view.home.HomePage;

/**
 * 
 * Classe che contiene il metodo main utilizzato per lanciare il programma
 * e definisce delle costanti usate per far funzionare il programma correttamente.
 *
 */
public final class Main {
	
	private static final String DIRECTORY = "archivi";
	private static final String SEPARATOR = System.getProperty("file.separator");

	private static final String FILE_NEGOZI = "Negozi.dat";
	private static final String FILE_NEGOZIANTI = "Negozianti.dat";
	
	private Main() {}
	/**
	 * Permette di far partire il progetto.
	 * 
	 * @param args
	 * 			I comandi aggiuntivi rispetto a java.exe
	 * @throws FileNotFoundException
	 * 			Eccezione sollevata se i file non sono stati trovati.
	 * @throws IOException
	 * 			Eccezione sollevata in caso di problemi di I/O.
	 */
	public static void main(final String[] args) throws FileNotFoundException, IOException {
		
		final IController controller = new Controller();
		controller.carica(DIRECTORY + SEPARATOR + FILE_NEGOZI, DIRECTORY + SEPARATOR + FILE_NEGOZIANTI);
		
		System.out.println("numero negozi: " + ArchivioNegozi.getIstance().getAllElement().size());
		ArchivioNegozi.getIstance().getAllElement().forEach(n -> System.out.println("Nome negozio: " + n.getName()));
		
		System.out.println("numero negozianti: " + ArchivioNegozianti.getIstance().getAllElement().size());
		ArchivioNegozianti.getIstance().getAllElement().forEach(neg -> neg.getNegozi().forEach(n -> System.out.println(neg.getUserName() + " --> " + 
		n.getName() + "  " + n.getIndirizzo())));
		
		new HomePage();
	}

}
