/*
 * Holds a shop's name, description, price band, type, address and contacts. The constructor
 * creates the address and contact objects once, and they stay for the shop's life: their setters
 * copy field by field into them, and their getters return the live objects. Equality and hash
 * depend only on the name and the address text, both without regard to case. A shop whose name or
 * address changes must therefore be taken out of any hash set before the change and put back after
 * it.
 */
package model.negozio.implementazioni;

import java.io.Serializable;
import java.util.Locale;

import model.negozio.interfacce.INegozio;
import model.utilities.Prezzo;
import model.utilities.Tipo;

public class Negozio implements INegozio, Serializable {

	private static final long serialVersionUID = -7144679970921125518L;
	/**
	 * Placeholder description used when only a name is given.
	 */
	private static final String NON_INI = "/";
	private static final int PRIME = 31;
	private String nome;
	private final Indirizzo indirizzo;
	private final Recapiti recapiti;
	private String descrizione;
	private Prezzo prezzo;
	private Tipo tipo;

	public Negozio(final String nome) {
		// Defaults to any price band and any type.
		this(nome, NON_INI, Prezzo.TUTTI, Tipo.TUTTI);
	}

	public Negozio(final String nome, final String descr, final Prezzo prezzo, final Tipo tipo) {
		this.nome = nome;
		this.prezzo = prezzo;
		this.tipo = tipo;
		this.descrizione = descr;
		this.indirizzo = new Indirizzo();
		this.recapiti = new Recapiti();
	}

	@Override
	public String getName() {
		return this.nome;
	}

	@Override
	public void setName(final String name) {
		this.nome = name;
	}

	@Override
	public String getTipo() {
		// Returns the enum's text, not the value. A null type makes this throw
		// NullPointerException.
		return this.tipo.toString();
	}

	@Override
	public void setTipo(final Tipo tipo) {
		this.tipo = tipo;
	}

	@Override
	public String getPrezzo() {
		return this.prezzo.toString();
	}

	@Override
	public void setPrezzo(final Prezzo prezzo) {
		this.prezzo = prezzo;
	}

	@Override
	public Indirizzo getIndirizzo() {
		// Live object: changes made through it alter this shop's equality and hash.
		return this.indirizzo;
	}

	@Override
	public void setIndirizzo(final Indirizzo ind) {
		// Copying keeps the held instance, so the shop never shares its address object with the
		// argument.
		this.indirizzo.setCAP(ind.getCAP());
		this.indirizzo.setCitta(ind.getCitta());
		this.indirizzo.setIndirizzo(ind.getIndirizzo());
		this.indirizzo.setNazione(ind.getNazione());
		this.indirizzo.setProvincia(ind.getProvincia());
	}

	@Override
	public Recapiti getRecapiti() {
		return this.recapiti;
	}

	@Override
	public void setRecapiti(final Recapiti rec) {
		this.recapiti.setEmail(rec.getEmail());
		this.recapiti.setnTel(rec.getnTel());
		this.recapiti.setPaginaFb(rec.getPaginaFb());
		this.recapiti.setSitoWeb(rec.getSitoWeb());
	}

	@Override
	public String getDescrizione() {
		return this.descrizione;
	}

	@Override
	public void setDescrizione(final String descrizione) {
		this.descrizione = descrizione;
	}
	
	@Override
	public int hashCode() {
		// Only what equals compares: the address text and the name, both ignoring case.
		int result = 1;
		result = PRIME * result + ((this.indirizzo == null) ? 0 : this.indirizzo.toString().toLowerCase(Locale.ROOT).hashCode());
		result = PRIME * result + ((this.nome == null) ? 0 : this.nome.toLowerCase(Locale.ROOT).hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// instanceof admits subclasses, so a NegozioSocial equals a Negozio with the same name and
		// address. For example, "Bar Roma" and "BAR ROMA" at the same address match.
		if (!(obj instanceof Negozio)) {
			return false;
		}
		final Negozio other = (Negozio) obj;
		// Contacts, description, price and type play no part.
		if (this.getName().equalsIgnoreCase(other.getName())
				&& this.getIndirizzo().toString().equalsIgnoreCase(other.getIndirizzo().toString())) {
			return true;
		}
		return false;
	}

	@Override
	public String toString() {
		// Price and type are left out of the text.
		return new StringBuilder("Negozio:\nnome = ").append(this.nome).append("\nindirizzo = ")
													.append(this.indirizzo.toString()).append("\nRecapiti = ")
													.append(this.recapiti.toString()).append("\ndescrizione =")
													.append(this.descrizione).append("\n").toString();
	}

}
