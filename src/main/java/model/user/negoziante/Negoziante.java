/*
 * Shopkeeper user that owns a set of social shops. addNegozio and removeNegozio first validate the
 * argument, throwing on a null, duplicate or absent shop instead of returning false, and then
 * update a CopyOnWriteArraySet. getNegozi hands out a copy of that set. equals and hashCode extend
 * the User versions with the shop set.
 */
package model.user.negoziante;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import model.negozio.interfacce.INegozioSocial;
import model.user.User;

public class Negoziante extends User implements INegoziante, Serializable {

	private static final long serialVersionUID = 2197917422673179447L;
	private static final Integer PRIME = 31;
	/**
	 * contains, add and remove use the shop's equals (name and address), which a review does not
	 * change.
	 */
	private final Set<INegozioSocial> negozi = new CopyOnWriteArraySet<>();
	
	public Negoziante(final String nome, final String cognome, final String mail, final String psw) {
		super(nome, cognome, mail, psw);
	}
	
	/**
	 * null raises IllegalArgumentException and an already present shop raises
	 * IllegalStateException, so in single-threaded use the following add returns true whenever it
	 * is reached.
	 */
	private void checkAdd(final INegozioSocial neg) throws IllegalStateException, IllegalArgumentException {
		if(neg == null) {
			throw new IllegalArgumentException();
		}
		if(this.negozi.contains(neg)) {
			throw new IllegalStateException();
		}
	}
	
	/**
	 * Mirror of checkAdd: an absent shop raises IllegalStateException, so remove returns true
	 * whenever it is reached in single-threaded use.
	 */
	private void checkRemove(final INegozioSocial neg) throws IllegalStateException, IllegalArgumentException {
		if(neg == null) {
			throw new IllegalArgumentException();
		}
		if(!this.negozi.contains(neg)) {
			throw new IllegalStateException();
		}
	}

	@Override
	public Set<INegozioSocial> getNegozi() {
		// Returns a HashSet copy, so callers can change it without touching the stored set.
		return new HashSet<>(this.negozi);
	}

	@Override
	public boolean addNegozio(final INegozioSocial neg) {
		checkAdd(neg);
		return this.negozi.add(neg);
	}


	@Override
	public boolean removeNegozio(final INegozioSocial neg) {
		checkRemove(neg);
		return this.negozi.remove(neg);
	}

	@Override
	public int hashCode() {
		// The shop set is part of the hash, so adding or removing a shop changes it.
		int result = super.hashCode();
		result = PRIME * result + ((negozi == null) ? 0 : negozi.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		// super.equals has already shown that obj is a User; this check requires the exact same
		// class before the cast to Negoziante.
		if (getClass() != obj.getClass())
			return false;
		Negoziante other = (Negoziante) obj;
		if (negozi == null) {
			if (other.negozi != null)
				return false;
		} else if (!negozi.equals(other.negozi))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return super.toString() +"\nNegozi: " + this.negozi.toString();
	}

}
