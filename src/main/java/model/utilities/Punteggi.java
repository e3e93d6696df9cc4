/*
 * Overall review grades from worst to best. getValue returns the ordinal, so PESSIMO is 0 and
 * ECCELLENTE is 4, and reordering the constants changes these values.
 */
package model.utilities;

import java.io.Serializable;

public enum Punteggi implements Serializable {
	PESSIMO, SCARSO, NELLA_MEDIA, MOLTO_BUONO, ECCELLENTE;

	@Override
	public String toString() {
		switch(this.ordinal()) {
		case 0:
			return "Pessimo";
		case 1:
			return "Scarso";
		case 2:
			return "Nella Media";
		case 3:
			return "Molto Buono";
		case 4:
			return "Eccellente";
		}
		return "Errore";
	}

	
	public int getValue() {
		return this.ordinal();
	}

}
