/*
 * Keeps observers in a HashMap keyed by getIndexValue, so the order of notification is not
 * defined.
 */
package axs.utilities.basic;

import java.util.HashMap;
import java.util.Iterator;

public abstract class Subject implements SubjectInterface {
	
	private HashMap observers = new HashMap();
	
	public Subject() {
		super();
	}

	public void addObserver(Observer observer) {
		// An observer with the same key replaces the earlier one, and removal also goes by key.
		observers.put(observer.getIndexValue(), observer);
	}

	public void removeObserver(Observer observer) {
		observers.remove(observer.getIndexValue());
	}

	public void notification() {
		for(Iterator it = observers.values().iterator(); it.hasNext();) {
			((Observer)it.next()).updateSubject(this);
		}
	}
	
	public abstract Object getProperty();
	
}
