/*
 * An ArrayList whose overridden add, set, remove and clear methods throw
 * UnsupportedOperationException while the fixed flag is on. Reading is allowed either way.
 */
package axs.utilities.arrays;

import axs.utilities.FixableException;
import axs.utilities.FixedList;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list that can be fixed: once fixed, adding or removing elements fails.
 */
public class FixedListImpl extends ArrayList implements FixedList {

	private static final long serialVersionUID = 1L;

	private boolean fixed = false;

	public FixedListImpl(int initialCapacity) {
		super(initialCapacity);
	}

	public FixedListImpl() {
		super();
	}

	@Override
	public void setFixed(boolean fix) throws FixableException {
		// No check is made here, so the flag can be set or cleared at any time, even on a list
		// that is already fixed.
		this.fixed = fix;
	}

	@Override
	public boolean isFixed() {
		return fixed;
	}

	/**
	 * Each override below calls this before delegating, so a refused call leaves the list
	 * unchanged.
	 */
	private void check() {
		if (fixed)
			throw new UnsupportedOperationException("The list is fixed.");
	}

	@Override
	public boolean add(Object o) {
		check();
		return super.add(o);
	}

	@Override
	public void add(int index, Object o) {
		check();
		super.add(index, o);
	}

	@Override
	public boolean addAll(Collection c) {
		check();
		return super.addAll(c);
	}

	@Override
	public Object set(int index, Object o) {
		check();
		return super.set(index, o);
	}

	@Override
	public Object remove(int index) {
		check();
		return super.remove(index);
	}

	@Override
	public boolean remove(Object o) {
		check();
		return super.remove(o);
	}

	@Override
	public void clear() {
		check();
		super.clear();
	}
}
