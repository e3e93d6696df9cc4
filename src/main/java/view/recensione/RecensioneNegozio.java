/*
 * Builds the form where the user reviews one store: a store header, a row of overall-score
 * buttons, a description area, four rows of sub-score buttons, a photo chooser, title and
 * signature fields and a submit button, all stacked in a scroll pane set into the centre of the
 * base panel. The constructor gives the store's name, city and address to the review controller
 * before building anything. The submit button passes the whole view to that controller, which
 * reads the input back through getTitolo, getFirma, getDescr, getPunt and getValu. The back arrow
 * reopens the store results with the current search filters.
 */
package view.recensione;

import controller.negozio.CaricaImmagini;
import controller.negozio.ControllerInfoNeg;
import controller.recensione.ControllerRecensioneNegozio;
import controller.recensione.IControllerRecensioneNegozio;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import model.utilities.Punteggi;

import view.negozio.NegozioGUI;
import view.utilities.AbstractView;
import view.utilities.MyJFileChooser;
import view.utilities.PointSystem;
import view.utilities.WrapperPanels;

public class RecensioneNegozio extends AbstractView{

    /**
     * Each score row has this many buttons, one per step of the score.
     */
    private static final int N_PUNTI = 5;
    private final IControllerRecensioneNegozio controller = new ControllerRecensioneNegozio();
    private final JTextField titoloRec = new JTextField(20);
	private final JTextField firmaRec = new JTextField(20);
    private final JTextArea textDescr = new JTextArea(10, 10);
    private final JButton[] buttons = new JButton[N_PUNTI];
    private final JButton[] stilebuttons = new JButton[N_PUNTI];
    private final JButton[] tessutibuttons = new JButton[N_PUNTI];
    private final JButton[] prezzobuttons = new JButton[N_PUNTI];
    private final JButton[] raggbuttons = new JButton[N_PUNTI];

