/*
 * Tests a logged-in shopkeeper's shops: adding, rejecting repeated names, ranking, the list rows,
 * editing and removal. The tests compare the global ArchivioNegozi with ControllaNegozi, which
 * gives the shops of the shopkeeper who is logged in. Before each test, the archives are emptied
 * and a shopkeeper is registered, so each test starts logged in on the welcome page.
 */
package controller.user.negoziante;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static supporto.Finestra.accedi;
import static supporto.Finestra.aggiungiNegozio;
import static supporto.Finestra.apriRecensione;
import static supporto.Finestra.area;
import static supporto.Finestra.clicca;
import static supporto.Finestra.edt;
import static supporto.Finestra.errori;
import static supporto.Finestra.indietro;
import static supporto.Finestra.recensisci;
import static supporto.Finestra.registra;
import static supporto.Finestra.riga;
import static supporto.Finestra.scrivi;
import static supporto.Finestra.testi;
import static supporto.Finestra.tutti;

import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

import model.archivi.ArchivioNegozi;
import model.negozio.interfacce.INegozioSocial;
import model.utilities.Prezzo;
import model.utilities.Tipo;
import supporto.Finestra;
import view.home.HomePage;

public class ControllaNegoziTest {

	@Before
	public void azzera() {
		Finestra.azzera();
		registra("Mario", "Rossi", "mario@rossi.it", "password1");
	}

	/**
	 * Names from the archive shared by all shopkeepers, sorted so that the order does not matter.
	 */
	private static List<String> archivio() {
		return ArchivioNegozi.getIstance().getAllElement().stream().map(INegozioSocial::getName).sorted()
				.collect(Collectors.toList());
	}

	/**
	 * Names of only the logged-in shopkeeper's shops, kept apart from the archive so that both can
	 * be checked after an add or a removal.
	 */
	private static List<String> negoziDelNegoziante() {
		return ControllaNegozi.getIstance().getNegozi().stream().map(INegozioSocial::getName).sorted()
				.collect(Collectors.toList());
	}

	private static void dueNegozi() {
		aggiungiNegozio("Alfa Moda", "Cesena", "Via Roma 1", "Casual", "Medio");
		// After an add, the shop's page is shown, so the arrow goes back to the list before the
		// second add.
		indietro();
		aggiungiNegozio("Zeta Store", "Bologna", "Via Indipendenza 5", "Elegante", "Alto");
	}

	@Test
	public void aggiungiNegozioApreLaSuaPaginaEloArchivia() {
		aggiungiNegozio("Alfa Moda", "Cesena", "Via Roma 1", "Casual", "Medio");
		assertTrue(testi().contains(" Alfa Moda"));
		assertTrue(testi().contains("0 Recensioni / 1° in Classifica"));
		assertTrue(testi().contains("Indirizzo: Via Roma 1"));
		assertEquals(List.of("Alfa Moda"), archivio());
		assertEquals(List.of("Alfa Moda"), negoziDelNegoziante());
	}

	@Test
	public void ogniTipoEPrezzoSonoAccettati() {
		// n is the length of the longer enum, and i modulo each length cycles the shorter one, so
		// every Tipo and every Prezzo is used at least once. For example, with lengths 4 and 3,
		// the Prezzo index runs 0, 1, 2, 0.
		final int n = Math.max(Tipo.values().length, Prezzo.values().length);
		for (int i = 0; i < n; i++) {
			// The button that carries the welcome text leads back to the shopkeeper's list, where
			// "Aggiungi negozio" is shown.
			clicca("Benvenuto/a Mario.Rossi !");
			aggiungiNegozio("Negozio " + i, "Cesena", "Via " + i, Tipo.values()[i % Tipo.values().length].toString(),
					Prezzo.values()[i % Prezzo.values().length].toString());
		}
		assertEquals(n, ArchivioNegozi.getIstance().getAllElement().size());
		for (final INegozioSocial neg : ArchivioNegozi.getIstance().getAllElement()) {
			// The index is read back from the name, so the check does not rely on the order the
			// archive iterates in.
			final int i = Integer.parseInt(neg.getName().substring("Negozio ".length()));
			assertEquals(Tipo.values()[i % Tipo.values().length].toString(), neg.getTipo());
			assertEquals(Prezzo.values()[i % Prezzo.values().length].toString(), neg.getPrezzo());
		}
	}

	@Test
	public void unNuovoNegozioMostraLaSuaPosizioneInClassifica() {
		dueNegozi();
		// Two shops without reviews do not share a place: the second one added is shown at 2°.
		// testi() is the failure message.
		assertTrue(testi(), testi().contains("0 Recensioni / 2° in Classifica"));
	}

