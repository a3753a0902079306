package axs.util.configuration;

import java.util.Collection;
import java.util.Iterator;

/**
 * The elements of a collection that are instances of a class; removing through the iterator
 * removes from the collection.
 */
public class ClassFilterIterable<T> implements Iterable<T> {

	private final Collection<?> collection;
	private final Class<T> clazz;

	public ClassFilterIterable(Collection<?> collection, Class<T> clazz) {
		this.collection = collection;
		this.clazz = clazz;
	}

	@SuppressWarnings("unchecked")
	public Iterator<T> iterator() {
		final FilteredIterator<Object> it = new FilteredIterator<Object>((Iterator<Object>) collection.iterator()) {
			protected boolean isValid(Object element) {
				// Nulls and elements of other classes are skipped, because isInstance is false for
				// them.
				return clazz.isInstance(element);
			}
		};
		return new Iterator<T>() {
			public boolean hasNext() {
				return it.hasNext();
			}

			public T next() {
				// Cannot fail, since only instances of clazz get past the filter.
				return clazz.cast(it.next());
			}

			public void remove() {
				it.remove();
			}
		};
	}
}
