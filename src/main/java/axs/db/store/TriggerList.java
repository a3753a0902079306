/*
 * Holds a duplicate-free set of triggers in a locked list. An array snapshot is rebuilt after each
 * successful add or remove, so readers can iterate array() without locking while the list changes.
 */
package axs.db.store;

import java.util.LinkedList;
import java.util.List;

public class TriggerList {
	private final List triggers = new LinkedList();
	
	private Trigger array[] = new Trigger[0];

	public Trigger[] array() {
		synchronized (triggers) {
			return array;
		}
	}
	
	public boolean add(Trigger trigger) {
		if (trigger == null) return false;
		synchronized (triggers) {
			if (triggers.contains(trigger)) return false;
			triggers.add(trigger);
			refresh();
			return true;
		}
	}
	
	public boolean remove(Trigger trigger) {
		if (trigger == null) return false;
		synchronized (triggers) {
			if (!triggers.remove(trigger)) return false;
			refresh();
			return true;
		}
	}
	
	private void refresh() {
		array = (Trigger[])triggers.toArray(new Trigger[triggers.size()]);
	}
}
