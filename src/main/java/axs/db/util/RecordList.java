/*
 * An indexed, read-only view of records that can be cut into smaller views.
 */
package axs.db.util;

public interface RecordList {
	public Object get(int i);
	public int size();
	public RecordList subList(int iFrom, int iTo);
}
