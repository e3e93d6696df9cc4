/*
 * Mutable int counter: add raises it by one or by a given amount, and reset sets it back to zero.
 */
package model.utilities;

/**
 * Classe per i contatori
 */
public final class Count {
	private int value = 0;
	
	public void add() {
		this.value += 1;
	}
	
	public void add(final int value) {
		this.value += value;
	}
	
	public int getValue() {
		return this.value;
	}
	
	public void reset() {
		this.value = 0;
	}

}
