package view.utilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import model.utilities.Punteggi;

import view.home.Sfondo;
import view.home.SfondoImpl;

/**
 * Questa classe contiene un metodo che preso un intero mostra in stelline
 * il campo relativo al punteggio.
 *
 */

public final class PointSystem {

    /**
     * e' il numero fisso dei punti che possono essere prese valutazioni.
     */
    public static final int N_PUNTI = 5;
    /**
     * e' l'icona della stellina non selezionata.
     */
    private static final String BIANCO = "res/a3.png";
    /**
     * e' l'icona della stellina selezionata.
     */
    private static final String ROSA = "res/a3-white.png";

    private PointSystem() {
    }

    /**
     * The listeners index 0 to 4, so the array must hold at least N_PUNTI buttons, all created
     * with an icon. ImageIcon(String) uses the file name as its description and toString(), which
     * is why icons are compared to BIANCO by text. Clicking an empty star fills it and every star
     * before it. Clicking a filled star empties every star after it.
     */
    private static void setActionButtons(final JButton[] buttons) {

        buttons[0].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {

                // Star 0 has no fill loop, because filling it alone is the whole rating of 1.
                if (!buttons[0].getIcon().toString().equals(BIANCO)) {

                    for (int i = 1; i < N_PUNTI; i++) {
                        buttons[i].setIcon(new ImageIcon(BIANCO));
                    }

                } else {
                    buttons[0].setIcon(new ImageIcon(ROSA));
                }
            }
        });

        buttons[1].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {

                if (buttons[1].getIcon().toString().equals(BIANCO)) {
                    for (int i = 0; i < 2; i++) {
                        buttons[i].setIcon(new ImageIcon(ROSA));
                    }
                } else {
                    for (int i = 2; i < N_PUNTI; i++) {
                        buttons[i].setIcon(new ImageIcon(BIANCO));
                    }
                }
            }
        });

        buttons[2].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {

                if (buttons[2].getIcon().toString().equals(BIANCO)) {
                    for (int i = 0; i < 3; i++) {
                        buttons[i].setIcon(new ImageIcon(ROSA));
                    }
                } else {
                    for (int i = 3; i < N_PUNTI; i++) {
                        buttons[i].setIcon(new ImageIcon(BIANCO));
                    }
                }
            }
        });

        buttons[3].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {

                if (buttons[3].getIcon().toString().equals(BIANCO)) {
                    for (int i = 0; i < 4; i++) {
                        buttons[i].setIcon(new ImageIcon(ROSA));
                    }
                } else {
                    // Only the last star can be after star 3, so it is the only one emptied.
                    buttons[N_PUNTI - 1].setIcon(new ImageIcon(BIANCO));
                }
            }
        });

        buttons[4].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {

                // A filled last star has nothing after it, so clicking it again changes nothing.
                if (buttons[4].getIcon().toString().equals(BIANCO)) {
                    for (int i = 0; i < N_PUNTI; i++) {
                        buttons[i].setIcon(new ImageIcon(ROSA));
                    }
                }
            }
        });

    }

    /**
     * 
     * Crea il punteggio del ristorante.
     * @param punti
     *            e' il valore dato al negozio;
     * 
     * @return {@link JPanel} con il {@link JLabel}s che sono di stelle sparse.
     *         Il valore dato al ristorante e' contato.
     */
    public static JPanel getPuntiPanel(final int punti) {
        // punti of 0 or less shows five empty stars, and 5 or more shows five filled ones. For
        // example, 3 gives three filled stars and two empty ones.
        JPanel res = new JPanel();
        res.setLayout(new BoxLayout(res, BoxLayout.X_AXIS));
        res.setBackground(SfondoImpl.getIstance().getPanel(Sfondo.Pannelli.CENTER).getBackground());
        for (int i = 0; i < N_PUNTI; i++) {
            JLabel label = new JLabel();
            if (i < punti) {
                label.setIcon(new ImageIcon(ROSA));
            } else {
                label.setIcon(new ImageIcon(BIANCO));
            }
            label.setBackground(SfondoImpl.getIstance().getPanel(Sfondo.Pannelli.CENTER).getBackground());
            res.add(label);
            // The two empty panels after each star act only as horizontal spacing.
            final JPanel p1 = new JPanel();
            p1.setBackground(SfondoImpl.getIstance().getPanel(Sfondo.Pannelli.CENTER).getBackground());
            final JPanel p2 = new JPanel();
            p2.setBackground(SfondoImpl.getIstance().getPanel(Sfondo.Pannelli.CENTER).getBackground());
            res.add(p1);
            res.add(p2);
        }

        return res;

    }

    /**
     * Questo metodo da valore numerico ai punti dati al gestore
     * 
     * @param buttons
     *            e' un {@link JButton}[] che permette di ottenere un numero.
     *            Il numero rappresenta il punteggio dato al gestore
     * 
     * @return un {@link JPanel} che contiene le stelle
     */
    public static JPanel wrapperHanger(final JButton[] buttons) {
        JPanel res = new JPanel();
        res.setLayout(new BoxLayout(res, BoxLayout.X_AXIS));
        // One button is made per Punteggi value, so buttons needs at least that many slots. The
        // caller's array is filled in place.
        for (int i = 0; i < Punteggi.values().length; i++) {
            // The listener needs an effectively final copy of the index.
            final int x = i;
            buttons[x] = new JButton(new ImageIcon(BIANCO));
            buttons[x].setBorderPainted(false);
            buttons[x].addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(final ActionEvent e) {
                    // This is single choice: only the clicked button stays ROSA. This differs from
                    // the cumulative stars of bottonHandler.
                    for (int y = 0; y < Punteggi.values().length; y++) {
                        if (y != x) {
                            buttons[y].setIcon(new ImageIcon(BIANCO));
                        }
                    }
                    buttons[x].setIcon(new ImageIcon(ROSA));

                }
            });
            final JPanel add = new JPanel(new BorderLayout());
            add.add(new JLabel("   " + Punteggi.values()[i].toString() + "   "), BorderLayout.NORTH);
            add.add(buttons[i], BorderLayout.SOUTH);
            res.add(add);
        }
        return res;
    }

    /**
     * crea il sistema dei punti
     * 
     * @param nomeTesto
     *            e' il nome sulla sinistra
     * @param c
     *            e' il colore del panello
     * @param buttons
     *            e' l'array di stelle
     * @return
     *         JPanel
     */

    public static JPanel bottonHandler(final String nomeTesto, final Color c, final JButton[] buttons) {

        int conta = 0;
        JPanel panel = new JPanel();
        JLabel nome = new JLabel(nomeTesto);
        panel.add(nome);
        JPanel ratio = new JPanel();
        // The caller's array is filled in place, and its icons later give the chosen rating.
        for (conta = 0; conta < buttons.length; conta++) {
            buttons[conta] = new JButton();
            buttons[conta].setIcon(new ImageIcon(BIANCO));
            buttons[conta].setBorderPainted(false);
            buttons[conta].revalidate();
            buttons[conta].repaint();
            ratio.add(buttons[conta]);
            ratio.setBackground(c);
            panel.add(ratio);
        }
        // If the array is shorter than N_PUNTI, this throws ArrayIndexOutOfBoundsException.
        setActionButtons(buttons);
        panel.setBackground(c);
        return panel;
    }

}
