/*
 * Immutable review holding a title, an overall Punteggi grade, a text, a signature and four
 * criterion scores taken from an int array. getValutazioneCampi maps each Valutazioni constant to
 * one of those scores by ordinal. equals and hashCode cover every field, so two reviews with
 * identical content count as one element in a set.
 */
package model.recensione;

import java.io.Serializable;

import model.utilities.Punteggi;
import model.utilities.Valutazioni;

public class Recensione implements IRecensione, Serializable {

	private static final long serialVersionUID = 3917878113049280289L;
	
	private static final int PRIME = 31;
	
	private final String titolo;
	private final Punteggi valNeg;
	private final int stile, qualPrezz, tessuti, ragg;
	private final String descrizione, firma;
	
	/**
	 * value must have at least four elements: index 0 is style, 1 quality-price, 2 fabrics, 3
	 * reachability, matching the Valutazioni ordinals; a shorter array throws
	 * ArrayIndexOutOfBoundsException, and any further elements are ignored.
	 */
	public Recensione(final String titolo, final Punteggi val, final String testo,final String fir, final int[] value) {
		this.titolo = titolo;
		this.valNeg = val;
		this.descrizione = testo;
		this.firma = fir;
		this.stile = value[0];
		this.qualPrezz = value[1];
		this.tessuti = value[2];
		this.ragg = value[3];
	}

	@Override
	public String getTitolo() {
		return titolo;
	}

	@Override
	public String getTesto() {
		return descrizione;
	}

	@Override
	public Punteggi getValutazioneNegozio() {
		return valNeg;
	}

	@Override
	public String getFirma() {
		return firma;
	}

	@Override
	public int getValutazioneCampi(final Valutazioni val) {
		// Relies on the declaration order STILE, QUALITA_PREZZO, TESSUTI, RAGGIUNGIBILITA;
		// reordering that enum silently swaps the returned scores, and a null val throws
		// NullPointerException.
		switch(val.ordinal()) {
		case 0: 
			return stile;
		case 1: 
			return qualPrezz;
		case 2: 
			return tessuti;
		case 3: 
			return ragg;
		}
		// Reached only by a constant added to Valutazioni beyond the current four.
		return 0;
	}
	
	@Override
	public int hashCode() {
		// Folds every field with multiplier 31, and a null string contributes 0, so objects equal
		// under equals get the same hash.
		int result = 1;
		result = PRIME * result + ((descrizione == null) ? 0 : descrizione.hashCode());
		result = PRIME * result + ((firma == null) ? 0 : firma.hashCode());
		result = PRIME * result + qualPrezz;
		result = PRIME * result + ragg;
		result = PRIME * result + stile;
		result = PRIME * result + tessuti;
		result = PRIME * result + ((titolo == null) ? 0 : titolo.hashCode());
		result = PRIME * result + ((valNeg == null) ? 0 : valNeg.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof Recensione))
			return false;
		Recensione other = (Recensione) obj;
		if (descrizione == null) {
			if (other.descrizione != null)
				return false;
		} else if (!descrizione.equals(other.descrizione))
			return false;
		if (firma == null) {
			if (other.firma != null)
				return false;
		} else if (!firma.equals(other.firma))
			return false;
		if (qualPrezz != other.qualPrezz)
			return false;
		if (ragg != other.ragg)
			return false;
		if (stile != other.stile)
			return false;
		if (tessuti != other.tessuti)
			return false;
		if (titolo == null) {
			if (other.titolo != null)
				return false;
		} else if (!titolo.equals(other.titolo))
			return false;
		// Enum constants are singletons, so comparing by identity is enough here.
		if (valNeg != other.valNeg)
			return false;
		return true;
	}

	@Override
	public String toString() {
		final StringBuilder b = new StringBuilder();
		b.append("Recensione:\ntitolo = ")
		.append(this.titolo).append("\nvalNeg = ")
		.append(this.valNeg).append("\nstile = ")
		.append(this.stile).append("\nqualPrezz = ")
		.append(this.qualPrezz).append("\ntessuti = ")
		.append(this.tessuti).append("\nragg = ")
		.append(this.ragg).append("\ndescrizione = ")
		.append(this.descrizione).append("\nfirma = ")
		.append(this.firma).append("\n");
		return b.toString();
	}
	
}
