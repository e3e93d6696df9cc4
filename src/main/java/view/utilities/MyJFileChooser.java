package view.utilities;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.filechooser.FileFilter;

/**
 * Questa classe rende possibile l'inserimento di una foto corretta.
 *
 */
public class MyJFileChooser {
    /**
     * {@link JButton} che contiene la frase "Carica foto" se non e' stato
     * scelto nessun file,
     * altrimenti contiene il nome del file scelto.
     */
    private final JButton scegliFoto = new JButton("Carica foto");
    /**
     * {@link File} che rappresenta la foto inserita da uno qualsiasi
     * tra gli Utente.
     */
    private File immagine;
    /**
     * aggiunge un ActionListener che risponde all'{@link ActionEvent}.
     * Mostra la {@link JFileChooser#showOpenDialog(java.awt.Component)}.
     * 
     * @param panel
     *            e' il {@link JPanel} in cui e' inserito
     *            {@link #scegliFoto}.
     */
    public MyJFileChooser(final JPanel panel) {

        // A new chooser is built on each click, so no earlier filter or directory is carried over.
        this.scegliFoto.addActionListener(e -> {
            final JFileChooser fileChooser = new JFileChooser();
            fileChooser.setFileFilter(new FileFilter() {

                @Override
                public boolean accept(final File f) {

                    // Directories must pass the filter, or the user could not move into them.
                    if (f.isDirectory()) {
                        return true;
                    }

                    String fname = f.getName().toLowerCase();
                    // A suffix test on the whole name, ignoring case, so "PHOTO.PNG" passes and so
                    // does any name ending in "png".
                    if (fname.endsWith("gif") || fname.endsWith("png") || fname.endsWith("jpg") || fname.endsWith("jpeg")) {
                        return true;
                    }
                    return false;
                }

                @Override
                public String getDescription() {
                    return "Immagine";
                }
            });

            int result = fileChooser.showOpenDialog(panel);
            // If the dialog is cancelled or fails, immagine keeps its previous value, which is
            // null if no file was ever approved.
            if (result == JFileChooser.APPROVE_OPTION) {
                this.immagine = fileChooser.getSelectedFile();
                this.scegliFoto.setText(this.immagine.getName());
            }

        });

    }
    /**
     * @return
     *         il {@link JButton} che e' il button del filechooser.
     */
    public JButton getButton() {
        return this.scegliFoto;
    }
    /**
     * @return
     *         l'immagine inserita.
     */
    public File getImageFile() {
        // This is null until a file has been approved in the chooser.
        return this.immagine;
    }
}
