/*
 * Keeps an ordered list of SchedulableObject instances in which each access locks on the list, and
 * membership and removal compare by identity, not equals.
 */
package axs.field;

import axs.field.objects.SchedulableObject;
import axs.util.ProxyDebugger;

import java.util.ArrayList;
import java.util.Iterator;

public class SchedulableObjectGroup extends ProxyDebugger {
	private final ArrayList group = new ArrayList();

	public int size() {
		synchronized (group) {
			return group.size();
		}
	}
	public SchedulableObject get(int i) {
		try {
			synchronized (group) {
			    return (SchedulableObject) group.get(i);
			}
		} catch (Throwable t) {
			error(t);
		    return null;
		}
	}
	public boolean contains(SchedulableObject so) {
		if (so == null) {
			return false;
		}
		synchronized (group) {
			// size() and get() lock the same monitor again, which Java's reentrant locks allow, so
			// the whole scan sees one consistent list.
			int nRows = size();
			for (int row = 0; row < nRows; ++row) {
				if (so == get(row)) {
					return true;
				}
			}
			return false;
		}
	}
	public void add(int i, SchedulableObject so) {
		if (so == null) {
			return;
		}
		synchronized (group) {
			int len = size();
			// An index past the end appends instead, so with 3 elements, i = 7 inserts at index 3.
			if (i > len) {
				i = len;
			}
			group.add(i, so);
		}
	}
	public String toString() {
		synchronized (group) {
			return group.toString();
		}
	}
	public boolean remove(SchedulableObject so) {
		if (so == null) {
			return false;
		}
		synchronized (group) {
			for (Iterator i = group.iterator(); i.hasNext();) {
				Object consider = i.next();
				// Removes only the first reference to the same object.
				if (so == consider) {
					i.remove();
					return true;
				}
			}
			return false;
		}
	}
	public void clear() {
		synchronized (group) {
			group.clear();
		}
	}
}
