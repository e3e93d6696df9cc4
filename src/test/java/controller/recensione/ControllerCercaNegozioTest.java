/*
 * Tests the shop search as a visitor, both from the home page's name box and from the "+
 * Recensione" form that filters by city, type and price. Each found shop adds one "Recensisci"
 * button, so the tests count results by counting those buttons. They also check the error dialogs
 * for an empty archive, for no match and for a logged-in shopkeeper.
 */
package controller.recensione;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static supporto.Finestra.aggiungiNegozio;
import static supporto.Finestra.bottone;
import static supporto.Finestra.clicca;
import static supporto.Finestra.edt;
import static supporto.Finestra.errori;
import static supporto.Finestra.indietro;
import static supporto.Finestra.registra;
import static supporto.Finestra.scegli;
import static supporto.Finestra.scrivi;
import static supporto.Finestra.testi;
import static supporto.Finestra.tutti;

import java.util.List;

import javax.swing.JButton;

import org.junit.Before;
import org.junit.Test;

import supporto.Finestra;
import view.home.HomePage;

public class ControllerCercaNegozioTest {

	@Before
	public void azzera() {
		Finestra.azzera();
	}

	/**
	 * Adds two shops of one shopkeeper with different city, type and price, then logs out so that
	 * later searches run as a visitor.
	 */
	private static void dueNegozi() {
		registra("Mario", "Rossi", "mario@rossi.it", "password1");
		aggiungiNegozio("Alfa Moda", "Cesena", "Via Roma 1", "Casual", "Medio");
		indietro();
		aggiungiNegozio("Zeta Store", "Bologna", "Via Indipendenza 5", "Elegante", "Alto");
		clicca("Esci");
	}

	/**
	 * One "Recensisci" button per result row, so this count is the number of shops found.
	 */
	private static long trovati() {
		return tutti(JButton.class).stream().filter(b -> "Recensisci".equals(b.getText())).count();
	}

	@Test
	public void cercaDallaHomePerNomeIgnorandoLeMaiuscole() {
		dueNegozi();
		edt(HomePage::new);
		// "ALFA moda" still finds "Alfa Moda", so the name match ignores letter case.
		scrivi("ALFA moda", "");
		clicca("Cerca Negozio");
		assertEquals(1, trovati());
		assertTrue(testi().contains("  Alfa Moda"));
		assertFalse(testi().contains("  Zeta Store"));
	}

	@Test
	public void cercaFiltraPerCittaTipoEPrezzo() {
		dueNegozi();
		edt(HomePage::new);
		clicca("+ Recensione");
		// The city is typed as "bologna" and matches "Bologna". Together with Elegante and Alto,
		// only Zeta Store passes all three filters.
		scrivi("", "bologna");
		scegli("Elegante", "Alto");
		clicca("Cerca");
		assertEquals(1, trovati());
		assertTrue(testi().contains("  Zeta Store"));
		// The "DressAdvisor" button leads back to the home page, from which "+ Recensione" opens a
		// new search form.
		clicca("DressAdvisor");
		clicca("+ Recensione");
		scrivi("", "");
		// "Tutti" for both type and price, with empty text boxes, lets both shops through.
		scegli("Tutti", "Tutti");
		clicca("Cerca");
		assertEquals(2, trovati());
		// The back arrow returns from the results to the search form, where the filters are set
		// again and "Casual" keeps only Alfa Moda.
		indietro();
		scrivi("", "");
		scegli("Casual", "Tutti");
		clicca("Cerca");
		assertEquals(1, trovati());
		assertTrue(testi().contains("  Alfa Moda"));
	}

	@Test
	public void cercaSegnalaArchivioVuotoNessunRisultatoENegozianteConnesso() {
		edt(HomePage::new);
		scrivi("", "");
		// Before any shop exists, the search only shows the empty-archive message and lists
		// nothing.
		assertEquals(List.of("L'archivio è vuoto!"), errori(() -> bottone("Cerca Negozio").doClick()));
		dueNegozi();
		edt(HomePage::new);
		scrivi("Alfa", "");
		// A name that matches nothing, here "Alfa" against "Alfa Moda", is reported as no shop
		// found, so the name must match in full and not only as a prefix.
		assertEquals(List.of("Nessun Negozio trovato!"), errori(() -> bottone("Cerca Negozio").doClick()));
		Finestra.accedi("Mario.Rossi", "password1");
		edt(HomePage::new);
		final String connesso = "Per recensire un negozio è necessario effettuare logout!";
		assertEquals(List.of(connesso), errori(() -> bottone("Cerca Negozio").doClick()));
		// While a shopkeeper is logged in, both ways into the search are refused with the same
		// message.
		assertEquals(List.of(connesso), errori(() -> bottone("+ Recensione").doClick()));
	}
}
