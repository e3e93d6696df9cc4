package model.utilities;

import java.io.Serializable;
import java.util.Comparator;

import model.negozio.interfacce.INegozioSocial;

public class NegozioComparator implements Comparator<INegozioSocial>, Serializable {

	private static final long serialVersionUID = -1988591297647484825L;

	/**
	 * Ordina per media dei punti e poi per numero di recensioni (entrambi decrescenti);
	 * se due negozi hanno lo stesso punteggio e stesso "numero di recensioni" si ordina alfabeticamente.
	 */
	@Override
	public int compare(INegozioSocial neg1, INegozioSocial neg2) {
		// Returns 0 only for equal average, equal review count and equal name, and a TreeSet keeps
		// only one such shop. Averages 4 and 2 give -2, which puts neg1 first.
		if((neg1.mediaPunti() - neg2.mediaPunti()) == 0) {
			if( (neg2.getRecensioni().size() - neg1.getRecensioni().size()) == 0) {
				return neg1.getName().compareTo(neg2.getName());
			} else {
				return (neg2.getRecensioni().size() - neg1.getRecensioni().size());
			}
		} else {
			return (neg2.mediaPunti() - neg1.mediaPunti());
		}
	}

}
