package view.home;

import java.awt.Color;

import javax.swing.JPanel;

/**
 * This is the main window shared by the views, which fill its panels instead of opening new
 * windows.
 */
public interface Sfondo {

	/**
	 * Enumeratore che gestisce quale pannello si vuole 
	 * ottenere nella finestra principale, NORTH restituisce
	 * il menu in alto alla finestra, CENTER restituisce il
	 * pannello centrale e SOUTH restituisce il pannello in
	 * basso nella finestra.
	 */
	enum Pannelli {
		/**
		 * getPanel maps any value other than NORTH and CENTER to the south panel.
		 */
		NORTH, CENTER, SOUTH
	}
	
	/**
	 * Restituisce il pannello<JPanel> selezionato con il paramaetro.
	 * 
	 * @param pannello, enumerazione del tipo di pannello da utilizzare
	 * @return il JPanel selezionato
	 */
	JPanel getPanel(Pannelli pannello);
	
	/**
	 * Rende visibile la finestra
	 * @param b flag che indica se la finestra è visibile o no
	 */
	void setVisible(boolean b);

	/**
	 * Restituisce il colore principale delle parole di testo
	 * @return Il colore principale della parola
	 */
	Color wordColor();
	
}
