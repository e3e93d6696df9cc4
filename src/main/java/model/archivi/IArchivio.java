/*
 * Contract for a named collection of elements, with single and bulk add and remove.
 */
package model.archivi;

import java.util.Set;

public interface IArchivio<X> {
	String getName();
	Set<X> getAllElement();
	boolean addElement(final X elemento) throws IllegalStateException, IllegalArgumentException;
	boolean addAllElement(final Set<X> elementi);
	boolean removeElement(final X elemento);
	void removeAllElement();
}
