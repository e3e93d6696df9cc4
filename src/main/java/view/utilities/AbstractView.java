package view.utilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.event.ActionListener;
import java.util.Optional;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.OverlayLayout;

import view.home.Sfondo;
import view.home.SfondoImpl;

/**
 * questa classe prevede l'implementazione di metodi per creare la struttura
 * del Layout e offre anche la possibilita di inserire
 * una freccia per tornare indietro.
 *
 */
public abstract class AbstractView implements IView {
    /**
     * e' implementato lo sfondo della finestra.
     */
    private final Sfondo sfondo = SfondoImpl.getIstance();
    /**
     * e' il {@link JPanel} sul quale vengono iniziati i pannelli.
     */
    private final JPanel base = this.sfondo.getPanel(Sfondo.Pannelli.CENTER);

    /**
     * @return
     *         {@link Sfondo}.
     */
    protected Sfondo getSfondo() {
        return this.sfondo;
    }

    /**
     * @return
     *         il {@link JPanel} sul quale vengono iniziati i pannelli che
     *         gestiscono un Utente.
     */
    protected JPanel getBase() {
        return this.base;
    }
    /**
     * nel panel south inserisce una freccia per tornare
     * alla finestra precedente.
     * 
     * @param south
     *            {@link JPanel} nel quale viene disegnata la freccia.
     * @param layout
     *            e' il {@link LayoutManager} che viene applicato al pannello.
     * @param posizione
     *            e' cio' che sta tra le virgolette nel metodo {@link JPanel#add(Component, Object)}.
     *            Per facilitare l'uso della costante BorderLayout si inserisce il campo
     *            position di tipo String.
     */
    protected void inserisciFreccia(final JPanel south, final LayoutManager layout, final String posizione) {
        // Clearing first means repeated calls replace the arrow instead of stacking a second one
        // in the same panel.
        south.removeAll();
        final JPanel freccia = new JPanel();
        final JButton button = new JButton();
        button.setIcon(new ImageIcon(getClass().getResource("/freccia.png")));
        button.setBorderPainted(false);
        // The listener comes from the subclass, so each concrete view decides which page the arrow
        // returns to.
        button.addActionListener(this.setPaginaPrecedente());
        freccia.setBackground(south.getBackground());
        freccia.setLayout(new BorderLayout());
        freccia.add(button, BorderLayout.SOUTH);
        // The layout is set before the add so that posizione is read as a constraint of the new
        // layout, for example BorderLayout.WEST.
        south.setLayout(layout);
        south.add(freccia, posizione);
        // The children of a panel that may already be visible changed, so layout and painting are
        // forced again.
        south.revalidate();
        south.repaint();
    }

    /**
     * @param center
     *            {@link JPanel} al quale viene applicata una dimensione nuova.
     *            In seguito viene inserita in un nuovo
     *            {@link JPanel} e questo e' aggiunto al
     *            {@link #base}.
     */
    protected void insertCenterPanel(final JPanel center) {
        final JPanel panel = new JPanel();
        panel.setBackground(this.base.getBackground());
        panel.setLayout(new OverlayLayout(panel));
        // The width is half of the current width of base, so 800 pixels give a maximum of 400 x
        // 210. Before base is laid out, getWidth() is 0, and the maximum width is then 0.
        center.setMaximumSize(new Dimension(this.base.getWidth() / 2, 210));
        // OverlayLayout honours the maximum size and the alignments, which keeps center in the
        // middle of the wrapper.
        center.setAlignmentX(Component.CENTER_ALIGNMENT);
        center.setAlignmentY(Component.CENTER_ALIGNMENT);
        panel.add(center);
        // Every call adds one more wrapper to base, and nothing is removed here.
        this.base.add(panel);
        this.base.revalidate();
        this.base.repaint();
    }

    @Override
    public abstract ActionListener setPaginaPrecedente();

    @Override
    public abstract void modifyView(Optional<String> dati);

}
