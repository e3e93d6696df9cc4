/*
 * Keeps the single shared archive of shopkeepers as a set and hands it out only as copies. Private
 * checks guard single adds and removes: a null argument throws IllegalArgumentException, and
 * adding one already present or removing one not present throws IllegalStateException.
 * addAllElement bypasses these checks and skips duplicates without error.
 */
package model.archivi;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import model.user.negoziante.INegoziante;

public final class ArchivioNegozianti implements IArchivio<INegoziante>, Serializable {

	private static final long serialVersionUID = -4586713035118026331L;
	/**
	 * Created when the class loads. The private constructor keeps it the only instance.
	 */
	private static final ArchivioNegozianti ISTANCE = new ArchivioNegozianti("Negozianti");
	private final Set<INegoziante> negozianti;
	private final String name;

	private ArchivioNegozianti(final String name) {
		this.name = name;
		this.negozianti = new HashSet<>();
	}

	public static ArchivioNegozianti getIstance() {
		return ISTANCE;
	}
	
	/**
	 * Shared by both checks, so null is rejected before the set is consulted.
	 */
	private void check(final INegoziante neg) throws IllegalArgumentException {
		if (neg == null) {
			throw new IllegalArgumentException();
		}
	}

	private void checkAdd(final INegoziante neg) throws IllegalStateException {
		check(neg);
		if (negozianti.contains(neg)) {
			throw new IllegalStateException();
		}
	}

	private void checkRemove(final INegoziante neg) throws IllegalStateException {
		check(neg);
		if (!negozianti.contains(neg)) {
			System.err.println("negoziante non inserito!");
			// Only the remove path prints to standard error before throwing. checkAdd throws
			// without a message.
			throw new IllegalStateException();
		}
	}

	@Override
	public String getName() {
		return name;
	}
	
	@Override
	public Set<INegoziante> getAllElement() {
		return new HashSet<>(this.negozianti);
	}

	@Override
	public boolean addAllElement(final Set<INegoziante> set) {
		return this.negozianti.addAll(set);
	}

	@Override
	public boolean addElement(final INegoziante neg) throws IllegalStateException, IllegalArgumentException {
		this.checkAdd(neg);
		// Once checkAdd passes, the add always returns true.
		return this.negozianti.add(neg);
	}

	@Override
	public void removeAllElement() {
		// Only the members are cleared; the name stays.
		this.negozianti.clear();

	}

	@Override
	public boolean removeElement(final INegoziante neg) throws IllegalStateException, IllegalArgumentException {
		this.checkRemove(neg);
		return this.negozianti.remove(neg);
	}

	@Override
	public String toString() {
		return new StringBuilder("ArchivioNegozianti:\nNome = ").append(this.name).append("\nNegozianti = ")
																.append(this.negozianti).append("\n").toString();

	}

	

}
