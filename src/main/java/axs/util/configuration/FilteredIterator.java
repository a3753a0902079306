package axs.util.configuration;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Represents an {@link Iterator} over elements of a {@link Collection} filtered by an implementation of
 * {@link #isValid(Object)}. For instance, a {@link Configuration} contains properties &lt;k<sub>1</sub>, v<sub>1</sub>&gt;,
 * .. &lt;k<sub>n</sub>, v<sub>n</sub>&gt; including duplicates, e.g. multiple occurrences of &lt;k, v&gt;; a call to
 * {@link Configuration#getProperty(String)} returns only ONE value v<sub>i</sub> associated  with k.
 * <p>
 * This abstract class is the base class to iterate all properties (duplicates allowed), a selection or all elements
 * within a collection.
 * 
 * @param <E>
 *        type of elements emitted by iterator
 */
abstract class FilteredIterator<E> implements Iterator<E> {

	/**
	 * Elements in the {@link Collection} representing a {@link Configuration}.
	 */
	private final Iterator<E> delegate;
	
	/**
	 * Next element to be emitted, if {@link #nextIsSet}.
	 */
	private E nextValue;
	
	/**
	 * {@code true} if {@link #hasNext} has been called and {@link #nextValue} stored; otherwise {@code false},
	 */
	private boolean nextIsSet;
	
	/**
	 * Creates an {@link Iterator} over the collection <code>collection</code> filtered by {@link #isValid(Object)}.
	 * 
	 * @param collection {@link Collection} to be filtered
	 */
	protected FilteredIterator(final Collection<E> collection) {
		this(collection.iterator());
	}
	
	/**
	 * Creates an {@link Iterator} over the elements of <code>delegate</code> filtered by {@link #isValid(Object)}.
	 * 
	 * @param delegate {@link Iterator}
	 */
	protected FilteredIterator(final Iterator<E> delegate) {
		this.delegate = delegate;
	}

	@Override
	public boolean hasNext() {
		// Looking ahead moves the delegate past the element returned next, which is why remove is
		// refused while a value is pending.
		return nextIsSet || setNext();
	}

	@Override
	public E next() {
		if (!(nextIsSet || setNext())) {
			throw new NoSuchElementException();
		}
		// Clearing the flag lets the next call look ahead again; nextValue itself is not cleared,
		// so it is not released until then.
		nextIsSet = false;
		
		return nextValue;
	}

	@Override
	public void remove() {
		// After hasNext has looked ahead, the delegate's last element is the pending one, not the
		// one last returned, so removing it would delete the wrong element.
		if (nextIsSet) {
			throw new IllegalStateException("remove() cannot be called");
		}
		
		// Without a preceding next, the delegate throws IllegalStateException itself.
		delegate.remove();
	}
	
	/**
	 * Loops {@link #delegate} to find a valid element to be set as {@link #nextValue}.
	 * 
	 * @return <code>true</code> if a valid element exists; {@link #nextValue} is set to this element; <code>false</code>
	 * 		   otherwise
	 */
	private boolean setNext() {
		// Invalid elements are consumed and skipped; each call scans at most up to the next valid
		// one.
		while (delegate.hasNext()) {
			final E value = delegate.next();
			if (isValid(value)) {
				nextValue = value;
				nextIsSet = true;
				
				return true;
			}			
		}
		
		return false;
	}
	
	/**
	 * Returns if a iterator element is valid wrt. to this iterator. If <code>false</code> it is omitted
	 * during iteration.
	 * 
	 * @param element {@link Iterator} element
	 * @return if <code>element</code> is valid wrt. this iterator
	 */
	abstract protected boolean isValid(E element);
}
