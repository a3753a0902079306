/*
 * Holds up to two objects in two slots and alternates between them: add fills slot zero, then slot
 * one, and ignores further objects, while goOn flips the flag that picks the current slot.
 */
package axs.utilities.arrays.sequence;

public class BinarySequence implements Sequence {

	private boolean freeZero = true;
	private boolean freeOne = true;
	
	private Object zero = null;
	private Object one = null;
	
	private boolean cypher = false;
	
	public Object getCurrent() {
		return getX(cypher);
	}
	
	public Object getNext() {
		return getX(!cypher);
	}
	
	/**
	 * Returns null when both slots are empty, and the filled slot, whatever the flag, when only
	 * one is filled.
	 */
	public Object getX(boolean one) {
		if(freeZero && freeOne) return null;
		if(freeOne) return zero;
		if(freeZero) return this.one;
		return one ? this.one : zero;
	}
	
	public void goOn() {
		cypher = !cypher;
	}
	
	
	public boolean isCircular() {
		return true;
	}
	
	public void add(Object object) {
		if(freeZero) {
			zero = object;
			freeZero = false;
			return;
		}
		if(freeOne) {
			one = object;
			freeOne = false;
			return;
		}
	}

	/**
	 * Clears every slot equal to o, so an object added twice frees both.
	 */
	public void remove(Object o) {
		if(o == null) return;
		if(o.equals(zero)) {
			zero = null;
			freeZero = true;
		}
		if(o.equals(one)) {
			one = null;
			freeOne = true;
		}
	}

}
