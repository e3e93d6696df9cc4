package view.utilities;

import java.awt.Color;
import java.awt.GridLayout;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;

import view.home.Sfondo;
import view.home.SfondoImpl;

/**
 * raccoglie metodi che creano pannelli con un'etichetta e un componente.
 *
 */
public final class WrapperPanels {

    private WrapperPanels() {
    }
    /**
     * istanzia un nuovo pannellino che per primo mette la stringa e poi il {@link JComponent}.
     * 
     * @param nome
     *            e' il testo dell'etichetta.
     * @param c
     *            e' la {@link JTextField} allineata basata
     *            sul parametro alignRef
     * @param alignRef
     *            e' un {@link Float} e puo' cambiare il valore di tre allineamenti:
     *            (sinistro / destro / centrale).
     * @param col
     *            e' il colore di sfondo del pannellino.
     * @return
     *         un pannellino che per primo mette la stringa e poi il {@link JComponent}.
     */
    private static JPanel wrapperAlignement(final String nome, final JComponent c, final Float alignRef, final Color col) {
        final JPanel panel = new JPanel();
        panel.setBackground(col);
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        final JLabel nome1 = new JLabel(nome);
        // Only the label gets alignRef: 0 is left, 0.5 is centre and 1 is right. The component
        // keeps its own alignmentX, so in a Y_AXIS BoxLayout the two line up only if the values
        // match.
        nome1.setAlignmentX(alignRef);
        panel.add(nome1);
        panel.add(c);
        return panel;
    }
    /**
     * istanzia un nuovo pannellino che per primo mette la stringa e poi il {@link JComponent}.
     * 
     * @param nome
     *            e' il testo dell'etichetta.
     * @param c
     *            e' la {@link JTextField} allineata basata sul parametro 0.5f.
     * @return
     *         un pannellino che per primo mette la stringa e poi il {@link JComponent}.
     */
    public static JPanel wrapperHomePanel(final String nome, final JComponent c) {
        final Color base = SfondoImpl.getIstance().getPanel(Sfondo.Pannelli.CENTER).getBackground();
        // The label is centred and the background matches the central panel of the main window.
        return wrapperAlignement(nome, c, 0.5F, base);
    }

    /**
     * istanzia un nuovo pannellino che per primo mette la stringa e poi il {@link JComponent}.
     * 
     * @param nome
     *            e' il testo dell'etichetta.
     * @param c
     *            e' la {@link JTextField} allineata basata sul parametro 0.0f.
     * @return
     *         un pannellino che per primo mette la stringa e poi il {@link JComponent}.
     */
    public static JPanel wrapperPanelBox(final String nome, final JComponent c) {
        // A fresh JPanel gives the look-and-feel default panel colour, not the colour of the main
        // window.
        return wrapperAlignement(nome, c, 0f, new JPanel().getBackground());
    }

    /**
     * istanzia un nuovo pannellino che per primo mette la stringa e poi il {@link JComponent}.
     * 
     * @param nomeTesto
     *            e' il testo dell'etichetta.
     * @param component
     *            e' il {@link JComponent} messo dopo l'etichetta.
     * @return
     *         un pannellino che per primo mette la stringa e poi il {@link JComponent}.
     */
    public static JPanel wrapperPanel(final String nomeTesto, final JComponent component) {
        // The default FlowLayout puts the label and the component side by side.
        JPanel panel = new JPanel();
        final JLabel nome = new JLabel(nomeTesto);
        panel.add(nome);
        panel.add(component);
        panel.setBackground(SfondoImpl.getIstance().getPanel(Sfondo.Pannelli.CENTER).getBackground());
        return panel;

    }

    /**
     * istanzia un {@link JPanel} con i dati del negozio.
     * 
     * @param c
     *            e' la lista di {@link JTextField} da disporre.
     * @return
     *         un {@link JPanel} con il contenuto.
     */
    public static JPanel wrapperInfo(final List<JTextField> c) {
        final JPanel info1 = new JPanel();
        // With rows set to 4, GridLayout works out the columns as ceil(6 / 4) = 2. The six fields
        // fill three rows and the fourth row stays empty.
        info1.setLayout(new GridLayout(4, 2));
        // Only a 1-pixel bottom border is drawn, which separates this block from the next one.
        info1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.black));
        // Indices 0 to 5 are read here and 6 to 9 in wrapperRecapiti, so both expect the same list
        // of at least 10 fields. A shorter list throws IndexOutOfBoundsException.
        info1.add(WrapperPanels.wrapperPanelBox("Nome Negozio", c.get(0)));
        info1.add(WrapperPanels.wrapperPanelBox("Nazione", c.get(1)));
        info1.add(WrapperPanels.wrapperPanelBox("Provincia", c.get(2)));
        info1.add(WrapperPanels.wrapperPanelBox("Citt\u00e0", c.get(3)));
        info1.add(WrapperPanels.wrapperPanelBox("CAP", c.get(4)));
        info1.add(WrapperPanels.wrapperPanelBox("Indirizzo", c.get(5)));
        return info1;

    }

    /**
     * istanzia un {@link JPanel} con i recapiti del negozio.
     * 
     * @param c
     *            e' la lista di {@link JTextField} da disporre.
     * @return
     *         un {@link JPanel} con il contenuto.
     */
    public static JPanel wrapperRecapiti(final List<JTextField> c) {
        final JPanel info2 = new JPanel();
        // Four fields with 3 rows give ceil(4 / 3) = 2 columns, so two rows are filled and the
        // third stays empty.
        info2.setLayout(new GridLayout(3, 2));
        info2.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.black));
        info2.add(WrapperPanels.wrapperPanelBox("Telefono", c.get(6)));
        info2.add(WrapperPanels.wrapperPanelBox("Pagina Facebook", c.get(7)));
        info2.add(WrapperPanels.wrapperPanelBox("e-mail", c.get(8)));
        info2.add(WrapperPanels.wrapperPanelBox("Sito Web", c.get(9)));
        return info2;
    }
    /**
     * istanzia lo {@link JPanel} il quale contiene una {@link JProgressBar}.
     * 
     * @param title
     *            e' il {@link String} scritto nell'etichetta accanto alla {@link JProgressBar}.
     * @param numero
     *            e' il valore della {@link JProgressBar}.
     * @return
     *         lo {@link JPanel} il quale contiene una {@link JProgressBar}.
     */
    public static JPanel wrapperProgress(final String title, final int numero) {
        JPanel res = new JPanel();
        // Progress bar
        final JProgressBar progress = new JProgressBar();
        // The default range is 0 to 100, and values outside it are clamped to the nearest bound.
        progress.setValue(numero);
        // With no string set, getString() returns the percentage, so 40 shows "Recensioni 40%".
        // Because the text is fixed here, a later setValue would not change it.
        progress.setString("Recensioni " + progress.getString());
        progress.setStringPainted(true);

        res.setBackground(SfondoImpl.getIstance().getPanel(Sfondo.Pannelli.CENTER).getBackground());
        res.setLayout(new BoxLayout(res, BoxLayout.X_AXIS));
        res.add(new JLabel(title));
        res.add(progress);
        return res;
    }

}
