/*
 * Builds a compact panel for one review from the data held by the ControllerInfoRec singleton,
 * showing a fixed image, the title, the score, the description split into lines, and the
 * signature. The colours follow the wallpaper's centre panel, and a thin line above and below
 * separates stacked reviews.
 */
package view.recensione;

import controller.negozio.CaricaImmagini;
import controller.recensione.ControllerInfoRec;
import controller.recensione.IControllerInfoRec;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import view.home.Sfondo;
import view.home.SfondoImpl;

public class ShortRecensioneGUI {

    public JPanel getPanel() {
        final IControllerInfoRec controller = ControllerInfoRec.getIstance();
		final JPanel panel = new JPanel(new BorderLayout());
		// A one-pixel light-blue line on the top and bottom edges only.
		panel.setBorder(BorderFactory.createMatteBorder(1, 0, 1, 0, new Color(171, 205, 239)));
		final JPanel pimmag = new JPanel();
        final JPanel pinfo = new JPanel(new BorderLayout());
        final JPanel pfirma = new JPanel();
		final JPanel prec = new JPanel();
		prec.setLayout(new BoxLayout(prec, BoxLayout.Y_AXIS));
		final JButton foto = new JButton();
        foto.setIcon(new CaricaImmagini().getImage("dress2.png"));
		foto.setBorderPainted(false);
		final List<String> listaDescr = new ArrayList<>();
        // start marks where the current line begins. A line is cut at the first space found more
        // than 30 characters after start, and the cut space begins the next line. For example,
        // with 50 characters and spaces at positions 20 and 35, the first line is characters 0 to
        // 34 and the second runs from 35 to the end. Empty text produces no lines, and text with
        // no later space stays on one line.
        int start = 0;
        // spezza la descrizione in righe di oltre 30 caratteri, sugli spazi
        for (int i = 0; i < controller.getTestoRec().length(); i++) {
            // The last-character check comes first, so the final piece, including any trailing
            // space, is always added.
            if (i == controller.getTestoRec().length() - 1) {
                listaDescr.add(controller.getTestoRec().substring(start, i + 1));
            } else if (i > start + 30) {
                if (controller.getTestoRec().charAt(i) == ' ') {
                    listaDescr.add(controller.getTestoRec().substring(start, i));
                    start = i;
                }
            }
        }
        // The lines are joined with <br> inside an HTML label, so each piece shows on its own row.
        final JLabel testo = new JLabel("<html>Descrizione: ");
        for (int i = 0; i < listaDescr.size(); i++) {
            testo.setText(testo.getText() + "<br>" + listaDescr.get(i));
        }
        testo.setText(testo.getText() + "</html>");
        final JLabel titolo = new JLabel("Titolo : " + controller.getTitoloRec());
        final JLabel firma = new JLabel("Firma : " + controller.getFirmaRec());
        final JLabel valutazione = new JLabel("Valutazione : " + controller.getPunteggio().toString());
        
        // The background is taken from the centre panel of the wallpaper singleton, so the review
        // blends with the page that lists it.
        final JPanel base = SfondoImpl.getIstance().getPanel(Sfondo.Pannelli.CENTER);
        panel.setBackground(base.getBackground());
        pimmag.setBackground(base.getBackground());
        pinfo.setBackground(base.getBackground());
        pfirma.setBackground(base.getBackground());
        prec.setBackground(base.getBackground());
		pimmag.add(foto);
		panel.add(pimmag, BorderLayout.WEST);
		prec.add(titolo);
        prec.add(valutazione);
        prec.add(testo);
        pfirma.add(firma);
        pinfo.add(prec, BorderLayout.NORTH);
        pinfo.add(pfirma, BorderLayout.LINE_END);
        panel.add(pinfo, BorderLayout.CENTER);
		return panel;
    }
}
