/*
 * List with no records: size is zero, and get or subList always throws IndexOutOfBoundsException.
 */
package axs.db.util;

public class EmptyRecordList implements RecordList {

	@Override
	public Object get(int index) {
		throw new IndexOutOfBoundsException();
	}

	@Override
	public int size() {
		return 0;
	}

	@Override
	public RecordList subList(int fromIndex, int toIndex) {
		throw new IndexOutOfBoundsException();
	}
}
