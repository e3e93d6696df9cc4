package supporto;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import model.archivi.ArchivioNegozi;
import model.archivi.ArchivioNegozianti;
import view.home.HomePage;
import view.home.SfondoImpl;
import view.negozio.Benvenuto;
import view.negozio.Login;

/**
 * Drives the program's shared main window as a user does: finds what it shows and clicks its
 * buttons on the event thread.
 */
public final class Finestra {

	public static final String BIANCO = "res/a3.png";
	public static final String ROSA = "res/a3-white.png";

	private Finestra() {
	}

	/**
	 * Logs out and empties both archives, which live for the whole test run.
	 */
	public static void azzera() {
		if (Benvenuto.getState()) {
			clicca("Esci");
		}
		ArchivioNegozi.getIstance().removeAllElement();
		ArchivioNegozianti.getIstance().removeAllElement();
	}

	public static void edt(final Runnable azione) {
		try {
			SwingUtilities.invokeAndWait(azione);
		} catch (final InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw new AssertionError(e.getCause());
		} catch (final InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Runs the action and closes each error dialog it opens.
	 *
	 * @return the messages of those dialogs, in order.
	 */
	public static List<String> errori(final Runnable azione) {
		final List<String> messaggi = Collections.synchronizedList(new ArrayList<>());
		final Thread chiudi = new Thread(() -> {
			while (!Thread.currentThread().isInterrupted()) {
				for (final Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isShowing()) {
						final List<JOptionPane> pannelli = tutti((JDialog) w, JOptionPane.class);
						if (!pannelli.isEmpty()) {
							messaggi.add(String.valueOf(pannelli.get(0).getMessage()));
							w.setVisible(false);
							SwingUtilities.invokeLater(w::dispose);
						}
					}
				}
				try {
					Thread.sleep(20);
				} catch (final InterruptedException e) {
					return;
				}
			}
		});
		chiudi.setDaemon(true);
		chiudi.start();
		try {
			edt(azione);
		} finally {
			chiudi.interrupt();
		}
		return messaggi;
	}

	public static <T extends Component> List<T> tutti(final Class<T> tipo) {
		return tutti(SfondoImpl.getIstance(), tipo);
	}

	public static <T extends Component> List<T> tutti(final Container radice, final Class<T> tipo) {
		final List<T> res = new ArrayList<>();
		for (final Component c : radice.getComponents()) {
			if (c.isVisible()) {
				if (tipo.isInstance(c)) {
					res.add(tipo.cast(c));
				}
				if (c instanceof Container) {
					res.addAll(tutti((Container) c, tipo));
				}
			}
		}
		return res;
	}

	public static JButton bottone(final String testo) {
		return tutti(JButton.class).stream().filter(b -> testo.equals(b.getText())).findFirst()
				.orElseThrow(() -> new AssertionError("nessun bottone " + testo + " in:\n" + testi()));
	}

	public static void clicca(final String testo) {
		final JButton b = bottone(testo);
		edt(b::doClick);
	}

	/**
	 * The back arrow of the page shown.
	 */
	public static void indietro() {
		final JButton freccia = tutti(JButton.class).stream()
				.filter(b -> b.getIcon() != null && b.getIcon().toString().endsWith("freccia.png")).findFirst()
				.orElseThrow(() -> new AssertionError("nessuna freccia"));
		edt(freccia::doClick);
	}

	/**
	 * Clicks a button of the shop's row in the shopkeeper's list: the one with the given text, or
	 * the row's picture for null.
	 */
	public static void riga(final String negozio, final String bottone) {
		final JLabel nome = tutti(JLabel.class).stream().filter(l -> ("  " + negozio).equals(l.getText())).findFirst()
				.orElseThrow(() -> new AssertionError("nessuna riga " + negozio + " in:\n" + testi()));
		final Container riga = nome.getParent().getParent().getParent();
		final JButton b = tutti(riga, JButton.class).stream()
				.filter(x -> bottone == null ? x.getText().isEmpty() : bottone.equals(x.getText())).findFirst().get();
		edt(b::doClick);
	}

	/**
	 * Every label and button text the window shows, a line each.
	 */
	public static String testi() {
		final List<String> res = new ArrayList<>();
		tutti(JLabel.class).forEach(l -> res.add(l.getText()));
		tutti(AbstractButton.class).forEach(b -> res.add(b.getText()));
		return res.stream().filter(t -> t != null && !t.isEmpty()).collect(Collectors.joining("\n"));
	}

	/**
	 * Types the values into the text fields of the page, in their order.
	 */
	public static void scrivi(final String... valori) {
		final List<JTextField> campi = tutti(JTextField.class);
		edt(() -> {
			for (int i = 0; i < valori.length; i++) {
				campi.get(i).setText(valori[i]);
			}
		});
	}

	public static void area(final String testo) {
		final JTextArea area = tutti(JTextArea.class).get(0);
		edt(() -> area.setText(testo));
	}

	@SuppressWarnings("unchecked")
	public static void scegli(final String... voci) {
		final List<JComboBox<String>> combo = tutti(JComboBox.class).stream().map(c -> (JComboBox<String>) c)
				.collect(Collectors.toList());
		edt(() -> {
			for (int i = 0; i < voci.length; i++) {
				combo.get(i).setSelectedItem(voci[i]);
			}
		});
	}

	/**
	 * Filled stars beside the label with the given text.
	 */
	public static long stelle(final String etichetta) {
		final JLabel label = tutti(JLabel.class).stream().filter(l -> etichetta.equals(l.getText())).findFirst()
				.orElseThrow(() -> new AssertionError("nessuna etichetta " + etichetta));
		return tutti(label.getParent(), JLabel.class).stream()
				.filter(l -> l.getIcon() != null && ROSA.equals(l.getIcon().toString())).count();
	}

	public static void registra(final String nome, final String cognome, final String mail, final String psw) {
		edt(Login::new);
		clicca("Crea un nuovo account");
		scrivi(nome, cognome, mail, psw);
		clicca("Registra");
	}

	public static void accedi(final String userName, final String psw) {
		edt(Login::new);
		scrivi(userName, psw);
		clicca("Accedi");
	}

	/**
	 * As a visitor, searches the shops by name from "+ Recensione" and opens the review form of the
	 * first found.
	 */
	public static void apriRecensione(final String nome) {
		edt(HomePage::new);
		clicca("+ Recensione");
		scrivi(nome, "");
		scegli("Tutti", "Tutti");
		clicca("Cerca");
		clicca("Recensisci");
	}

	/**
	 * From the shopkeeper's list, adds a shop with the given name, city, address, type and price.
	 */
	public static void aggiungiNegozio(final String nome, final String citta, final String indirizzo,
			final String tipo, final String prezzo) {
		clicca("Aggiungi negozio");
		scrivi(nome, "Italia", "FC", citta, "47521", indirizzo, "0547", "fb", "info@negozio.it", "negozio.it");
		scegli(tipo, prezzo);
		area("Descrizione di " + nome);
		clicca("Aggiungi Negozio");
	}

	/**
	 * Fills the review form shown and adds it.
	 *
	 * @param punteggio
	 *            index of the overall score, from 0 (Pessimo) to 4 (Eccellente).
	 * @param stelle
	 *            stars for Stile, Qualità-prezzo, Tessuti and Raggiungibilità, from 1 to 5.
	 */
	public static void recensisci(final int punteggio, final int[] stelle, final String titolo, final String testo,
			final String firma) {
		final List<JButton> icone = tutti(JButton.class).stream()
				.filter(b -> b.getIcon() != null && BIANCO.equals(b.getIcon().toString())).collect(Collectors.toList());
		edt(() -> icone.get(punteggio).doClick());
		for (int i = 0; i < stelle.length; i++) {
			final JButton stella = icone.get(5 + i * 5 + stelle[i] - 1);
			edt(stella::doClick);
		}
		area(testo);
		scrivi(titolo, firma);
		clicca("Aggiungi recensione");
	}
}
