/*
 * Holds a set of shops and a position-to-shop ranking that a subclass fills through
 * calcolaClassifica. getClassifica rebuilds the ranking on every call and hands out a copy, and
 * getPosClassifica goes through it, so both see the current set. getNegClassifica reads the stored
 * map as the last rebuild left it. Adding a shop already present, or removing one that is absent,
 * prints a message and throws IllegalArgumentException.
 */
package model.archivi;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import model.negozio.interfacce.INegozioSocial;

public abstract class AbstractArchivio implements IArchivioNegozi, Serializable {
	
	private static final long serialVersionUID = -2033024329604453746L;
	
	private final Set<INegozioSocial> negozi = new HashSet<>();
	private final Map<Integer, INegozioSocial> classifica = new HashMap<>();
	private final String name;

	public AbstractArchivio(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return this.name;
	}


	@Override
	public Set<INegozioSocial> getAllElement() {
		// A copy, so callers cannot change the archive through the returned set.
		return new HashSet<>(this.negozi);
	}

	@Override
	public Map<Integer, INegozioSocial> getClassifica(){
		calcolaClassifica(this.classifica);
		return new HashMap<>(this.classifica);
	}
	
	@Override
	public int getPosClassifica(final INegozioSocial neg) {
		// An empty archive answers 1, the place a first shop would take.
		if(this.negozi.size() == 0) {
			return 1;
		}
		int res = -1;
		// The answer is the key plus one, so a shop under key 2 gives 3. A shop missing from the
		// ranking leaves -1.
		for(final Map.Entry<Integer, INegozioSocial> entry : this.getClassifica().entrySet()) {
			if(entry.getValue().equals(neg)) {
				res = entry.getKey() + 1;
			}
		}
		return res;
	}
	
	@Override
	public INegozioSocial getNegClassifica(final int pos) {
		// No rebuild here, so a key absent from the last ranking gives null.
		return this.classifica.get(pos);
	}
	
	@Override
	public boolean addElement(final INegozioSocial neg) throws IllegalArgumentException {
		// Checked before adding, so when the add is reached it returns true.
		if(this.negozi.contains(neg)) {
			System.err.println("Negozio già presente!");
			throw new IllegalArgumentException();
		}
		return this.negozi.add(neg);
	}

	@Override
	public boolean removeElement(final INegozioSocial neg) {
		if(this.negozi.contains(neg)) {
			return this.negozi.remove(neg);
		}
		System.err.println("Negozio NON trovato!");
		throw new IllegalArgumentException();
	}

	@Override
	public boolean addAllElement(final Set<INegozioSocial> set) {
		// No duplicate check: shops already present are skipped without error, and the result is
		// true only if at least one was new.
		return this.negozi.addAll(set);
	}

	@Override
	public void removeAllElement() {
		this.negozi.clear();
		// Rebuilding after the clear empties the stored ranking, so getNegClassifica stops
		// returning removed shops.
		this.calcolaClassifica(this.classifica);
	}

	@Override
	public String toString() {
		return new StringBuilder("AbstractArchivio :\n").append("name = ").append(this.name).append("\nnegozi = ").append(this.negozi)
								.append("\nclassifica = ").append(this.classifica).append("\n").toString();
	}

	
	/**
	 * Must refill the given map, keyed by position, from the current set.
	 */
	protected abstract void calcolaClassifica(final Map<Integer,INegozioSocial> classifica);
	
	

}
