/*
 * Forwards get and size to a java.util.List and builds sublists with RecordSubList.
 */
package axs.db.util;

import java.util.List;

/**
 * RecordList view of a java.util.List; a null list is empty.
 */
public class RecordListProxy implements RecordList {

	private final List list;

	public RecordListProxy(List list) {
		this.list = list;
	}

	public Object get(int i) {
		// Checked here so that a null list gives IndexOutOfBoundsException, e.g. "Invalid index:
		// 0,0".
		if (i < 0 || i >= size()) throw new IndexOutOfBoundsException("Invalid index: " + i + "," + size());
		return list.get(i);
	}

	public int size() {
		return list == null ? 0 : list.size();
	}

	public RecordList subList(int iFrom, int iTo) {
		return new RecordSubList(this, iFrom, iTo);
	}
}
