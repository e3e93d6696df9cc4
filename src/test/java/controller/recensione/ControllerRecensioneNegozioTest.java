/*
 * Tests the page of a single shop: its details, the five rating bars and the star rows, and how
 * they change after one and then two reviews. Before each test, a shopkeeper is registered and a
 * shop is added with all ten fields filled, so every test starts on that shop's page as its owner.
 * The reviews are written as a visitor, after "Esci", through Finestra.apriRecensione and
 * Finestra.recensisci.
 */
package controller.recensione;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static supporto.Finestra.apriRecensione;
import static supporto.Finestra.clicca;
import static supporto.Finestra.recensisci;
import static supporto.Finestra.registra;
import static supporto.Finestra.testi;
import static supporto.Finestra.tutti;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JProgressBar;

import org.junit.Before;
import org.junit.Test;

import supporto.Finestra;

public class ControllerRecensioneNegozioTest {

	@Before
	public void azzera() {
		Finestra.azzera();
		registra("Mario", "Rossi", "mario@rossi.it", "password1");
		Finestra.clicca("Aggiungi negozio");
		// The fields are, in order: name, country, province, city, postal code, street, phone,
		// facebook page, mail and website.
		Finestra.scrivi("Alfa Moda", "Italia", "FC", "Cesena", "47521", "Via Roma 1", "0547 123", "fb.com/alfa",
				"alfa@moda.it", "alfamoda.it");
		Finestra.area("Un negozio di abiti casual nel centro storico di Cesena, aperto tutti i giorni tranne lunedi.");
		clicca("Aggiungi Negozio");
	}

	/**
	 * The bars of the shop's page, from Pessimo to Eccellente.
	 */
	private static List<Integer> barre() {
		return tutti(JProgressBar.class).stream().map(JProgressBar::getValue).collect(Collectors.toList());
	}

	/**
	 * The shop's average stars, then those of Stile, Qualità-prezzo, Tessuti and Raggiungibilità.
	 */
	private static void assertStelle(final long media, final long... categorie) {
		assertEquals(media, Finestra.stelle(" Alfa Moda"));
		final List<Long> viste = List.of("Stile", "Qualità-prezzo", "Tessuti", "Raggiungibilità").stream()
				.map(Finestra::stelle).collect(Collectors.toList());
		assertEquals(Arrays.stream(categorie).boxed().collect(Collectors.toList()), viste);
	}

	@Test
	public void laPaginaDelNegozioMostraDatiEAzioni() {
		final String pagina = testi();
		assertTrue(pagina.contains(" Alfa Moda\n0 Recensioni / 1° in Classifica"));
		assertTrue(pagina.contains("Indirizzo: Via Roma 1\nTel: 0547 123\nPagina facebook:fb.com/alfa\n"
				+ "Indirizzo mail:alfa@moda.it\nSitoWeb:alfamoda.it"));
		// The description comes back as HTML, broken with "<br>" into lines of about thirty
		// characters.
		assertTrue(pagina.contains("<html>Descrizione: <br>Un negozio di abiti casual nel centro<br> storico di Cesena,"
				+ " aperto tutti<br> i giorni tranne lunedi.</html>"));
		assertTrue(pagina.contains("NON sono ancora presenti Recensioni"));
		assertEquals(List.of(0, 0, 0, 0, 0), barre());
		// The owner's view has no "Scrivi una recensione" button; the visitor's view, reached
		// further on, has one.
		assertFalse(pagina.contains("Scrivi una recensione"));
		assertTrue(tutti(JButton.class).stream()
				.anyMatch(b -> b.getIcon() != null && b.getIcon().toString().endsWith("freccia.png")));
		clicca("Esci");
		// An empty name lists every shop. After two steps back and "Cerca", the results show
		// again, and the row's picture (an icon button without text that is not the back arrow)
		// opens the shop page as a visitor sees it.
		apriRecensione("");
		Finestra.indietro();
		Finestra.indietro();
		clicca("Cerca");
		final JButton foto = tutti(JButton.class).stream().filter(b -> b.getIcon() != null && b.getText().isEmpty()
				&& !b.getIcon().toString().endsWith("freccia.png")).findFirst().get();
		Finestra.edt(foto::doClick);
		assertTrue(testi().contains(" Alfa Moda\n0 Recensioni / 1° in Classifica"));
		assertTrue(testi().contains("Scrivi una recensione"));
	}

	@Test
	public void unaRecensioneAggiornaLaPagina() {
		clicca("Esci");
		apriRecensione("Alfa Moda");
		assertTrue(testi().contains("Nome negozio: Alfa Moda"));
		assertTrue(testi().contains("Indirizzo: Via Roma 1, 47521 Cesena (FC), Italia"));
		recensisci(4, new int[] {4, 5, 3, 2}, "Top", "Personale gentile", "Luca");
		final String pagina = testi();
		assertTrue(pagina.contains(" Alfa Moda\n1 Recensioni / 1° in Classifica"));
		// An overall score index of 4 is shown as "Eccellente", and the description is wrapped in
		// HTML as on the shop's own text.
		assertTrue(pagina.contains("Titolo : Top\nValutazione : Eccellente\n<html>Descrizione: <br>Personale gentile</html>"
				+ "\nFirma : Luca"));
		assertEquals(List.of(0, 0, 0, 0, 100), barre());
		assertStelle(4, 4, 5, 3, 2);
	}

	@Test
	public void unaSecondaRecensioneDaMedieEQuote() {
		clicca("Esci");
		apriRecensione("Alfa Moda");
		recensisci(4, new int[] {4, 5, 3, 2}, "Top", "Personale gentile", "Luca");
		clicca("Scrivi una recensione");
		recensisci(1, new int[] {1, 2, 2, 5}, "Male", "Taglie sbagliate", "Anna");
		assertTrue(testi().contains(" Alfa Moda\n2 Recensioni / 1° in Classifica"));
		assertTrue(testi().contains("Firma : Anna"));
		// Eccellente (index 4) and Molto... index 1 make one review each out of two, so those two
		// bars are at 50.
		assertEquals(List.of(0, 50, 0, 0, 50), barre());
		// The expected stars match truncated means: for example, Stile (4+1)/2 = 2.5 shows 2 and
		// Qualità-prezzo (5+2)/2 = 3.5 shows 3.
		assertStelle(2, 2, 3, 2, 3);
	}
}
