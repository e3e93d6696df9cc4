/*
 * Price bands in ascending order after TUTTI. toString maps each ordinal to a label, so reordering
 * the constants requires updating the switch.
 */
package model.utilities;

import java.io.Serializable;

public enum Prezzo implements Serializable {
	TUTTI, BASSO, MEDIO_BASSO, MEDIO, MEDIO_ALTO, ALTO;

	@Override
	public String toString() {
		switch(this.ordinal()) {
		case 0:
			return "Tutti";
		case 1:
			return "Basso";
		case 2:
			return "Medio_Basso";
		case 3:
			return "Medio";
		case 4:
			return "Medio_Alto";
		case 5:
			return "Alto";
		}
		return "Errore";
	}
	
}
