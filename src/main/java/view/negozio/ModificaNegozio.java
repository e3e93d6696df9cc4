/*
 * A form for a shop's data: ten text fields, type and price combo boxes, a description area and an
 * image chooser, in a scrolling panel with a back arrow and a submit button below it. It starts in
 * add mode, where the button calls the shop controller's addNegozio. setInfoNeg fills the form
 * from existing data and switches the button to saving changes. The controller reads the form back
 * through the getters, which expose the components themselves.
 */
package view.negozio;

import controller.user.negoziante.ControllaNegozi;
import controller.user.negoziante.IControllaNegozi;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;

import model.utilities.Prezzo;
import model.utilities.Tipo;

import view.utilities.AbstractView;
import view.utilities.MyJFileChooser;
import view.utilities.WrapperPanels;

public class ModificaNegozio extends AbstractView {

	/**
	 * N_INFO is both the number of text fields and the index in setInfoNeg's list where the combo
	 * values begin.
	 */
	private static final int N_INFO = 10;
	private static final int N_DETT = 2;
	
	private final IControllaNegozi controller = ControllaNegozi.getIstance();
	
	private final List<JTextField> infoNeg = new ArrayList<JTextField>();
	private final List<JComboBox<String>> dettagliNeg = new ArrayList<JComboBox<String>>();
	
	// PANNELLI
	
	private final JTextArea textDescr = new JTextArea(10,10);
	
	private final JPanel center = new JPanel();
	/**
	 * The chooser is built with the center panel it belongs to.
	 */
	private final MyJFileChooser chooser = new MyJFileChooser(center);
	
	private final JButton aggMod = new JButton("Aggiungi Negozio");
	
