/*
 * Tests registration, login and logout of shopkeepers through the login window. The tests check
 * the user names the archive gives, the refusals for empty fields, a short password, an unknown
 * user and a wrong password, and the Benvenuto state that says whether a shopkeeper is logged in.
 * Before each test, Finestra.azzera logs out and empties both archives.
 */
package controller.user.negoziante;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static supporto.Finestra.accedi;
import static supporto.Finestra.aggiungiNegozio;
import static supporto.Finestra.bottone;
import static supporto.Finestra.clicca;
import static supporto.Finestra.edt;
import static supporto.Finestra.errori;
import static supporto.Finestra.registra;
import static supporto.Finestra.scrivi;
import static supporto.Finestra.testi;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

import model.archivi.ArchivioNegozianti;
import model.user.negoziante.INegoziante;
import supporto.Finestra;
import view.home.HomePage;
import view.negozio.Benvenuto;
import view.negozio.Login;

public class ControllaLoginTest {

	@Before
	public void azzera() {
		Finestra.azzera();
	}

	/**
	 * Sorted so that the comparisons do not depend on the order the archive returns its elements
	 * in.
	 */
	private static List<String> userNames() {
		return ArchivioNegozianti.getIstance().getAllElement().stream().map(INegoziante::getUserName).sorted()
				.collect(Collectors.toList());
	}

	@Test
	public void registraEntraNellAreaDelNegoziante() {
		registra("Mario", "Rossi", "mario@rossi.it", "password1");
		// The user name is built as the first name, a dot, then the surname.
		assertEquals(List.of("Mario.Rossi"), userNames());
		assertTrue(Benvenuto.getState());
		assertTrue(testi().contains("Benvenuto/a Mario.Rossi !"));
		assertTrue(testi().contains("Esci"));
		assertTrue(testi().contains("Aggiungi negozio"));
	}

	@Test
	public void unOmonimoRiceveUnNumero() {
		registra("Mario", "Rossi", "mario@rossi.it", "password1");
		clicca("Esci");
		// The same first name and surname with another mail get the suffix 1, so "Mario.Rossi1" is
		// distinct from the first account.
		registra("Mario", "Rossi", "altro@rossi.it", "password2");
		assertEquals(List.of("Mario.Rossi", "Mario.Rossi1"), userNames());
		assertTrue(testi().contains("Benvenuto/a Mario.Rossi1 !"));
	}

	@Test
	public void registraRifiutaUnCampoVuotoEUnaPasswordCorta() {
		edt(Login::new);
		clicca("Crea un nuovo account");
		// The surname is left empty; a single empty field is enough for the refusal.
		scrivi("Mario", "", "mario@rossi.it", "password1");
		assertEquals(List.of("E' obbligatorio riempire tutti i campi!"), errori(() -> bottone("Registra").doClick()));
		// Seven characters are rejected, so eight is the least accepted length.
		scrivi("Mario", "Rossi", "mario@rossi.it", "1234567");
		assertEquals(List.of("La password DEVE contenere ALMENO 8 caratteri!"),
				errori(() -> bottone("Registra").doClick()));
		// Neither refusal stores an account or logs anyone in.
		assertTrue(userNames().isEmpty());
		assertFalse(Benvenuto.getState());
	}

	@Test
	public void accediMostraINegoziDelNegoziante() {
		registra("Mario", "Rossi", "mario@rossi.it", "password1");
		aggiungiNegozio("Alfa Moda", "Cesena", "Via Roma 1", "Casual", "Medio");
		clicca("Esci");
		accedi("Mario.Rossi", "password1");
		assertTrue(Benvenuto.getState());
		assertTrue(testi().contains("Benvenuto/a Mario.Rossi !"));
		assertTrue(testi().contains("  Alfa Moda"));
	}

	@Test
	public void accediRifiutaArchivioVuotoUtenteIgnotoEPasswordErrata() {
		edt(Login::new);
		scrivi("Mario.Rossi", "password1");
		// Login on an empty archive gives a message of its own, before any check of the user name.
		assertEquals(List.of("Nessun utente ancora registarto!"), errori(() -> bottone("Accedi").doClick()));
		registra("Mario", "Rossi", "mario@rossi.it", "password1");
		clicca("Esci");
		// After "Esci", the login fields are shown again, so the next scrivi fills them directly.
		scrivi("Luigi.Verdi", "password1");
		assertEquals(List.of("Lo user-name inserito non corrisponde a nessun utente!"),
				errori(() -> bottone("Accedi").doClick()));
		scrivi("Mario.Rossi", "password2");
		assertEquals(List.of("Password NON corretta"), errori(() -> bottone("Accedi").doClick()));
		assertFalse(Benvenuto.getState());
	}

	@Test
	public void esciTornaAlLoginEAlVisitatore() {
		registra("Mario", "Rossi", "mario@rossi.it", "password1");
		clicca("Esci");
		assertFalse(Benvenuto.getState());
		assertTrue(testi().contains("Accedi"));
		assertFalse(testi().contains("Benvenuto/a Mario.Rossi !"));
		edt(HomePage::new);
		clicca("+ Negozio");
		assertTrue(testi().contains("Crea un nuovo account"));
		edt(HomePage::new);
		// After logout, "+ Recensione" opens the search form with no dialog, unlike the refusal
		// given to a logged-in shopkeeper.
		assertTrue(errori(() -> bottone("+ Recensione").doClick()).isEmpty());
		assertTrue(testi().contains("Cerca"));
	}
}
