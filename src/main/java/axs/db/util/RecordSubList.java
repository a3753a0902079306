/*
 * Shows the window [iFrom, iTo) of another RecordList without copying it, and shifts each index by
 * the window's start.
 */
package axs.db.util;

public class RecordSubList implements RecordList {

	private final RecordList list;
	private final int iFrom;
	private final int iTo;

	public RecordSubList(RecordList list, int iFrom, int iTo) {
		this.list = list;
		this.iFrom = iFrom;
		this.iTo = iTo;
		// The bounds are checked after the fields are set, and an empty window where iFrom equals
		// iTo is allowed.
		if (iFrom<0 || iTo>list.size() || iFrom>iTo) throw new IndexOutOfBoundsException("Invalid index: " + iFrom + "," + iTo + "," + list.size());
	}

	public Object get(int i) {
		if (i<0 || i>=size()) throw new IndexOutOfBoundsException("Invalid index: " + i + "," + size());
		return list.get(this.iFrom + i);
	}

	public int size() {
		return this.iTo - this.iFrom;
	}

	public RecordList subList(int iFrom, int iTo) {
		// Windows can be nested, so each get adds up the start offsets along the whole chain.
		return new RecordSubList(this, iFrom, iTo);
	}

}