	public ModificaNegozio() {
	// INIZIALIZZO ArrayList
		
		for (int i = 0; i < N_INFO; i++) {
			// One loop builds both lists; the first N_DETT passes also add a combo box, so
			// dettagliNeg ends with two entries, type at 0 and price at 1.
			infoNeg.add(new JTextField());
			
			if (i < N_DETT)
				dettagliNeg.add(new JComboBox<String>());
				
		}
		
	// DICHIARO OGGETTI E SETTO IL BUTTON PRECEDENTE
		final var base = super.getBase();
		// Clears whatever the base panel showed before and switches it to a BorderLayout for the
		// center and south parts.
		base.removeAll();
		base.setLayout(new BorderLayout());
		
	// INIZIALIZZO PANNELLO CENTER
		
		center.setBackground(base.getBackground());
		
		var title = new TitledBorder("Inserisci i dati del tuo negozio");
		title.setTitleColor(super.getSfondo().wordColor());
		center.setBorder(title);
		center.setLayout(new BoxLayout(center, BoxLayout.Y_AXIS));
		
	// INIZIALIZZO SCROLL PANE
		
		var panelScroll = new JPanel();
		panelScroll.setLayout(new BoxLayout(panelScroll, BoxLayout.Y_AXIS));
		var scroll = new JScrollPane(panelScroll);
		// With the vertical bar always shown, the available width stays the same as content grows.
		scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		center.add(scroll);
		
		
	// INIZIALIZZO INFORMAZIONI INTRODUTTIVE
		
		panelScroll.add(new JPanel());
		panelScroll.add(WrapperPanels.wrapperInfo(infoNeg));
		
	// SOTTO-PANNELLO RECAPITI
		
		panelScroll.add(WrapperPanels.wrapperRecapiti(infoNeg));
		
	// SOTTO-PANNELLO DETTAGLI
		
		var dettagli = new JPanel();
		dettagli.setLayout(new GridLayout(2, 2));
		dettagli.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.black));
		
		for (int i = 0; i < Tipo.values().length; i++)
			dettagliNeg.get(0).addItem(Tipo.values()[i].toString());
		dettagli.add(WrapperPanels.wrapperPanelBox("Tipo", dettagliNeg.get(0)));
		
		for (int i = 0; i < Prezzo.values().length; i++)
			dettagliNeg.get(1).addItem(Prezzo.values()[i].toString());
		dettagli.add(WrapperPanels.wrapperPanelBox("Prezzo", dettagliNeg.get(1)));
		// The 2x2 grid holds only two controls, so two empty panels fill the second row.
		dettagli.add(new JPanel());
		dettagli.add(new JPanel());

		// Empty panels act as spacers between the sections of the scrolling column.
		panelScroll.add(new JPanel());
		panelScroll.add(dettagli);
		
	// SOTTO-PANNELLO DESCRIZIONE
		
		var descr = new JPanel();
		descr.setLayout(new BorderLayout());
		descr.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.black));
		descr.add(WrapperPanels.wrapperPanelBox("Descrizione", textDescr), BorderLayout.CENTER);
		
		panelScroll.add(new JPanel());
		panelScroll.add(descr);
		
	// SOTTO-PANNELLO FOTO
		
		var foto = new JPanel();
		foto.setLayout(new BorderLayout());
		
		var tit = new JLabel("Scegli una foto per il tuo negozio");
		panelScroll.add(new JPanel());
		foto.add(tit, BorderLayout.NORTH);

		var scegli = new JPanel();
		scegli.add(new JLabel("Immagine: "));
		scegli.add(chooser.getButton());
		foto.add(scegli, BorderLayout.WEST);

		var fotoBox = new JPanel();
		fotoBox.setLayout(new BoxLayout(fotoBox, BoxLayout.Y_AXIS));
		fotoBox.add(foto);
		fotoBox.add(new JPanel());
		fotoBox.add(new JPanel());

		panelScroll.add(fotoBox);
			
	// SOTTO-PANELLO FINE
		
		var south = new JPanel();
		south.setLayout(new BorderLayout());
		south.setBackground(base.getBackground());
		
		// This is the only action listener on the button at this point, which is what lets
		// setInfoNeg remove it by index 0.
		aggMod.addActionListener(e -> controller.addNegozio(this));
		
		super.inserisciFreccia(south, new BorderLayout(), BorderLayout.WEST);
		south.add(aggMod, BorderLayout.EAST);
		
	// AGGIORNO IL PANNELLO BASE
		
		base.add(center, BorderLayout.CENTER);
		base.add(south, BorderLayout.SOUTH);
		
		base.revalidate();
		base.repaint();
	}
	
	/**
	 * Restituisce una lista che al suo interno contiene i campi delle informazioni generali del negozio
	 * @return la lista delle informazioni generali
	 */
	public List<JTextField> getInfoNeg() {
		// Returns a new list holding the same field objects, so callers can read and edit the
		// fields but cannot resize or reorder the form's own list.
		return new ArrayList<JTextField>(this.infoNeg);
	}

	/**
	 * Inserisce nei propri rispettivi campi le informazioni restituite dalla lista
	 * @param info le informazioni del negozio
	 */
	public void setInfoNeg(final List<String> info) {
		// info needs at least 13 entries. Indices 0 to 9 go to the text fields, 10 to type, 11 to
		// price and 12 to the description, so a list of 12 throws when the description is read.
		for (int i = 0; i < infoNeg.size(); i++)
			infoNeg.get(i).setText(info.get(i));

		// A non-editable JComboBox changes its selection only when the string equals one of its
		// items, so these values must match a Tipo or Prezzo text.
		dettagliNeg.get(0).setSelectedItem(info.get(N_INFO));
		dettagliNeg.get(1).setSelectedItem(info.get(N_INFO + 1));
		textDescr.setText(info.get(N_INFO + 2));
		aggMod.setText("Modifica Negozio");
		// Swaps the add action for save: the listener at index 0 is removed and salvaModifiche
		// takes its place, so the button keeps a single action.
		aggMod.removeActionListener(aggMod.getActionListeners()[0]);
		aggMod.addActionListener(e -> controller.salvaModifiche(this));
	}
	
	/**
	 * Restituisce una lista contenente al suo interno i dettagli del negozio
	 * @return lista contenente i dettagli del negozio
	 */
	public List<JComboBox<String>> getDettagliNeg() {
		return new ArrayList<JComboBox<String>>(this.dettagliNeg);
	}
	
	/**
	 * Restituisce la descrizione del negozio
	 * @return Descrizione del negozio
	 */
	public String getDescr() {
		return this.textDescr.getText();
	}
	
	@Override
	public ActionListener setPaginaPrecedente() {
		return new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent e) {
				// Going back reopens the list of the owner's shops.
				new VisualizzaNegozi();
			}
			
		};
		
	}

	@Override
	public void modifyView(final Optional<String> nome) {
		// The nome argument is ignored; this only opens a new NegozioGUI.
		new NegozioGUI();
	}
	
}
