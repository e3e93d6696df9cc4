package view.recensione;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Optional;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

import view.negozio.ShortNegozioGUI;
import view.utilities.AbstractView;
import view.utilities.WrapperPanels;

/**
 * 
 * Panel that contains the panels of the short version of stores. Singleton
 */
public final class ScegliNegozio extends AbstractView {
	
	/**
	 * Reused across rebuilds. viewPanel recreates the surrounding panels but keeps this one, so
	 * found stores accumulate until clear is called.
	 */
	private final JPanel risNegozi = new JPanel();
	private static final ScegliNegozio ISTANCE = new ScegliNegozio();

	private ScegliNegozio() {
	}
	/**
	 * Visualize the panel combining the wallpaper background, the search filters and
	 * a scroll panel which allows the user to select which shop to review
	 * @param view1 a CercaNegozio panel containing the values that need to be visualized
	 */
	private void viewPanel(final CercaNegozio view1) {
		final JPanel base = super.getBase();
		final JPanel scegliNegozio = new JPanel(new BorderLayout());
		// colore del pannello dipende dal wallpaper
		scegliNegozio.setBackground(base.getBackground());
		final TitledBorder titolo1 = new TitledBorder("Risultati ricerca");
		titolo1.setTitleColor(super.getSfondo().wordColor());
		scegliNegozio.setBorder(titolo1);

		final JPanel p1 = new JPanel(new BorderLayout()); // primopasso
		final JPanel p1primo = new JPanel();
		// filtri disposti in colonna
		p1primo.setLayout(new BoxLayout(p1primo, BoxLayout.Y_AXIS));
		p1.setBackground(base.getBackground());
		p1primo.setBackground(base.getBackground());
		// Filters are copied into labels at build time, so later edits to the search fields show
		// only after the next rebuild.
		p1primo.add(WrapperPanels.wrapperPanel("Nome negozio:", new JLabel(view1.getName())));
		p1primo.add(WrapperPanels.wrapperPanel("Città:                 ", new JLabel(view1.getCitta())));
		p1primo.add(WrapperPanels.wrapperPanel("Tipo:                 ", new JLabel(view1.getTipo())));
		p1primo.add(WrapperPanels.wrapperPanel("Prezzo:                 ", new JLabel(view1.getPrezzo())));
		p1.add(p1primo, BorderLayout.WEST);
		scegliNegozio.add(p1, BorderLayout.NORTH);
		final JPanel p2 = new JPanel();
		p2.setLayout(new BoxLayout(p2, BoxLayout.Y_AXIS));
		final JLabel risRicerca = new JLabel("Ecco cosa abbiamo trovato:");
		this.risNegozi.setBackground(base.getBackground());
		this.risNegozi.setLayout(new BoxLayout(risNegozi, BoxLayout.Y_AXIS));
		this.risNegozi.setBackground(Color.white);
		final JScrollPane scrollp = new JScrollPane(risNegozi);
		scrollp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		p2.add(risRicerca);
		p2.add(scrollp);
		p2.setBackground(base.getBackground());
		scegliNegozio.add(p2, BorderLayout.CENTER);

		super.inserisciFreccia(base, new BorderLayout(), BorderLayout.WEST);
		super.insertCenterPanel(scegliNegozio);
		base.add(scegliNegozio);
	}
	/**
	 * 
	 * @param view1 the CercaNegozio panel whose filters are visualized
	 * @return the instance of the ScegliNegozio with the filters visualized
	 */
	public static ScegliNegozio getIstance(final CercaNegozio view1) {
        // Every call rebuilds the page with the given view's filters, so fetching the instance
        // also redraws it.
        ISTANCE.viewPanel(view1);
		return ISTANCE;
	}
	
	@Override
	public ActionListener setPaginaPrecedente() {
		return new ActionListener() { 
            @Override
            public void actionPerformed(final ActionEvent e) {
                // Results are dropped first. CercaNegozio.clear then resets the fields and
                // rebuilds this page once more, before the search page is shown.
                ISTANCE.clear();
				CercaNegozio.getIstance().clear();
                CercaNegozio.getIstance().viewPanel(); 
            }
        };
	}

	@Override
	public void modifyView(final Optional<String> nome) {
		// An empty name adds nothing. Each present name appends one short store panel below the
		// earlier ones.
		if (!nome.isPresent()) {
			return;
		} else {
			this.risNegozi.add(new ShortNegozioGUI(this).getPanel(nome.get()));
		}
	}

	public void clear() {
		this.risNegozi.removeAll();
	}
}
