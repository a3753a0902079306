/*
 * Base for a value that set writes into an int at position pos, with each subclass defining how.
 * Ordering, equality and hashing rely only on the class name, pos and val.
 */
package axs.field.bridge.siku.parameters;

import axs.util.MathUtils;
import axs.util.ObjectUtils;
import axs.util.TextUtils;

public abstract class Val implements Comparable {
	private final int pos;
	private final int val;

	public Val(int pos, int val) {
		this.pos = pos;
		this.val = val;
	}

	public int getPos() {
		return pos;
	}

	public int getVal() {
		return val;
	}

	public String toString() {
		return TextUtils.getName(this) + "[pos=" + getPos() + ",val=" + getVal() + "]";
	}
	
	/**
	 * Sets this Val at the correct offset in int.
	 */
	public abstract int set(int mem);
	
	public int compareTo(Object obj) {
		int compareTo = ObjectUtils.compareClassName(this, obj);
		if (compareTo == 0) {
			Val v = (Val) obj;
			// Compares the long that MathUtils.getLong builds from pos and val.
			return MathUtils.compareTo(MathUtils.getLong(pos, val), MathUtils.getLong(v.pos, v.val));
		} else
			return compareTo;
	}

	/**
	 * Vals of different classes with the same pos and val are not equal, because the class names
	 * are compared first.
	 */
	public final boolean equals(Object obj) {
		return compareTo(obj) == 0;
	}

	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + pos;
		result = prime * result + val;
		return result;
	}
}
