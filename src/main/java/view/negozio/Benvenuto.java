/*
 * Keeps the logged-in state as the visibility of a panel on the right of the window header, which
 * holds a welcome button and a logout button. getIstance(name) sets the greeting and shows the
 * panel, the logout button hides it and opens the login view, and getState reports it to HomePage.
 */
package view.negozio;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

import view.home.Sfondo;
import view.home.SfondoImpl;

public final class Benvenuto extends JPanel {

	private static final long serialVersionUID = 2840748689795945307L;
	private static final JPanel EAST = new JPanel();
	private static final JButton NOME = new JButton();
	/**
	 * Declared after EAST and NOME because static fields initialize in textual order and the
	 * constructor uses both of them.
	 */
	private static final Benvenuto ISTANCE = new Benvenuto(); // Singleton
	
	/**
	 * Restituisce l'istanza di questa classe
	 * @param name nome dell'utente loggato
	 * @return un'istanza di Benvenuto
	 */
	public static Benvenuto getIstance(final String name) {
		NOME.setText("Benvenuto/a " + name + " !");
		EAST.setVisible(true);
		return ISTANCE;
	}
	
	/**
	 * Restituisce se il pannello in questione è visibile o no
	 * @return visibilità del pannello
	 */
	public static Boolean getState() {
		// A first call here triggers class initialization, which builds the hidden panel, so this
		// returns false until a login goes through getIstance.
		return EAST.isVisible();
	}
	
	private Benvenuto() {
		final var intestazione = SfondoImpl.getIstance().getPanel(Sfondo.Pannelli.NORTH);
		
		NOME.setBackground(SfondoImpl.getIstance().getPanel(Sfondo.Pannelli.NORTH).getBackground());
		NOME.setBorderPainted(false);
		NOME.addActionListener(e -> new VisualizzaNegozi());
		NOME.setForeground(SfondoImpl.getIstance().getPanel(Sfondo.Pannelli.CENTER).getBackground());
		
		final var esci = new JButton("Esci");
		esci.setBackground(SfondoImpl.getIstance().getPanel(Sfondo.Pannelli.NORTH).getBackground());
		esci.addActionListener(e -> {
			// Hiding the panel is the logout itself, since getState reads only this visibility.
			EAST.setVisible(false);
			new Login();
		});
		
		// Starts hidden, so no user counts as logged in at startup.
		EAST.setVisible(false);
		EAST.setBackground(intestazione.getBackground());
		EAST.setLayout(new GridBagLayout());
		
		final var lim = new GridBagConstraints();
		lim.anchor = GridBagConstraints.FIRST_LINE_END;
		lim.gridx = 1;
		lim.gridy = 0;
		
		EAST.add(NOME, lim);
		
		lim.fill = GridBagConstraints.NONE;
		lim.anchor = GridBagConstraints.LAST_LINE_END;
		lim.gridx = 1;
		lim.gridy = 1;
		lim.weightx = 1;
		lim.weighty = 1;
		
		EAST.add(esci, lim);
		
		intestazione.add(EAST, BorderLayout.EAST);
		
		intestazione.revalidate();
		intestazione.repaint();
	}
	
}
