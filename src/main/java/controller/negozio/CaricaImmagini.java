package controller.negozio;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * Classe di utilities per la gestione delle immagini della GUI.
 */
public class CaricaImmagini {
	/**
	 * Read once, when the class loads. Every icon size follows the screen size at that moment.
	 */
	private static final Dimension SCREEN = Toolkit.getDefaultToolkit().getScreenSize();

	/**
	 * Costruisce un bottone con il testo e l'immagine specificati.
	 * 
	 * @param nameImm
	 *            nome dell'immagine.
	 * @param textBott
	 *            testo del bottone.
	 * 
	 * @return bottone con i parametri specificati.
	 */
	public JButton getImageButton(final String nameImm, final String textBott) {
		final JButton button = new JButton(textBott);
		button.setBorderPainted(false);
		final Font f = new Font("Arial", Font.PLAIN, 20);
		button.setFont(f);
		button.setForeground(new Color(255, 245, 238));
		button.setBackground(new Color(65, 105, 225));
		// The icon is 1/18 of the screen height and 1/60 of its width. For example, 1920x1080
		// gives an icon 32 wide and 60 high.
		final int height = (int) SCREEN.getHeight() / 18;
		final int width = (int) SCREEN.getWidth() / 60;
		final ImageIcon imm = this.getIcon(nameImm);
		final Image temp = imm.getImage().getScaledInstance(width, height, Image.SCALE_DEFAULT);
		imm.setImage(temp);
		button.setIcon(imm);
		return button;
	}

	/**
	 * Permette di ottenere una {@link ImageIcon} avendo il nome di essa.
	 * 
	 * @param nameImm
	 *            nome dell'immagine.
	 * @return immagine associata al nome.
	 */
	public ImageIcon getImage(final String nameImm) {
		final int height = (int) SCREEN.getHeight() / 18;
		final int width = (int) SCREEN.getWidth() / 60;
		final ImageIcon imm = this.getIcon(nameImm);
		final Image temp = imm.getImage().getScaledInstance(width, height, Image.SCALE_DEFAULT);
		imm.setImage(temp);
		return imm;
	}

	/**
	 * Permette di ottenere una {@link ImageIcon} avendo il nome di essa.
	 * 
	 * @param srt
	 *            nome dell'immagine.
	 * @return immagine associata al nome.
	 */
	public ImageIcon getIcon(final String srt) {
		// The leading "/" resolves the name from the classpath root. If the read fails, this
		// prints to stdout and returns null. ImageIO.read leaves the stream open, so it is closed here.
		try (InputStream in = getClass().getResourceAsStream("/" + srt)) {
			final BufferedImage myPicture = ImageIO.read(in);
			return new ImageIcon(myPicture);
		} catch (final IOException e) {
			System.out.println("Errore caricamento immagine!");
			return null;
		}
	}
}
