/*
 * Builds the detail page of one shop inside the shared base panel. It reads the shop's data from
 * the ControllerInfoNeg singleton at construction. The top holds the logo, name, review count,
 * ranking and average points. The center holds a horizontal strip of photo buttons above a
 * scrolling column of scores, ratings and short review panels. The east side holds the
 * write-review button, the contacts and the wrapped description. The back listener returns to
 * VisualizzaNegozi, and modifyView rebuilds the page from the controller's current state.
 */
package view.negozio;

import controller.negozio.ControllerInfoNeg;
import controller.negozio.IControllerInfoNeg;
import controller.recensione.ControllerInfoRec;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import model.utilities.Punteggi;
import model.utilities.Valutazioni;

import view.recensione.RecensioneNegozio;
import view.recensione.ShortRecensioneGUI;
import view.utilities.AbstractView;
import view.utilities.PointSystem;
import view.utilities.WrapperPanels;

public class NegozioGUI extends AbstractView {

    private final IControllerInfoNeg controller;

    public NegozioGUI() {
        super();
        this.controller = ControllerInfoNeg.getIstance();
        // The average points are read once and drawn by PointSystem.getPuntiPanel as the header
        // rating.
        int punti=controller.getPunti();
        final JPanel base = super.getBase();
        base.setLayout(new BorderLayout());
        // The layout is set and then the base is emptied, so whatever the previous page left is
        // gone and the adds below go into BorderLayout regions.
        base.removeAll();
        final JPanel sopra = new JPanel();

        sopra.setLayout(new BorderLayout());
        sopra.setBackground(base.getBackground());

        final JPanel foto= new JPanel();
        foto.setBackground(base.getBackground());
        final JLabel label= new JLabel();

        label.setIcon(controller.getImage());
        foto.add(label);

        final JPanel p=new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
        p.add(new JLabel(" "+controller.getNameNeg()));
        // Review count and ranking position are joined into one line; for example, 12 and 3 give
        // "12 Recensioni / 3° in Classifica".
        p.add(new JLabel(controller.getNRec()+" Recensioni / "+controller.getClassifica()+"° in Classifica"));
        p.setBackground(base.getBackground());
        final JPanel media=PointSystem.getPuntiPanel(punti);
        media.setBackground(base.getBackground());
        // Left alignment keeps the points panel flush with the labels above it in the vertical
        // BoxLayout.
        media.setAlignmentX(Component.LEFT_ALIGNMENT);
        p.add(media);


        final JPanel adatta1 = new JPanel(new BorderLayout());
        adatta1.add(foto,BorderLayout.WEST);
        adatta1.add(p,BorderLayout.CENTER);

        sopra.add(adatta1,BorderLayout.WEST);
        final JPanel center=new JPanel();
        center.setBackground(base.getBackground());
        center.setLayout(new BoxLayout(center, BoxLayout.Y_AXIS));

        final JPanel fotoNeg=new JPanel();
        fotoNeg.setBackground(base.getBackground());

        final JScrollPane scrollFoto = new JScrollPane(fotoNeg);
        // The strip's size comes from the second image's height, so getImages() needs at least two
        // entries here. With an icon 100 pixels high, the minimum is 100 wide by 300 high, and the
        // maximum is twice the base width by the base height.
        int heightFoto=controller.getImages().get(1).getIconHeight();
        scrollFoto.setMinimumSize(new Dimension(heightFoto,heightFoto*3));
        scrollFoto.setMaximumSize(new Dimension(base.getWidth()*2,base.getHeight()));
        scrollFoto.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        fotoNeg.setLayout(new BoxLayout(fotoNeg,BoxLayout.X_AXIS));

        // Each image becomes an icon button in its own panel, laid side by side along the X axis,
        // so the scroll pane scrolls horizontally when they overflow.
        controller.getImages().forEach((icona)->{
            final JButton bu= new JButton();
            final JPanel pa=new JPanel();
            bu.setIcon(icona);
            pa.add(bu);
            fotoNeg.add(pa);
        });
        center.add(scrollFoto);
        final JPanel dati=new JPanel();
        dati.setLayout(new BoxLayout(dati, BoxLayout.Y_AXIS));
        JScrollPane scrollDati=new JScrollPane(dati);
        scrollDati.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        final JPanel punteggi=new JPanel();
        // GridLayout fixes three rows and derives the column count from the number of children, so
        // six values fill a 3 by 2 grid and more would add columns.
        punteggi.setLayout(new GridLayout(3,2));
        punteggi.setBackground(base.getBackground());
        Border title = new TitledBorder("Punteggi:");
        punteggi.setBorder(title);

        // There is one progress bar per Punteggi constant, in declaration order, labelled with its
        // space-padded name and the controller's score for it.
        for(Punteggi punt : Punteggi.values()){
            punteggi.add(WrapperPanels.wrapperProgress("  "+punt.toString()+"  ", controller.getPunteggio(punt)));
        }
        dati.add(punteggi);

        final JPanel valutazioni=new JPanel();
        valutazioni.setLayout(new GridLayout(3,2));
        valutazioni.setBackground(base.getBackground());
        title=  new TitledBorder("Valutazioni:");
        valutazioni.setBorder(title);

        // Ratings use the same PointSystem points panel as the header rating, one per Valutazioni
        // constant.
        for(Valutazioni val : Valutazioni.values()){
            valutazioni.add(WrapperPanels.wrapperPanel(val.toString(), PointSystem.getPuntiPanel(controller.getValutazione(val))));
        }
        dati.add(valutazioni);
        final JPanel recensioni=new JPanel();
        recensioni.setBackground(base.getBackground());
        title = new TitledBorder("Recensioni:");
        recensioni.setBorder(title);
        recensioni.setLayout(new BoxLayout(recensioni, BoxLayout.Y_AXIS));

        // An empty review list shows a single placeholder line instead of review panels.
        if(ControllerInfoNeg.getIstance().getNeg().getRecensioni().size()==0){
            final JPanel noRec=new JPanel();
            noRec.add(new JLabel("NON sono ancora presenti Recensioni"));
            recensioni.add(noRec);
        }else {
            // Each review is set as ControllerInfoRec's current review just before its
            // ShortRecensioneGUI is built, so the set and the build stay paired in this order
            // inside the loop.
            ControllerInfoNeg.getIstance().getNeg().getRecensioni().forEach(rec ->{
                ControllerInfoRec.getIstance().setRecensione(rec);
                recensioni.add(new ShortRecensioneGUI().getPanel());
            });
        }

        dati.add(recensioni);
        center.add(scrollDati);

        final JPanel destra=new JPanel();
        // The matte border draws only a 2-pixel grey line along the top edge.
        destra.setBorder(BorderFactory.createMatteBorder(2,0,0,0,new Color(180,180,180)));
        final JButton scrivi=new JButton("Scrivi una recensione");
        final JPanel scriviP=new JPanel();
        scriviP.setBackground(base.getBackground());
        // The write button is shown only when Benvenuto.getState() is false. When it is true, a
        // back arrow is added further down instead.
        if(!Benvenuto.getState()){
            scriviP.add(scrivi);
        }
        destra.setLayout(new BorderLayout());
        destra.add(scriviP, BorderLayout.NORTH);
        final JPanel info=new JPanel();
        info.setBackground(base.getBackground());
        info.setBorder(BorderFactory.createMatteBorder(1,0,0,0,new Color(180,180,180)));
        info.setLayout(new BorderLayout());
        final JPanel adattaRecapiti=new JPanel(new BorderLayout());
        adattaRecapiti.setBackground(base.getBackground());
        final JPanel recapiti=new JPanel();
        recapiti.setLayout(new BoxLayout(recapiti, BoxLayout.Y_AXIS));
        recapiti.setBackground(base.getBackground());
        JLabel text=new JLabel("Indirizzo: "+controller.getIndirizzo().getIndirizzo());
        text.setAlignmentY(Component.TOP_ALIGNMENT);
        recapiti.add(text);
        text = new JLabel("Tel: "+controller.getRecapito().getnTel());
        recapiti.add(text);
        text=new JLabel("Pagina facebook:"+controller.getRecapito().getPaginaFb());
        recapiti.add(text);
        text=new JLabel("Indirizzo mail:"+controller.getRecapito().getEmail());
        recapiti.add(text);
        text = new JLabel("SitoWeb:"+ controller.getRecapito().getSitoWeb());
        recapiti.add(text);
        // Placing the contacts in the WEST of a BorderLayout wrapper keeps the labels left-aligned
        // at their preferred width.
        adattaRecapiti.add(recapiti,BorderLayout.WEST);
        info.add(adattaRecapiti,BorderLayout.NORTH);
        final JPanel descr= new JPanel();
        descr.setBackground(base.getBackground());
        descr.setBorder(BorderFactory.createMatteBorder(1,0,0,1,new Color(180,180,180)));
        // spezza la descrizione in righe di circa 30 caratteri, tagliando sugli spazi
        List<String> listaDescr=new ArrayList<>();
        int last=0;
        // A line is closed only at a space found more than 30 characters after the current start,
        // and the next line begins at that space. The last character closes the final line.
        // Example: a 70-character text with spaces at 20, 35 and 50 breaks at 35, giving [0,35).
        // No space lies beyond 65, so [35,70) is the second line. An empty description adds no
        // lines.
        for(int i=0;i<controller.getDescr().length();i++){
            if(i==controller.getDescr().length()-1){
                listaDescr.add(controller.getDescr().substring(last, i+1));
            }else if (i>(last+30) && controller.getDescr().charAt(i)==' '){
                listaDescr.add(controller.getDescr().substring(last,i));
                last=i;
            }
        }
        // The label uses HTML so each br tag starts a new visual line; the html tag is closed only
        // after all lines are appended.
        JLabel testo= new JLabel("<html>Descrizione: ");
        System.out.println(listaDescr.size());
        for(int i=0;i<listaDescr.size();i++){
            testo.setText(testo.getText()+"<br>"+listaDescr.get(i));
        }
        testo.setText(testo.getText()+"</html>");
        descr.add(testo);
        info.add(descr,BorderLayout.CENTER);
        destra.add(info,BorderLayout.CENTER);
        // The back arrow gets its own top-bordered panel in the SOUTH region, passed to
        // inserisciFreccia with a BorderLayout and the WEST position.
        if(Benvenuto.getState()) {
            final JPanel freccia = new JPanel();
            freccia.setBorder(BorderFactory.createMatteBorder(2,0,0,0,new Color(180,180,180)));
            freccia.setBackground(base.getBackground());
            super.inserisciFreccia(freccia, new BorderLayout(), BorderLayout.WEST);
            base.add(freccia,BorderLayout.SOUTH);
        }

        base.add(sopra,BorderLayout.NORTH);
        base.add(center,BorderLayout.CENTER);

        base.add(destra,BorderLayout.EAST);
        // Revalidate and repaint make the replaced children of base get laid out and drawn.
        base.revalidate();
        base.repaint();

        // The listener opens RecensioneNegozio with the shop's name, city and street address.
        scrivi.addActionListener(e -> new RecensioneNegozio(controller.getNameNeg(),controller.getIndirizzo().getCitta(),controller.getIndirizzo().getIndirizzo()));
    }

    @Override
    public ActionListener setPaginaPrecedente() {
        return new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                new VisualizzaNegozi();
            }
        };
    }

    @Override
    public void modifyView(Optional<String> nome) {
        new NegozioGUI();
    }
}
