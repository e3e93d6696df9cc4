/*
 * Tests Main.main at start-up, with archive files in the relative folder archivi/ and without
 * them. Both tests end on the home page with its three buttons, and with the archives either
 * loaded from the files or left empty.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static supporto.Finestra.aggiungiNegozio;
import static supporto.Finestra.registra;
import static supporto.Finestra.testi;

import java.io.File;

import org.junit.Before;
import org.junit.Test;

import controller.archivi.Controller;
import model.archivi.ArchivioNegozi;
import model.archivi.ArchivioNegozianti;
import supporto.Finestra;

/**
 * Runs in the build directory, where archivi/ is the program's own folder for this run.
 */
public class MainTest {

	/**
	 * Relative paths, resolved against the working directory the tests run in.
	 */
	private static final File NEGOZI = new File("archivi", "Negozi.dat");
	private static final File NEGOZIANTI = new File("archivi", "Negozianti.dat");

	@Before
	public void azzera() {
		Finestra.azzera();
		// The files are deleted before each test, so the first-start test finds none even after
		// the other test has saved.
		NEGOZI.delete();
		NEGOZIANTI.delete();
	}

	private static void assertHome() {
		assertTrue(testi().contains("Cerca Negozio"));
		assertTrue(testi().contains("+ Negozio"));
		assertTrue(testi().contains("+ Recensione"));
	}

	@Test
	public void avvioCaricaGliArchiviEApreLaHome() throws Exception {
		registra("Mario", "Rossi", "mario@rossi.it", "password1");
		aggiungiNegozio("Alfa Moda", "Cesena", "Via Roma 1", "Casual", "Medio");
		// salva writes into archivi/, so the folder is created first in case it does not exist
		// yet.
		NEGOZI.getParentFile().mkdirs();
		new Controller().salva(NEGOZI.getPath(), NEGOZIANTI.getPath());
		// Emptying the archives here means anything found after Main.main was read from the files.
		Finestra.azzera();
		Main.main(new String[0]);
		assertEquals("Alfa Moda", ArchivioNegozi.getIstance().getAllElement().iterator().next().getName());
		assertEquals("Mario.Rossi", ArchivioNegozianti.getIstance().getAllElement().iterator().next().getUserName());
		assertHome();
	}

	@Test
	public void primoAvvioSenzaFileApreArchiviVuoti() throws Exception {
		Main.main(new String[0]);
		assertTrue(ArchivioNegozi.getIstance().getAllElement().isEmpty());
		assertTrue(ArchivioNegozianti.getIstance().getAllElement().isEmpty());
		assertHome();
	}
}
