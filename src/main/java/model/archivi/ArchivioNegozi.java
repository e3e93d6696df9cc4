/*
 * Keeps the single shared shop archive and ranks its shops with NegozioComparator. Each rebuild
 * sorts a snapshot of the set in a TreeMap, clears the old ranking and assigns positions in the
 * sorted order.
 */
package model.archivi;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

import model.negozio.interfacce.INegozioSocial;
import model.utilities.Count;
import model.utilities.NegozioComparator;

public final class ArchivioNegozi extends AbstractArchivio implements IArchivioNegozi, Serializable {

	private static final long serialVersionUID = 8932692916729443342L;
	/**
	 * Created when the class loads. The private constructor keeps it the only instance.
	 */
	private static final ArchivioNegozi ISTANCE = new ArchivioNegozi("Negozi");

	private ArchivioNegozi(final String name) {
		super(name);
	}

	public static ArchivioNegozi getIstance() {
		return ISTANCE;
	}

	@Override
		protected void calcolaClassifica(final Map<Integer, INegozioSocial> classifica) {
			// Iteration follows the comparator, and two shops it reports as equal share one entry,
			// so only one of them gets a position.
			final Map<INegozioSocial, Integer> tmp = new TreeMap<>(new NegozioComparator());
			super.getAllElement().forEach(neg -> tmp.put(neg, neg.mediaPunti()));
			// drop positions of shops no longer in the archive
			classifica.clear();
			// Each shop takes the counter's current value as its key, then the counter moves on
			// for the next shop.
			final Count count = new Count();
			tmp.forEach((key, value) -> {
				classifica.put(count.getValue(), key);
				count.add();
			} );
	}

}
