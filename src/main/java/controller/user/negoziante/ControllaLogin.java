/*
 * Handles shopkeeper login and registration for the view passed to the constructor. Credentials or
 * form fields are checked against the shared shopkeeper archive, and each failure shows an error
 * dialog. On success the shopkeeper is made current in the ControllaNegozi singleton, and the view
 * is asked to change, receiving the user name.
 */
package controller.user.negoziante;

import java.util.List;
import java.util.Optional;

import model.archivi.ArchivioNegozianti;
import model.archivi.IArchivio;
import model.user.User;
import model.user.negoziante.INegoziante;
import model.user.negoziante.Negoziante;

import view.utilities.IView;
import view.utilities.MostraErrori;

/**
 * 
 * Classe che implementa l'interfaccia del Controller per il Login del Negoziante.
 *
 */
public class ControllaLogin implements IControllaLogin {
	
	private final IArchivio<INegoziante> archivioNegozianti;
	private final IView view;
	
	private static final String VUOTA = "";
	
	public ControllaLogin(final IView view) {
		this.archivioNegozianti = ArchivioNegozianti.getIstance();
		this.view = view;
	}

	@Override
	public void accedi(final String nome, final String pass) {
		// An empty archive gets its own message instead of the unknown-user-name one.
		if (!this.archivioNegozianti.getAllElement().isEmpty()) {
			boolean flag = false;
			// The loop checks every entry rather than stopping at the first match, and flag
			// records whether any entry had this user name.
			for (final INegoziante neg : this.archivioNegozianti.getAllElement()) {
				if (neg.getUserName().equals(nome)) {
					flag = true;
			        if (neg.getPsw().equals(pass)) {		        	
			        	//imposta il negoziante che ha effettuato il login
			        	ControllaNegozi.getIstance().setNegoziante(neg);		            
			            this.view.modifyView(Optional.ofNullable(nome)); 
		        	} else {
		        		// A wrong password still leaves flag true, so only this message appears
		        		// and not the unknown-name one.
		        		MostraErrori.errore("Password NON corretta");
		        	}
				}				
			}
			if(!flag) {
				MostraErrori.errore("Lo user-name inserito non corrisponde a nessun utente!");
			}
		} else {
			MostraErrori.errore("Nessun utente ancora registarto!");
		}
	}

	@Override
	public void registra(final List<String> list) {
		// The list must hold name, surname, mail and password in that order. A list with fewer
		// than four elements throws IndexOutOfBoundsException.
		final String nome  = list.get(0);
		final String cognome  = list.get(1);
		final String mail = list.get(2);
		final String pwd = list.get(3);
		// The empty-field check comes first, so the length rule below only sees filled-in
		// passwords.
		if ((VUOTA.equals(nome)) || (VUOTA.equals(cognome)) || (VUOTA.equals(mail)) || (VUOTA.equals(pwd))) {
			MostraErrori.errore("E' obbligatorio riempire tutti i campi!");	 
		} else if (pwd.length() < User.LUNG_PWD) {
			MostraErrori.errore("La password DEVE contenere ALMENO 8 caratteri!");
		} else {
			try {
				final INegoziante neg = new Negoziante(nome, cognome, mail, pwd);
				// If the add throws, the later steps are skipped, so neither the current
				// shopkeeper nor the view changes.
				ArchivioNegozianti.getIstance().addElement(neg);
				//setto il negoziante per far si che sia salvato nel controller
				ControllaNegozi.getIstance().setNegoziante(neg);	
				this.view.modifyView(Optional.of(neg.getUserName()));
			} catch (IllegalStateException ise) {
				MostraErrori.errore("Negoziante già presente!");
			} catch (IllegalArgumentException iae) {
				MostraErrori.errore("Errore: inserito un valore NULL!");
			}
		}
	}

}