	@Test
	public void unNomeGiaUsatoDalNegozianteERifiutato() {
		aggiungiNegozio("Alfa Moda", "Cesena", "Via Roma 1", "Casual", "Medio");
		indietro();
		clicca("Aggiungi negozio");
		// The same name with a different city and street is still refused for the same shopkeeper,
		// and the archive keeps one shop.
		scrivi("Alfa Moda", "Italia", "BO", "Bologna", "40100", "Via Altra 2");
		assertEquals(List.of("Negozio con lo stesso nome già presente!"),
				errori(() -> Finestra.bottone("Aggiungi Negozio").doClick()));
		assertEquals(List.of("Alfa Moda"), archivio());
	}

	@Test
	public void unNegozioRecensitoGiaInArchivioERifiutatoAdAltri() {
		aggiungiNegozio("Alfa Moda", "Cesena", "Via Roma 1", "Casual", "Medio");
		clicca("Esci");
		apriRecensione("Alfa Moda");
		recensisci(4, new int[] {5, 5, 5, 5}, "Top", "Ottimo", "Luca");
		// Registering a second account logs it in. "ALFA MODA" with the same street then clashes
		// with the already reviewed shop, whatever the letter case.
		registra("Luigi", "Verdi", "luigi@verdi.it", "password1");
		clicca("Aggiungi negozio");
		scrivi("ALFA MODA", "Italia", "FC", "Cesena", "47521", "Via Roma 1");
		area("Un'altra descrizione");
		assertEquals(List.of("Questo Negozio è già presente nell'archivio.....riuguarda le informazioni"),
				errori(() -> Finestra.bottone("Aggiungi Negozio").doClick()));
		// No shop page opens after the refusal, since no label with "Recensioni /" is shown.
		assertFalse(testi().contains("Recensioni /"));
		assertEquals(List.of("Alfa Moda"), archivio());
	}

	@Test
	public void laListaMostraUnaRigaPerNegozio() {
		dueNegozi();
		clicca("Benvenuto/a Mario.Rossi !");
		final String lista = testi();
		// Each row shows the name, country and city, then a tab before the street, each part after
		// two spaces.
		assertTrue(lista.contains("  Alfa Moda\n  Italia\n  Cesena\t  Via Roma 1"));
		assertTrue(lista.contains("  Zeta Store\n  Italia\n  Bologna\t  Via Indipendenza 5"));
		assertEquals(2, tutti(JButton.class).stream().filter(b -> "Modifica".equals(b.getText())).count());
		assertEquals(2, tutti(JButton.class).stream().filter(b -> "Rimuovi".equals(b.getText())).count());
		// null clicks the row's picture, which opens that shop's page.
		riga("Zeta Store", null);
		assertTrue(testi().contains(" Zeta Store"));
		// While logged in, "+ Negozio" on the home page opens the shopkeeper's list instead of the
		// login.
		edt(HomePage::new);
		clicca("+ Negozio");
		assertTrue(testi().contains("  Alfa Moda"));
	}

	@Test
	public void modificaMostraINuoviValoriEdaLiRiparte() {
		aggiungiNegozio("Alfa Moda", "Cesena", "Via Roma 1", "Taglie Forti", "Medio_Basso");
		indietro();
		riga("Alfa Moda", "Modifica");
		// The first text field is the name. The first combo box is the type and the second is the
		// price, as read on the edit form.
		assertEquals("Alfa Moda", tutti(JTextField.class).get(0).getText());
		assertEquals("Taglie Forti", tutti(JComboBox.class).get(0).getSelectedItem());
		scrivi("Alfa Moda Due");
		Finestra.scegli("Vintage", "Alto");
		area("Nuova descrizione");
		// After the change, the shop's page shows the new name and description at once. Opening
		// the edit form again shows all four new values, and the archive holds only the new name.
		clicca("Modifica Negozio");
		assertTrue(testi().contains(" Alfa Moda Due"));
		assertTrue(testi().contains("Nuova descrizione"));
		indietro();
		riga("Alfa Moda Due", "Modifica");
		assertEquals("Alfa Moda Due", tutti(JTextField.class).get(0).getText());
		assertEquals("Vintage", tutti(JComboBox.class).get(0).getSelectedItem());
		assertEquals("Alto", tutti(JComboBox.class).get(1).getSelectedItem());
		assertEquals("Nuova descrizione", tutti(JTextArea.class).get(0).getText());
		assertEquals(List.of("Alfa Moda Due"), archivio());
	}

	@Test
	public void rimuoviToglieUnNegozioRecensitoTraPiuNegozi() {
		dueNegozi();
		clicca("Esci");
		apriRecensione("Zeta Store");
		recensisci(4, new int[] {5, 5, 5, 5}, "Top", "Ottimo", "Luca");
		accedi("Mario.Rossi", "password1");
		// The reviewed shop is removed from both the shared archive and the shopkeeper's list, and
		// the other shop stays in both.
		riga("Zeta Store", "Rimuovi");
		assertFalse(testi().contains("  Zeta Store"));
		assertTrue(testi().contains("  Alfa Moda"));
		assertEquals(List.of("Alfa Moda"), archivio());
		assertEquals(List.of("Alfa Moda"), negoziDelNegoziante());
	}
}
