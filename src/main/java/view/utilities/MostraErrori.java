package view.utilities;

import javax.swing.JOptionPane;

import view.home.SfondoImpl;

/**
 * mostra i messaggi di errore.
 *
 */
public final class MostraErrori {

    private MostraErrori() {
    }
    /**
     * mostra il messaggio di errore nella finestra derivata da
     * {@link JOptionPane#showMessageDialog(java.awt.Component, Object, String, int)}.
     * 
     * @param messaggio
     *            e' la {@link String} che contiene
     *            l'errore contenuto nell'eccezione.
     */
    public static void errore(final String messaggio) {
        // The message is shown over the main background window and blocks until the user closes
        // it.
        JOptionPane.showMessageDialog(SfondoImpl.getIstance(), messaggio, "Errore", JOptionPane.ERROR_MESSAGE);
    }
}
