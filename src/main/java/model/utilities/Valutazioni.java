/*
 * The four review criteria. Recensione reads its scores by these ordinals, so their order must
 * match the order of its constructor array.
 */
package model.utilities;

import java.io.Serializable;

public enum Valutazioni implements Serializable {
	STILE, QUALITA_PREZZO, TESSUTI, RAGGIUNGIBILITA;

	@Override
	public String toString() {
		switch(this.ordinal()) {
		case 0:
			return "Stile";
		case 1:
			return "Qualit\u00e0-prezzo";
		case 2:
			return "Tessuti";
		case 3:
			return "Raggiungibilit\u00e0";
		}
		return "Errore";
	}

}
