package view.recensione;

import controller.recensione.ControllerCercaNegozio;
import controller.recensione.IControllerCercaNegozio;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import model.utilities.Prezzo;
import model.utilities.Tipo;

import view.home.HomePage;
import view.utilities.AbstractView;
import view.utilities.WrapperPanels;

/**
 * 
 * Panel that contains fields relative to the search of a store. Singleton
 */
public final class CercaNegozio extends AbstractView {

	private final JTextField neg = new JTextField(10);
	private final JTextField cit = new JTextField(10);
	private final JComboBox<String> tipo = new JComboBox<>();
    private final JComboBox<String> prezzo = new JComboBox<>();

    /**
     * Created eagerly. The constructor only fills the combo boxes; the layout is built each time
     * viewPanel runs.
     */
    private static final CercaNegozio VIEW = new CercaNegozio();

	private CercaNegozio() {
        // Combo entries are the enum constants' toString values in declaration order. clear,
        // setCampi and the search list all work with these strings, not with the enums.
        for (int i = 0; i < Tipo.values().length; i++) {
            tipo.addItem(Tipo.values()[i].toString());
        }
        for (int i = 0; i < Prezzo.values().length; i++) {
            prezzo.addItem(Prezzo.values()[i].toString());
        }
    } 

    public static CercaNegozio getIstance() {
        return VIEW;
    }
    /**
     * Implementation of the clear method for combo box and text field and calling the clear method
     * for filters in class ScegliNegozio
     */
    public void clear() {
        neg.setText("");
        cit.setText("");
        // For a non-editable JComboBox, selecting a string that is not among the items leaves the
        // current selection. This reset therefore relies on a Tipo and a Prezzo value printing as
        // "Tutti".
        tipo.setSelectedItem("Tutti");
        prezzo.setSelectedItem("Tutti");
        // getIstance also rebuilds the results page from this view's fields, which are empty at
        // this point; clear then drops the previous results.
        ScegliNegozio.getIstance(this).clear();
    }
    
    /**
     * Visualize the panel combining the wallpaper background with the fields
     * which allow the user to search for different shops
     */
    public void viewPanel() {
        final JPanel base = super.getBase();
        final IControllerCercaNegozio controller = new ControllerCercaNegozio();
        final JPanel cercaNegozio = new JPanel(new BorderLayout());
        final JPanel p1primo = new JPanel(new GridLayout(4, 1));   //primo passo
        final JPanel p1secondo = new JPanel(new BorderLayout());   //secondo passo
        final JButton cerca = new JButton("Cerca");
        //colore del pannello dipende dal wallpaper selezionato
        cercaNegozio.setBackground(base.getBackground());
        p1primo.setBackground(base.getBackground());
        p1secondo.setBackground(base.getBackground());
        final TitledBorder title = new TitledBorder("Cerca un negozio");
        title.setTitleColor(super.getSfondo().wordColor());
        cercaNegozio.setBorder(title);

        p1primo.add(WrapperPanels.wrapperPanel("Nome negozio", neg));
        // The leading spaces in the captions line the four labels up in the grid.
        p1primo.add(WrapperPanels.wrapperPanel("                Città", cit));
        p1primo.add(WrapperPanels.wrapperPanel("              Tipo", tipo));
        p1primo.add(WrapperPanels.wrapperPanel("             Prezzo", prezzo));

        p1secondo.add(cerca, BorderLayout.EAST);
        // The list order (name, city, type, price) is the order setCampi reads back, so both must
        // change together.
        cerca.addActionListener(e -> {
            final List<String> list = new ArrayList<>();
            list.add(neg.getText());
            list.add(cit.getText());
            list.add((String) tipo.getSelectedItem());
            list.add((String) prezzo.getSelectedItem());
            // A new controller is made on every viewPanel call, and it is given this view right
            // before each search.
            controller.setView(this);
            ScegliNegozio.getIstance(this).clear();
            controller.cercaNegozio(list);
        });

        cercaNegozio.add(p1primo, BorderLayout.WEST);
        cercaNegozio.add(p1secondo, BorderLayout.SOUTH);

        super.inserisciFreccia(base, new BorderLayout(), BorderLayout.WEST);
        super.insertCenterPanel(cercaNegozio);
    }
    /**
     * Set the attributes of the contained fields
     * @param list to get all the parameters from
     */
    public void setCampi(final List<String> list) {
        // Expects at least four entries in the search-list order; fewer throws
        // IndexOutOfBoundsException. Type or price strings that are not combo items leave those
        // selections unchanged.
        this.neg.setText(list.get(0));
        this.cit.setText(list.get(1));
        this.tipo.setSelectedItem(list.get(2));
        this.prezzo.setSelectedItem(list.get(3));
    }

    /**
     * @return the String corresponding to the text typed in the field
     */
    public String getName() {
        return this.neg.getText();
    }
    /**
     * @return the String corresponding to the city typed in the field
     */
    public String getCitta() {
        return this.cit.getText();
    }
    /**
     * @return the type of the shop selected in the type field
     */
    public String getTipo() {
        return (String) this.tipo.getSelectedItem();
    }
    /**
     * @return the String of the price of the shop from the combo box
     */
    public String getPrezzo() {
        return (String) this.prezzo.getSelectedItem();
    }
    
	@Override
	public ActionListener setPaginaPrecedente() {
		return new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                // The text fields belong to the shared instance, so their contents survive leaving
                // and reopening this page.
                new HomePage();
            }
        };
	}

	@Override
	public void modifyView(final Optional<String> nome) {
		// Each call goes through getIstance, which rebuilds the results page with the current
		// filters before the store entry is appended.
		ScegliNegozio.getIstance(this).modifyView(nome);
	}
}
