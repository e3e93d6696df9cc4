/*
 * Checks that Controller.salva writes shops, shopkeepers, reviews and photos to two files, and
 * that Controller.carica reads them back into emptied archives. The tests also check that the
 * reloaded objects still work through the window: the shopkeeper's list opens the shop's page, and
 * edits and removal reach the archived shop. Before each test, Finestra.azzera logs out and
 * empties both archives, because the archives and the window last for the whole test run.
 */
package controller.archivi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static supporto.Finestra.accedi;
import static supporto.Finestra.aggiungiNegozio;
import static supporto.Finestra.apriRecensione;
import static supporto.Finestra.area;
import static supporto.Finestra.clicca;
import static supporto.Finestra.indietro;
import static supporto.Finestra.recensisci;
import static supporto.Finestra.registra;
import static supporto.Finestra.riga;
import static supporto.Finestra.testi;
import static supporto.Finestra.tutti;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JTextArea;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import model.archivi.ArchivioNegozi;
import model.archivi.ArchivioNegozianti;
import model.negozio.implementazioni.NegozioSocial;
import model.negozio.interfacce.INegozioSocial;
import model.user.negoziante.INegoziante;
import model.utilities.Prezzo;
import model.utilities.Tipo;
import supporto.Finestra;

public class ControllerTest {

	/**
	 * A new folder is created for each test and deleted after it, so the saved files never carry
	 * over from one test to the next.
	 */
	@Rule
	public final TemporaryFolder cartella = new TemporaryFolder();

	@Before
	public void azzera() {
		Finestra.azzera();
	}

	/**
	 * A shopkeeper with a reviewed shop, saved, then loaded into emptied archives as at a new start.
	 */
	private void salvaERicarica() {
		registra("Mario", "Rossi", "mario@rossi.it", "password1");
		aggiungiNegozio("Alfa Moda", "Cesena", "Via Roma 1", "Casual", "Medio");
		clicca("Esci");
		apriRecensione("Alfa Moda");
		recensisci(4, new int[] {4, 5, 3, 2}, "Top", "Personale gentile", "Luca");
		ricarica();
	}

	/**
	 * The order is needed: salva must run before Finestra.azzera, or the files would hold the
	 * emptied archives. carica then rebuilds both archives only from what was written.
	 */
	private void ricarica() {
		final String negozi = new File(cartella.getRoot(), "Negozi.dat").getPath();
		final String negozianti = new File(cartella.getRoot(), "Negozianti.dat").getPath();
		new Controller().salva(negozi, negozianti);
		Finestra.azzera();
		new Controller().carica(negozi, negozianti);
	}

	@Test
	public void salvaECaricaRipristinanoNegoziantiNegoziERecensioni() {
		salvaERicarica();
		// With a single shopkeeper and a single shop archived, iterator().next() returns the only
		// element, whatever order the archive uses.
		final INegoziante mario = ArchivioNegozianti.getIstance().getAllElement().iterator().next();
		assertEquals("Mario.Rossi", mario.getUserName());
		final INegozioSocial alfa = ArchivioNegozi.getIstance().getAllElement().iterator().next();
		assertEquals("Alfa Moda", alfa.getName());
		assertEquals("Top", alfa.getRecensioni().iterator().next().getTitolo());
		// The shopkeeper's own shop list is restored too, not only the shop archive.
		assertEquals(1, mario.getNegozi().size());
		accedi("Mario.Rossi", "password1");
		riga("Alfa Moda", null);
		// Logging in as the reloaded shopkeeper and clicking the row's picture opens the shop
		// page, which still shows its one review and first place.
		assertTrue(testi().contains(" Alfa Moda\n1 Recensioni / 1° in Classifica"));
	}

	@Test
	public void leFotoDelNegozioSiSalvanoESiRicaricano() {
		// The profile picture (3 by 2) and the extra photo (4 by 5) have different sizes, so a
		// width of 3 and a height of 5 after the reload show that each image came back in its own
		// slot.
		final INegozioSocial neg = new NegozioSocial("Alfa Moda", "descr", Prezzo.TUTTI, Tipo.TUTTI,
				new ImageIcon(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB)));
		neg.addFoto(new BufferedImage(4, 5, BufferedImage.TYPE_INT_RGB));
		ArchivioNegozi.getIstance().addElement(neg);
		ricarica();
		final INegozioSocial letto = ArchivioNegozi.getIstance().getAllElement().iterator().next();
		assertEquals(3, letto.getFotoProfilo().get().getIconWidth());
		assertEquals(5, letto.getFotoNeg().get(0).getHeight(null));
	}

	@Test
	public void dopoIlCaricamentoModificaERimuoviRaggiungonoIlNegozio() {
		// After the reload, a visitor adds a second review. The shopkeeper then edits the
		// description and removes the shop, which checks that the list and the archive still point
		// to the same shop.
		salvaERicarica();
		apriRecensione("Alfa Moda");
		recensisci(2, new int[] {3, 3, 3, 3}, "Medio", "Nella media", "Anna");
		accedi("Mario.Rossi", "password1");
		riga("Alfa Moda", "Modifica");
		area("Prima modifica");
		clicca("Modifica Negozio");
		indietro();
		riga("Alfa Moda", "Modifica");
		// Opening Modifica again shows the saved description, so the first edit reached the stored
		// shop.
		assertEquals("Prima modifica", tutti(JTextArea.class).get(0).getText());
		indietro();
		riga("Alfa Moda", "Rimuovi");
		assertFalse(testi().contains("  Alfa Moda"));
		// Removal from the shopkeeper's list also empties the shared shop archive.
		assertTrue(ArchivioNegozi.getIstance().getAllElement().isEmpty());
	}
}
