/*
 * Builds the home screen inside the shared window's center panel: a search row with name and city
 * fields plus type and price combo boxes, and a column of buttons for adding a shop or a review.
 * Each construction wipes the center panel and rebuilds it, so other views return home by creating
 * a new HomePage. Every button first checks Benvenuto.getState(), which is true while a shop owner
 * is logged in. Searching and reviewing are refused while logged in, and adding a shop needs a
 * login.
 */
package view.home;

import controller.recensione.ControllerCercaNegozio;
import controller.recensione.IControllerCercaNegozio;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

import model.utilities.Prezzo;
import model.utilities.Tipo;

import view.negozio.Benvenuto;
import view.negozio.Login;
import view.negozio.VisualizzaNegozi;
import view.recensione.CercaNegozio;
import view.recensione.ScegliNegozio;
import view.utilities.MostraErrori;
import view.utilities.WrapperPanels;

public class HomePage {

	private final Sfondo sfondo;
	
	// PANNELLI
	
	private final JButton cerca;
	private final JComboBox<String> tipo;
	private final JComboBox<String> prezzo;
	
	public HomePage() {
		
		this.sfondo = SfondoImpl.getIstance();
		this.cerca = new JButton("Cerca Negozio");
		this.tipo = new JComboBox<>();
		this.prezzo = new JComboBox<>();
		
		
		// DICHIARO VARIABILI
		
		var center = sfondo.getPanel(Sfondo.Pannelli.CENTER);
		// Clearing first removes whatever view occupied the center, so the rebuilt home page does
		// not stack on top of it.
		center.removeAll();
		var layout = new GridBagLayout();
		var lim = new GridBagConstraints();
		center.setLayout(layout);
		
		// SOTTO-PANNELLO CERCA
		
		var panelCerca = new JPanel();
		panelCerca.setBackground(center.getBackground());
		
		// INIZIALIZZO TEXT FIELD
		
		var lung = center.getWidth() / 100;
		// The column count scales with the current center width. For example, 1000 pixels gives 10
		// columns, and a panel that has not been laid out yet has width 0 and gives 0 columns.
		var nome = new JTextField(lung);
		var citta = new JTextField(lung);
		
		panelCerca.add(WrapperPanels.wrapperHomePanel("Nome negozio", nome));
		panelCerca.add(WrapperPanels.wrapperHomePanel("Città", citta));
		
		// INIZIALIZZO COMBOBOX
		
		for (int i = 0; i < Tipo.values().length; i++)
			tipo.addItem(Tipo.values()[i].toString());
		
		panelCerca.add(WrapperPanels.wrapperHomePanel("Tipo", tipo));
		
		for (int i = 0; i < Prezzo.values().length; i++)
			prezzo.addItem(Prezzo.values()[i].toString());
		
		panelCerca.add(WrapperPanels.wrapperHomePanel("Prezzo", prezzo));
		
		var list = new ArrayList<String>();
		list.add(nome.getText());
		list.add(citta.getText());
		list.add((String) tipo.getSelectedItem());
		list.add((String) prezzo.getSelectedItem());
		
		panelCerca.add(WrapperPanels.wrapperHomePanel(" ", cerca));
		
		cerca.addActionListener(e -> {
			if(Benvenuto.getState())
				MostraErrori.errore("Per recensire un negozio è necessario effettuare logout!");
			else {
				// The list is rebuilt at click time, so the search gets the fields' current text
				// and selections rather than the values read during construction; the order is
				// name, city, type, price.
				list.clear();
				list.add(nome.getText());
				list.add(citta.getText());
				list.add((String) tipo.getSelectedItem());
				list.add((String) prezzo.getSelectedItem());
						
				// The review search view receives the criteria, and the chooser's earlier results
				// are cleared before a fresh controller runs the search with that view as its
				// target.
				CercaNegozio.getIstance().setCampi(list);
						
				ScegliNegozio.getIstance(CercaNegozio.getIstance()).clear();
						
				IControllerCercaNegozio controller = new ControllerCercaNegozio();
				controller.setView(CercaNegozio.getIstance());
				controller.cercaNegozio(list);
			}
		});
		
		lim.gridx = 1;
		lim.gridy = 0;
		lim.anchor = GridBagConstraints.CENTER;
		// setConstraints stores a copy of lim, so reusing and changing lim below for the button
		// column leaves the search panel's constraints as they are.
		layout.setConstraints(panelCerca, lim);
		center.add(panelCerca);
		
		// SOTTO PANNELLO SCEGLI
		
		var negozio = new JButton("+ Negozio");
		var recensione = new JButton("+ Recensione");
		
		negozio.setAlignmentX(JComponent.RIGHT_ALIGNMENT);
		recensione.setAlignmentX(JComponent.RIGHT_ALIGNMENT);
		
		// Adding a shop needs a logged-in owner, so a visitor who is not logged in is sent to the
		// login view instead.
		negozio.addActionListener(e -> {
			if(Benvenuto.getState())
				new VisualizzaNegozi();
			else
				new Login();
		});
		
		// Reviews are reserved for visitors; this button only opens the search view and does not
		// run a search.
		recensione.addActionListener(e -> {
			if(Benvenuto.getState())
				MostraErrori.errore("Per recensire un negozio è necessario effettuare logout!");
			else
				CercaNegozio.getIstance().viewPanel();
		});
		
		var scegli = new JPanel();
		scegli.setBackground(center.getBackground());
		scegli.setLayout(new BoxLayout(scegli, BoxLayout.Y_AXIS));
		scegli.add(negozio);
		scegli.add(recensione);
		
		// Both sub-panels are placed in cell (1,0). Weights of 1 let this one take the spare
		// space, and NORTHEAST pins the add buttons to the top-right.
		lim.fill = GridBagConstraints.NONE;
		lim.anchor = GridBagConstraints.NORTHEAST;
		lim.gridx = 1;
		lim.gridy = 0;
		lim.weightx = 1;
		lim.weighty = 1;
		layout.setConstraints(scegli, lim);
		center.add(scegli);
		
		// Components were swapped on a container that is already visible, so layout and painting
		// must be redone explicitly.
		center.revalidate();
		center.repaint();
		
	}

}
