/*
 * Builds the shop list page in the shared center panel. The page is a vertically scrolling column
 * of shop rows with an add-shop button at the bottom that opens ModificaNegozio. The view hands
 * itself to the controller's addPannelli. Each modifyView call appends one ShortNegozioGUI row for
 * the given name.
 */
package view.negozio;

import controller.user.negoziante.ControllaNegozi;
import controller.user.negoziante.IControllaNegozi;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;
import java.util.Optional;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;

import view.home.Sfondo;
import view.home.SfondoImpl;
import view.utilities.IView;

public class VisualizzaNegozi implements IView {

    private final Sfondo sfondo;
    private final JPanel base;
    /**
     * This column receives one ShortNegozioGUI row per modifyView call.
     */
    private final JPanel center;
    private final IControllaNegozi controller;

    /**
     * Crea una pagina che contiene la lista dei negozi, riempita dal controller.
     */
    public VisualizzaNegozi() {
        this.sfondo= SfondoImpl.getIstance();
        this.base=sfondo.getPanel(Sfondo.Pannelli.CENTER);
        this.center=new JPanel();
        this.controller=ControllaNegozi.getIstance();
        // The shared center panel is cleared before this page is laid out.
        base.removeAll();
        final JPanel panel=new JPanel();

        panel.setLayout(new BorderLayout());
        panel.setBackground(base.getBackground());
        final TitledBorder title= new TitledBorder("I tuoi Negozi: ");
        title.setTitleColor(sfondo.wordColor());
        panel.setBorder(title);
        final JPanel south= new JPanel();

        // center gets its Y-axis BoxLayout before addPannelli runs, so rows added through
        // modifyView stack vertically.
        this.center.setLayout(new BoxLayout(center, BoxLayout.Y_AXIS));
        final JButton aggiungi= new JButton("Aggiungi negozio");
        aggiungi.addActionListener(e ->  new ModificaNegozio());
        south.setBackground(base.getBackground());
        south.setLayout(new BorderLayout());
        south.add(aggiungi, BorderLayout.EAST);

        final JScrollPane scroll= new JScrollPane(center);
        // The vertical scrollbar is always shown, even when all rows fit.
        scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        controller.addPannelli(this);
        base.setLayout(new BorderLayout());
        base.add(scroll,BorderLayout.CENTER);
        base.add(south, BorderLayout.SOUTH);
        base.revalidate();
        base.repaint();
    }

    @Override
    public ActionListener setPaginaPrecedente() {
        // This page has no previous page, so it returns null instead of a listener.
        return null;
    }

    @Override
    public void modifyView(Optional<String> name) {
        // name.get() needs a present value. Because this view is not a ScegliNegozio, each row
        // gets the Modifica and Rimuovi buttons.
        center.add(new ShortNegozioGUI(this).getPanel(name.get()));
    }
}
