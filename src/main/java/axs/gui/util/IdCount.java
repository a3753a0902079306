/*
 * Immutable pair of an id and a count that is serializable and identified by its id. Equality and
 * hashing use both fields, so two objects with the same id but different counts are unequal. The
 * getClass test means no subclass instance is ever equal to one of these.
 */
package axs.gui.util;

import axs.interfaces.Identifiable;

import java.io.Serializable;

public class IdCount implements Identifiable, Serializable {
	private static final long serialVersionUID = 7510686399331570771L;
	private final int id;
	private final int count;

	public IdCount(int id, int count) {
		this.id = id;
		this.count = count;
	}

	@Override
	public int getId() {
		return id;
	}

	public int getCount() {
		return count;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// For id 2 and count 5: 31*1+5 = 36, then 31*36+2 = 1118.
		result = prime * result + count;
		result = prime * result + id;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		IdCount other = (IdCount) obj;
		if (count != other.count)
			return false;
		if (id != other.id)
			return false;
		return true;
	}

	@Override
	public String toString() {
		return id + ": " + count;
	}
}
