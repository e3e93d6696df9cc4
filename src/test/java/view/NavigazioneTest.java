/*
 * Drives the application's windows through the static helpers of Finestra, resetting them before
 * each test, and checks by visible text that the logo link and each back arrow land on the
 * expected page.
 */
package view;

import static org.junit.Assert.assertTrue;
import static supporto.Finestra.aggiungiNegozio;
import static supporto.Finestra.apriRecensione;
import static supporto.Finestra.clicca;
import static supporto.Finestra.edt;
import static supporto.Finestra.indietro;
import static supporto.Finestra.registra;
import static supporto.Finestra.testi;

import org.junit.Before;
import org.junit.Test;

import supporto.Finestra;
import view.negozio.Login;

public class NavigazioneTest {

	@Before
	public void azzera() {
		Finestra.azzera();
	}

	private static void vede(final String testo) {
		// Passes only when a whole line of testi() equals the text exactly, so substrings do not
		// count; the failure message lists every line seen.
		assertTrue(testo + " non in:\n" + testi(), testi().lines().anyMatch(testo::equals));
	}

	@Test
	public void ilLogoTornaAllaHome() {
		registra("Mario", "Rossi", "mario@rossi.it", "password1");
		clicca("DressAdvisor");
		vede("Cerca Negozio");
	}

	@Test
	public void ogniFrecciaTornaAllaPaginaPrecedente() {
		edt(Login::new);
		clicca("Crea un nuovo account");
		indietro();
		vede("Accedi");
		indietro();
		vede("Cerca Negozio");
		registra("Mario", "Rossi", "mario@rossi.it", "password1");
		clicca("Aggiungi negozio");
		indietro();
		vede("Aggiungi negozio");
		aggiungiNegozio("Alfa Moda", "Cesena", "Via Roma 1", "Casual", "Medio");
		indietro();
		// The two leading spaces belong to the expected line, since vede compares whole lines.
		vede("  Alfa Moda");
		clicca("Esci");
		apriRecensione("");
		indietro();
		vede("Ecco cosa abbiamo trovato:");
		indietro();
		vede("Cerca");
		indietro();
		vede("Cerca Negozio");
	}
}
