package axs.util.collection;

import java.util.Collection;
import java.util.TreeSet;

/**
 * A sorted set that holds at most <code>maxValues</code> elements; more are refused.
 */
public class LimitedTreeSet extends TreeSet {
	private static final long serialVersionUID = 1L;

	private final int maxValues;

	public LimitedTreeSet(int maxValues) {
		this.maxValues = maxValues;
	}

	@SuppressWarnings("unchecked")
	public boolean add(Object o) {
		// Once full, this refuses even an element already present; the result is false either way.
		if (size() >= maxValues) return false;
		return super.add(o);
	}

	public boolean addAll(Collection c) {
		boolean changed = false;
		// Elements go through add so the limit holds; true when at least one element went in.
		for (Object o : c) changed |= add(o);
		return changed;
	}

	/** The elements in order, each after <code>separator</code>, e.g. "\n\ta\n\tb". */
	public String toString(String separator) {
		final StringBuilder sb = new StringBuilder();
		// An empty set gives an empty string.
		for (Object o : this) sb.append(separator).append(o);
		return sb.toString();
	}
}
