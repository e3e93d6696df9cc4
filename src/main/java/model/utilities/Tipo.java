/*
 * Clothing-shop categories with TUTTI first. toString labels each constant by ordinal, so adding
 * or reordering constants without updating the switch yields wrong labels or "Errore".
 */
package model.utilities;

import java.io.Serializable;

public enum Tipo implements Serializable {
	TUTTI, CASUAL, ELEGANTE, BAMBINI, SPORTIVO, TAGLIE_FORTI, VINTAGE;

	@Override
	public String toString() {
		switch(this.ordinal()) {
		case 0:
			return "Tutti";
		case 1:
			return "Casual";
		case 2:
			return "Elegante";
		case 3:
			return "Bambini";
		case 4:
			return "Sportivo";
		case 5:
			return "Taglie Forti";
		case 6:
			return "Vintage";
		}
		return "Errore";
	}
	
}
