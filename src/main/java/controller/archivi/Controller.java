package controller.archivi;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.util.Set;

import model.archivi.ArchivioNegozi;
import model.archivi.ArchivioNegozianti;
import model.archivi.IArchivio;
import model.negozio.interfacce.INegozioSocial;
import model.user.negoziante.INegoziante;

/**
 * Classe controller dell'applicazione.
 *
 */
public class Controller implements IController {
	/**
	 * Relative paths, resolved against the working directory. Only chiudi uses them; carica and
	 * salva take their paths from the caller.
	 */
	private static final String DIRECTORY = "archivi";
	private static final String SEPARATOR = System.getProperty("file.separator");
	private static final String FILE_NEGOZI = DIRECTORY + SEPARATOR + "Negozi.dat";
	private static final String FILE_NEGOZIANTI = DIRECTORY + SEPARATOR + "Negozianti.dat";

	/**
	 * Costruisce il controller dell'applicazione.
	 */
	public Controller() {
	}

	@Override
	public void carica(final String fileNegozi, final String fileNegozianti) {
		final File f1 = new File(fileNegozi);
		final File f2 = new File(fileNegozianti);
		// Loading runs only when both files exist. If either is missing, nothing is read and the
		// archives stay as they are.
		if (f1.exists() && f2.exists()) {
			// The streams close on every path, and both files are read before either archive is
			// filled, so a failed read leaves both archives as they were.
			try (FileInputStream in = new FileInputStream(fileNegozi); ObjectInput ois = new ObjectInputStream(in);
					FileInputStream in2 = new FileInputStream(fileNegozianti); ObjectInput ois2 = new ObjectInputStream(in2)) {
				@SuppressWarnings("unchecked")
				final IArchivio<INegozioSocial> arch = (IArchivio<INegozioSocial>) ois.readObject();
				@SuppressWarnings("unchecked")
				final IArchivio<INegoziante> arch1 = (IArchivio<INegoziante>) ois2.readObject();
				// The stored archive is not installed as the singleton. Its elements are added to
				// the current singleton instance instead.
				ArchivioNegozi.getIstance().addAllElement(arch.getAllElement());
				ArchivioNegozianti.getIstance().addAllElement(arch1.getAllElement());
				// The two files are read by two streams, so each shopkeeper holds copies of its shops:
				// they are swapped for the equal shops of the shop archive, the objects that reviews,
				// edits and removals reach.
				final Set<INegozioSocial> negozi = ArchivioNegozi.getIstance().getAllElement();
				for (final INegoziante neg : ArchivioNegozianti.getIstance().getAllElement()) {
					for (final INegozioSocial n : neg.getNegozi()) {
						negozi.stream().filter(n::equals).findFirst().ifPresent(a -> {
							neg.removeNegozio(n);
							neg.addNegozio(a);
						});
					}
				}
			} catch (final ClassNotFoundException e) {
				System.err.println("Classe Non Trovata!");
			} catch (final IOException e) {
				System.err.println("Errore di input-output");
			}
		}
	}

	@Override
	public void salva(final String fileNegozi, final String fileNegozianti) {
		// The streams close on every path, so a failed write leaves no file open.
		try (FileOutputStream out = new FileOutputStream(fileNegozi); ObjectOutput oos = new ObjectOutputStream(out);
				FileOutputStream out2 = new FileOutputStream(fileNegozianti); ObjectOutput oos2 = new ObjectOutputStream(out2)) {
			// The whole singleton archive object is serialized, which is why carica reads back an
			// IArchivio and takes its elements.
			oos.writeObject(ArchivioNegozi.getIstance());
			oos2.writeObject(ArchivioNegozianti.getIstance());
		} catch (final FileNotFoundException e) {
			System.err.println("Errore: File NON trovato!");
		} catch (final IOException e) {
			System.err.println("Errore di input-output");
		}
	}

	@Override
	public void chiudi() {
		// Saving to the default files happens before the JVM exits. The exit follows even if salva
		// printed an error.
		this.salva(FILE_NEGOZI, FILE_NEGOZIANTI);
		System.exit(0);
	}

}
