/*
 * Creates the single application window, split into a header area, a central content panel that
 * views replace, and a bottom strip, and hands those panels out through getPanel. The instance is
 * built eagerly when the class loads and is shown at once. Closing the window goes through a
 * yes/no confirmation before the controller is asked to close.
 */
package view.home;

import controller.archivi.Controller;
import controller.archivi.IController;
import controller.negozio.CaricaImmagini;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public final class SfondoImpl extends JFrame implements Sfondo {

	private static final long serialVersionUID = -2165172138083662199L;
	private static final String WINDOW_TITLE = "DressAdvisor";
	/**
	 * This is an eager singleton: the constructor runs during class initialization, so the first
	 * call to getIstance already shows the window.
	 */
	private static final SfondoImpl SFONDO = new SfondoImpl();
	
	private final JPanel north;
	private final JPanel south;
	private final JPanel center;
	private final IController ctrl;
	
	private SfondoImpl() {
		super(WINDOW_TITLE);
		this.north = new JPanel();
		this.south = new JPanel();
		this.center = new JPanel();
		this.ctrl = new Controller();
		// Closing the window does nothing by itself; the window listener below decides whether the
		// controller is called.
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		final Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		int unDecimo = (int) screen.getWidth() / 10;
		final int width = (int) screen.getWidth() / 2;
		final int height = (int) screen.getHeight() / 2;
		// Sizing example: on a 1920x1080 screen unDecimo is 192, width 960 and height 540, giving
		// a 1152x732 window placed at (320, 180).
		this.setBounds(width / 3, height / 3, width + unDecimo, height + unDecimo);

		this.setLayout(new BorderLayout());
		
		var dressAdvisor = new CaricaImmagini().getImageButton("dress2.png", WINDOW_TITLE);
		
		// Clicking the logo rebuilds the home page in the center panel from any view.
		dressAdvisor.addActionListener(e -> new HomePage());
		
		// Pannelli Nord, Centro e Sud
		var intestazione = new JPanel();
		// getHeight() already reflects setBounds above, so the header height is, for example, 732
		// / 9 = 81 pixels.
		intestazione.setSize((int) screen.getWidth(), this.getHeight() / 9);
		intestazione.setBackground(new Color(65,105,225));
		intestazione.setBorder(BorderFactory.createMatteBorder(2, 0, 2, 0, new Color(171, 205, 239)));
		intestazione.setLayout(new BorderLayout());
		intestazione.add(dressAdvisor, BorderLayout.WEST);
		
		var panelBott = new JPanel();
		panelBott.setSize((int) screen.getWidth(), this.getHeight() / 6);
		panelBott.setBackground(new Color(20, 169, 202));
		
		north.setLayout(new BorderLayout());
		// intestazione must stay the first child of north, because getPanel(NORTH) fetches it by
		// index 0.
		north.add(intestazione, BorderLayout.NORTH);
		north.add(panelBott, BorderLayout.CENTER);
		
		south.setSize((int) screen.getWidth(), this.getHeight() / 6);
		south.setBackground(new Color(20, 169, 202));

		center.setSize(width, height);
		center.setBackground(new Color(255, 245, 238));
		
		this.getContentPane().add(north, BorderLayout.NORTH);
		this.getContentPane().add(center, BorderLayout.CENTER);
		this.getContentPane().add(south, BorderLayout.SOUTH);
		
		this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(final WindowEvent e) {
            	quitHandler();
			} 
		});
		
		this.setVisible(true);
		
	}
	
	/**
	 * Restituisce l'istanza della classe SfondoImpl
	 * @return l'istanza di SfondoImpl
	 */
	public static SfondoImpl getIstance() {
		return SFONDO;
	}
	
	@Override
	public JPanel getPanel(final Pannelli pannello) {
		// NORTH returns the header strip inside north, not north itself; any value other than
		// NORTH and CENTER falls through to south.
		return pannello.equals(Pannelli.NORTH) ? (JPanel) north.getComponent(0) : pannello.equals(Pannelli.CENTER) ? center : south;
	}
	
	@Override
	public Color wordColor() {
		return new Color(222,49,99);
	}
	
	private void quitHandler() {
		var scelta = JOptionPane.showConfirmDialog(this,
				"Do you really want to quit?", "Quitting..",
	            JOptionPane.YES_NO_OPTION);
		
		// Only a YES answer reaches the controller; NO or closing the dialog leaves the window
		// open.
		if(scelta == JOptionPane.YES_OPTION)
			this.ctrl.chiudi();
	}
	
}
