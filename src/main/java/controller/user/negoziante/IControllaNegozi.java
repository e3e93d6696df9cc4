package controller.user.negoziante;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import model.negozio.interfacce.INegozioSocial;
import model.user.negoziante.INegoziante;

import view.negozio.ModificaNegozio;
import view.negozio.VisualizzaNegozi;

/**
 * 
 * Interfaccia che definire le funzionalita relative al controller degli Negozi (INegozioSocial).
 *
 */
public interface IControllaNegozi {
	
	/**
	 * Prende tutte le informazioni relative ad un negozio e le inserisce all'interno
	 * di una List<String>.
	 * 
	 * @param view
	 * 			La View di ModificaNegozio che serve per fare il get delle informazioni date dal negoziante.
	 * 			Quando un negoziante vuole aggiungere o modificare un negozio attraverso
	 * 			quest'ultima riesco a prendere tutti i dati scritti dall'utente.
	 * @return
	 * 			List<String> contenente tutte le informazioni del negozio.
	 */
	List<String> prendiInfo(final ModificaNegozio view);
	
	/**
	 * 
	 * setta il negoziante che in quell'istante sta effettuando il login.
	 *  
	 * @param neg
	 * 			Il negoziante che in quell'istante sta effettuando il log-in.
	 */
	void setNegoziante(final INegoziante neg);
	
	/**
	 * 
	 * @return il set di Negozi associati al negoziante.
	 */
	Set<INegozioSocial> getNegozi();
	
	/**
	 * Aggiunge un negozio alla lista dei negozi del negoziante  che in quell'istante sta utilizzano il sistema. 
	 * Il negozio viene aggiunto anche all'ARCHIVIO GENERALE DEI NEGOZI.
	 * 
	 * @param view
	 * 			La View di ModificaNegozio che serve per fare il get delle informazioni date dal negoziante.
	 * @return 
	 * 			Rappresenta se l'aggiunta del negozio è andata a buon fine.
	 */
	boolean addNegozio(final ModificaNegozio view);
	
	/**
	 * Permette di modificare le informazioni di un negozio.
	 * 
	 * @param nome
	 * 			Il NOME ( univoco tra i negozi)di un negozio.
	 * @return 
	 * 			Il Negozio che va modificato.
	 * 			
	 */
	INegozioSocial modificaNegozio(final String nome);
	
	/**
	 * Salva le modifiche effettuate su un Negozio.
	 * 
	 * @param view
	 * 			La View di ModificaNegozio che serve per fare il get delle informazioni date dal negoziante.
	 * 			Quando un negoziante vuole aggiungere o modificare un negozio attraverso
	 * 			quest'ultima riesco a prendere tutti i dati scritti dall'utente.
	 * @return 
	 * 			Rappresenta se il salvataggio è andato a buon fine.
	 */
	boolean salvaModifiche(final ModificaNegozio view);
	
	/**
	 * Aggiunge alla view un pannello per ogni negozio del negoziante.
	 * 
	 * @param view
	 * 			La View di VisualizzaNegozi a cui aggiungere i pannelli.
	 */
	void addPannelli(final VisualizzaNegozi view);
	
	/**
	 * Permette di ricercare un negozio all'interno della lista dei negozi di un negoziante.
	 * 
	 * @param nome
	 * 			Il NOME ( univoco tra i negozi)di un negozio.
	 * @return
	 * 			Un eventuale Optional contenente INegozioSocial da _cercare_
	 */
	Optional<INegozioSocial> cercaNeg(final String nome);
	
	/**
	 * Permette di ricercare un negozio all'interno dell'archivio generale. Basandosi su
	 * nome, citta ed indirizzo che rendono univoco un negozio all'interno dell'archivio.
	 * 
	 * @param nome
	 * 			Il NOME di un negozio da ricercare..
	 * @param citta
	 * 			La CITTA' di un negozio da ricercare.
	 * @param indirizzo
	 * 			L'INDIRIZZO di un negozio da ricercare.
	 * @return
	 * 			Un eventuale Optional contenente INegozioSocial da _cercare_
	 */
	Optional<INegozioSocial> cercaArchivio(final String nome,  final String citta, final String indirizzo);
	
	/**
	 * Prima cerca il negozio ( attraverso cercaArchivio) e poi lo imposta nel ControllerInfoNeg.
	 * 
	 * @param name
	 * 			Il NOME di un negozio da ricercare..
	 * @param citta
	 * 			La CITTA' di un negozio da ricercare.
	 * @param indirizzo
	 * 			L'INDIRIZZO di un negozio da ricercare.
	 */
	void callInfoNeg(final String name, final String citta, final String indirizzo);
	
	/**
	 * Elimina un negozio associato ad un negoziante dalla lista dei negozi associati 
	 * a quest'ultimo e dall'archivio generale dei negozi.
	 * 
	 * 
	 * @param name
	 * 			Il NOME di un negozio da ricercare..
	 */
	void eliminaNegozio(final String name);
}
