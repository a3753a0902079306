/*
 * Wraps a ListIterator and logs every call through the debugger at debug level, passing arguments
 * through and returning the delegate's results unchanged. The mutators add, remove and set are
 * logged before they are forwarded, so they appear even when the delegate rejects them. Queries
 * are logged after the call, together with the value they return.
 */
package axs.util;

import axs.interfaces.Debugger;

import java.util.ListIterator;

public class DebugListIterator implements ListIterator {

	private final Debugger debugger;
	private final ListIterator iterator;
	
	/**
	 * The iterator is not null-checked, so a null iterator fails only on the first forwarded call.
	 */
	public DebugListIterator(Debugger debugger, ListIterator list) {
		this.debugger = ProxyDebugger.instance(debugger);
		this.iterator = list;
	}
	
	public void add(Object arg0) {
		debugger.debug("add(" + arg0 + ")");
		iterator.add(arg0);
	}

	public boolean hasNext() {
		boolean hasNext = iterator.hasNext();
		debugger.debug("hasNext() -> " + hasNext);
		return hasNext;
	}

	public boolean hasPrevious() {
		boolean hasPrevious = iterator.hasPrevious();
		debugger.debug("hasPrevious() -> " + hasPrevious);
		return hasPrevious;
	}

	public Object next() {
		Object next = iterator.next();
		debugger.debug("next() -> " + next);
		return next;
	}

	public int nextIndex() {
		int nextIndex = iterator.nextIndex();
		debugger.debug("nextIndex() -> " + nextIndex);
		return nextIndex;
	}

	public Object previous() {
		Object previous = iterator.previous();
		debugger.debug("previous() -> " + previous);
		return previous;
	}

	public int previousIndex() {
		int previousIndex = iterator.previousIndex();
		debugger.debug("previousIndex() -> " + previousIndex);
		return previousIndex;
	}

	public void remove() {
		debugger.debug("remove()");
		iterator.remove();
	}

	public void set(Object arg0) {
		debugger.debug("set(" + arg0 + ")");
		iterator.set(arg0);
	}


}
