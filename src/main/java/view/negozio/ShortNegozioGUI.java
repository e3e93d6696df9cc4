/*
 * Builds one summary row for a shop. The row has a picture button that selects the shop through
 * the controller and opens NegozioGUI. It also shows the shop's name, country, city and address
 * with its average points, plus action buttons. City and address are read from ControllerInfoNeg
 * once at construction and combined with the name passed to getPanel for every archive lookup. The
 * buttons depend on the hosting view: Recensisci when it is exactly ScegliNegozio, otherwise
 * Modifica and Rimuovi.
 */
package view.negozio;

import controller.negozio.CaricaImmagini;
import controller.negozio.ControllerInfoNeg;
import controller.user.negoziante.ControllaNegozi;
import controller.user.negoziante.IControllaNegozi;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import view.home.Sfondo;
import view.home.SfondoImpl;
import view.recensione.CercaNegozio;
import view.recensione.RecensioneNegozio;
import view.recensione.ScegliNegozio;
import view.utilities.IView;
import view.utilities.PointSystem;

public class ShortNegozioGUI  {

    private final IControllaNegozi controller;
    private final JPanel base;
    /**
     * This panel is shared by getPanel and addButton, so every call to either adds buttons to the
     * same panel.
     */
    private final JPanel bottPanel;
    private final IView view;
    /**
     * City and address are captured at construction, so later changes in ControllerInfoNeg do not
     * alter this row's lookups.
     */
    private final String citta;
    private final String indirizzo;

    public  ShortNegozioGUI(IView view){
        this.controller=ControllaNegozi.getIstance();
        this.base=SfondoImpl.getIstance().getPanel(Sfondo.Pannelli.CENTER);
        this.bottPanel=new JPanel();
        this.view=view;
        this.citta=ControllerInfoNeg.getIstance().getIndirizzo().getCitta();
        this.indirizzo=ControllerInfoNeg.getIstance().getIndirizzo().getIndirizzo();
    }


    public JPanel getPanel(final String name) {
        final JPanel panel=new JPanel(new BorderLayout());
        panel.setBorder(BorderFactory.createMatteBorder(1,0,1,0,new Color(171,205,239)));
        panel.setBackground(base.getBackground());
        JButton foto= new JButton();
        foto.setIcon(new CaricaImmagini().getImage("dress2.png"));
        foto.setBorderPainted(false);
        // The shop is selected through callInfoNeg first, then the detail page is built, which
        // reads its data at construction.
        foto.addActionListener(e -> {
            controller.callInfoNeg(name,citta,indirizzo);
            new NegozioGUI();
        });
        final JPanel info= new JPanel(new GridLayout(4,1));
        info.setBackground(base.getBackground());
        // Each label repeats the same cercaArchivio lookup keyed by name, city and street address.
        final int punti =controller.cercaArchivio(name,citta,indirizzo).get().mediaPunti();
        final JPanel stendini=PointSystem.getPuntiPanel(punti);
        stendini.setBackground(base.getBackground());
        final JLabel nome =new JLabel("  "+name);
        final JLabel naz =new JLabel("  "+controller.cercaArchivio(name,citta,indirizzo).get().getIndirizzo().getNazione());
        // From here on the local label named citta hides the field, so this.citta is written for
        // the lookups and the review listener.
        final JLabel citta =new JLabel("  "+controller.cercaArchivio(name,this.citta,indirizzo).get().getIndirizzo().getCitta());
        final JLabel ind =new JLabel("  "+controller.cercaArchivio(name,this.citta,indirizzo).get().getIndirizzo().getIndirizzo());
        // City and address share one row separated by a tab, so the 4 by 1 grid holds name,
        // country, city plus address, and points.
        final JLabel cittInd= new JLabel(citta.getText()+"\t"+ind.getText());
        info.add(nome);
        info.add(naz);
        info.add(cittInd);
        info.add(stendini);
        // The class check is exact, so a subclass of ScegliNegozio would get the edit and remove
        // buttons.
        if(view.getClass().equals(ScegliNegozio.class)){
            final JButton recensisci= new JButton("Recensisci");
            recensisci.addActionListener(e ->{
                // The ScegliNegozio list is cleared before the review form opens.
                ScegliNegozio.getIstance(CercaNegozio.getIstance()).clear();
                new RecensioneNegozio(name,this.citta,indirizzo);
            });
            bottPanel.add(recensisci);
        }else{
            final JButton modifica= new JButton("Modifica");
            modifica.addActionListener(e ->   controller.modificaNegozio(name));
            final JButton rimuovi= new JButton("Rimuovi");
            rimuovi.addActionListener(e ->   controller.eliminaNegozio(name));
            bottPanel.add(modifica);
            bottPanel.add(rimuovi);
        }

        bottPanel.setBackground(base.getBackground());
        final JPanel centro= new JPanel(new BorderLayout());
        centro.setBackground(base.getBackground());
        centro.add(info,BorderLayout.WEST);
        centro.add(bottPanel,BorderLayout.EAST);
        panel.add(foto,BorderLayout.WEST);
        panel.add(centro,BorderLayout.CENTER);
        // Minimum and maximum height are both a quarter of the center panel, e.g. 200 pixels for
        // an 800-pixel panel, which holds each row at that height in a BoxLayout column.
        panel.setMaximumSize(new Dimension(base.getWidth(),base.getHeight()/4));
        panel.setMinimumSize(new Dimension(base.getWidth(),base.getHeight()/4));
        return panel;
    }

    /**
     * The added button gets no listener here.
     */
    public void addButton(final String nomeBott){
        final JButton butt=new JButton(nomeBott);
        bottPanel.add(butt);
    }

    public String getCitta() { return citta; }

    public String getIndirizzo() { return indirizzo; }
}