    public RecensioneNegozio(final String nomeNeg, final String citta, final String indirizzo) {
        // The store must be set here, before the submit button can exist, because the controller
        // saves the review against this store.
        controller.setNeg(nomeNeg, citta, indirizzo);
        final ControllerInfoNeg controllerInfoNeg = ControllerInfoNeg.getIstance();
        final JPanel base = super.getBase(); 
        //Pannelli
        final JPanel recensioneNegozio = new JPanel(new BorderLayout());
        recensioneNegozio.setBackground(base.getBackground());
        final JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
		final TitledBorder titoloRecensione = new TitledBorder("Inserisci i dati per completare la tua recensione");
		titoloRecensione.setTitleColor(super.getSfondo().wordColor());
        recensioneNegozio.setBorder(titoloRecensione);
		base.add(recensioneNegozio);
        final JPanel p1 = new JPanel(new BorderLayout());
        final JPanel p1bis = new JPanel();
        p1bis.setLayout(new BoxLayout(p1bis, BoxLayout.Y_AXIS));
        final JButton immagineNegozio = new JButton();
        // The name and address shown come from the ControllerInfoNeg singleton, not from the
        // constructor arguments, so they show whatever store that singleton currently holds.
        final JLabel nomeNegozio = new JLabel("Nome negozio: " + controllerInfoNeg.getNameNeg());
        final JLabel index = new JLabel("Indirizzo: " + controllerInfoNeg.getIndirizzo());
        immagineNegozio.setBorderPainted(false);
        immagineNegozio.setIcon(new CaricaImmagini().getImage("dress2.png")); 
        p1.add(immagineNegozio, BorderLayout.WEST);
        p1bis.add(nomeNegozio);
        p1bis.add(index);
        p.add(p1);
        p1.add(p1bis);

        final JPanel p2 = new JPanel(new BorderLayout());
        final JLabel scegli1 = new JLabel("Scegli un punteggio per il negozio:");
        final JPanel p2box = new JPanel();
        p2box.setLayout(new BoxLayout(p2box, BoxLayout.Y_AXIS));
        final JPanel p2north = new JPanel(new BorderLayout());
        final JPanel p2south = new JPanel();

        // PointSystem builds the overall-score row from this array, and getPunt later checks the
        // icons of the same buttons to find the chosen score.
        p2south.add(PointSystem.wrapperHanger(buttons));
        
        p2north.add(scegli1, BorderLayout.WEST);
        p2box.add(p2north);
        p2box.add(p2south);
        p2.add(p2box);
        p.add(p2);
        final JPanel p3 = new JPanel(new BorderLayout());
        final JPanel scriviRecensione = WrapperPanels.wrapperPanelBox("Scrivi qui la tua recensione:", textDescr);
        p3.add(scriviRecensione);
        p.add(p3);

        final JPanel p4 = new JPanel(new BorderLayout());
        final JPanel p4b = new JPanel();
        final JPanel contorno4 = new JPanel(new BorderLayout());
        
        final JPanel p4bi = new JPanel();
        final JPanel p4bis = new JPanel();
        p4bis.setLayout(new BoxLayout(p4bis, BoxLayout.Y_AXIS));
        
        //divisione in sotto pannelli
        p4bi.setLayout(new GridLayout(2, 2)); 
        final JLabel scegli = new JLabel("Scegli un punteggio:");
        p4bi.add(PointSystem.bottonHandler("    Stile", p4bi.getBackground(), stilebuttons));
        p4bi.add(PointSystem.bottonHandler("Qualità/Prezzo", p4bi.getBackground(), prezzobuttons));
        p4bi.add(PointSystem.bottonHandler("Tessuti", p4bi.getBackground(), tessutibuttons));
        p4bi.add(PointSystem.bottonHandler("Raggiungibilità", p4bi.getBackground(), raggbuttons));
        p4b.add(scegli, BorderLayout.WEST);
        p.add(p4);
        p4.add(p4b, BorderLayout.WEST);
        p4.add(contorno4, BorderLayout.SOUTH);
        contorno4.add(p4bi, BorderLayout.WEST);
        contorno4.add(p4bis, BorderLayout.CENTER);

        final JPanel p5 = new JPanel(new BorderLayout());
        final JPanel fine = new JPanel(new BorderLayout());
        fine.setBackground(base.getBackground());
        final JPanel foto1 = new JPanel(new BorderLayout());
        final JPanel foto2 = new JPanel();
        final JPanel foto3 = new JPanel();
        final JLabel scegliFoto = new JLabel("Scegli una foto per la tua recensione:");
        final JLabel immagine = new JLabel("Immagine: ");
        
        foto3.add(immagine);
        //creazione del filechooser
        final MyJFileChooser mj = new MyJFileChooser(p);
        foto3.add(mj.getButton());

        p5.add(foto1, BorderLayout.WEST);
        foto1.add(foto2, BorderLayout.NORTH);
        foto1.add(foto3, BorderLayout.SOUTH);
        foto2.add(scegliFoto);
        p.add(p5);
        p.add(fine);

        final JPanel titoloFirma = new JPanel(new GridLayout(1, 2));

		final JPanel tit = WrapperPanels.wrapperPanel("<html>Titolo <br> Recensione : </html>", titoloRec);
		tit.setBackground(p.getBackground());
		titoloFirma.add(tit);

		final JPanel firma = WrapperPanels.wrapperPanel("<html>Firma <br> Recensione :  </html>", firmaRec);
		firma.setBackground(p.getBackground());
		titoloFirma.add(firma);
		p.add(titoloFirma);

        // The submit button sits on the right edge of fine.
        final JButton inserisci = new JButton("Aggiungi recensione");
        fine.add(inserisci, BorderLayout.EAST);
        // fine was already added to p, so adding it again moves it to the end of p, below the
        // title and signature fields, because a Swing component sits in only one place.
        p.add(fine);

        // A border with an empty title draws only an outline, and the same border object frames
        // all six sections.
        final TitledBorder titolo = new TitledBorder(""); 
        p1.setBorder(titolo);
        p2.setBorder(titolo);
        p3.setBorder(titolo);
        p4.setBorder(titolo);
        p5.setBorder(titolo);
        titoloFirma.setBorder(titolo);
        //Aggiungo uno scrollAble pane
        final JScrollPane scrollp = new JScrollPane(p); 
        // The vertical scrollbar is always shown, so the layout does not shift when the form grows
        // taller than the window.
        scrollp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        recensioneNegozio.add(scrollp, BorderLayout.CENTER);
        
		// The listener passes the view itself, and the controller pulls every value through the
		// getters below when the button is clicked.
		inserisci.addActionListener(e -> { 
			controller.aggiungiRecensione(this);
		});

		super.inserisciFreccia(base, new BorderLayout(), BorderLayout.WEST);
		super.insertCenterPanel(recensioneNegozio);
	    base.add(recensioneNegozio);
    }

    /**
     * Returns the raw field text, which is empty if the user typed nothing.
     */
    public String getTitolo() {
		return this.titoloRec.getText();
	}

	public String getFirma() {
		return this.firmaRec.getText();
	}

	public String getDescr() {
        return this.textDescr.getText(); 
    }
    
    /**
     * Scans the overall-score buttons in order and returns the Punteggi constant at the index of
     * the first button whose icon has the same string form as an ImageIcon loaded from
     * res/a3-white.png. For example, a match at the third button (i = 2) returns
     * Punteggi.values()[2]. If no button matches, NELLA_MEDIA is returned.
     */
    public Punteggi getPunt() {
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i].getIcon().toString().equals(new ImageIcon("res/a3-white.png").toString())) {
                return Punteggi.values()[i];
            }
        }
        return Punteggi.NELLA_MEDIA;
    }

    /**
     * The list order is style, quality/price, fabrics, reachability, so the controller must read
     * the four sub-score arrays by position in that order.
     */
    public List<JButton[]> getValu() {
        final List<JButton[]> res = new ArrayList<>();
        res.add(this.stilebuttons);
        res.add(this.prezzobuttons);
        res.add(this.tessutibuttons);
        res.add(this.raggbuttons);
        return res;
    }

	/**
	 * The back arrow rebuilds the results panel from the CercaNegozio singleton, so the previous
	 * search filters are shown again.
	 */
	@Override
	public ActionListener setPaginaPrecedente() {
		return new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                ScegliNegozio.getIstance(CercaNegozio.getIstance());
            }
        };
	}

	/**
	 * The argument is ignored; every call opens a new NegozioGUI.
	 */
	@Override
	public void modifyView(final Optional<String> nome) {
		new NegozioGUI();
	}

}
