package axs.util.collection;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A view of a set that iterates it from the last element to the first; removing through the
 * iterator removes from the set.
 */
public class ReversedSet extends AbstractSet {

	private final Set set;

	public ReversedSet(Set set) {
		this.set = set;
	}

	@SuppressWarnings("unchecked")
	public Iterator iterator() {
		// The iterator walks a copy, so it sees the set as it was at this call, and later changes
		// to the set do not disturb it.
		final List list = new ArrayList(set);
		Collections.reverse(list);
		final Iterator it = list.iterator();
		return new Iterator() {
			private Object last;

			public boolean hasNext() {
				return it.hasNext();
			}

			public Object next() {
				return last = it.next();
			}

			public void remove() {
				// The copy is removed from first, so a remove without next throws before the set
				// is touched.
				it.remove();
				set.remove(last);
			}
		};
	}

	public int size() {
		// size and contains read the live set.
		return set.size();
	}

	public boolean contains(Object o) {
		return set.contains(o);
	}
}
