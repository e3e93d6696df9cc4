/*
 * Holds the five parts of a shop's postal address as plain strings, each read and replaced through
 * its own getter and setter. The no-argument constructor fills every part with the "/"
 * placeholder, and toString joins the parts into one line.
 */
package model.negozio.implementazioni;

import java.io.Serializable;

/**
 * Address of a shop. Unset fields hold the "/" placeholder.
 */
public class Indirizzo implements Serializable {

	private static final long serialVersionUID = 4870296415530271632L;
	/**
	 * Placeholder for a part that has not been given yet; the no-argument constructor uses it for
	 * all five parts.
	 */
	private static final String NON_INI = "/";
	private String nazione;
	private String provincia;
	private String citta;
	private String cap;
	private String indirizzo;

	/**
	 * A shop built with this address prints as "/, / / (/), /" until its setters are called.
	 */
	public Indirizzo() {
		this(NON_INI, NON_INI, NON_INI, NON_INI, NON_INI);
	}

	/**
	 * Stores each argument as given, with no check or trimming, in the order country, province,
	 * city, postal code, street.
	 */
	public Indirizzo(final String nazione, final String provincia, final String citta, final String cap,
			final String indirizzo) {
		this.nazione = nazione;
		this.provincia = provincia;
		this.citta = citta;
		this.cap = cap;
		this.indirizzo = indirizzo;
	}

	public String getNazione() {
		return nazione;
	}

	public void setNazione(final String nazione) {
		this.nazione = nazione;
	}

	public String getProvincia() {
		return provincia;
	}

	public void setProvincia(final String provincia) {
		this.provincia = provincia;
	}

	public String getCitta() {
		return citta;
	}

	public void setCitta(final String citta) {
		this.citta = citta;
	}

	public String getCAP() {
		return cap;
	}

	public void setCAP(final String cap) {
		this.cap = cap;
	}

	public String getIndirizzo() {
		return indirizzo;
	}

	public void setIndirizzo(final String indirizzo) {
		this.indirizzo = indirizzo;
	}

	/**
	 * One line with every field, so a shop's address reads in a label and compares as a whole.
	 */
	@Override
	public String toString() {
		// For example, ("Italia", "FC", "Cesena", "47521", "Via Roma 1") gives "Via Roma 1, 47521
		// Cesena (FC), Italia", the line the review form shows after "Indirizzo: ".
		return new StringBuilder(indirizzo).append(", ").append(cap).append(" ").append(citta).append(" (")
											.append(provincia).append("), ").append(nazione).toString();
	}

}
