/*
 * Navigation over queue slots by index, plus the current position and record count.
 */
package axs.db.store;

public interface QueueIndex {

	int topIndex();

	int bottomIndex();

	int nextIndex(int index);

	int previousIndex(int index);

	int getPosition();
	
	int getRecords();
}
