/*
 * Accepts up to blockSize keys, then reports stop. With no initial key every key passes; with
 * compare set, only keys greater than it pass; otherwise keys pass only after one equal to it has
 * been seen.
 */
package axs.db.store.remote;

public class BlockKeyFilter implements StoppableKeyFilter {
	private static final long serialVersionUID = 1430745724003748665L;
	private final Comparable initialKey;
	private final boolean compare;
	private final int blockSize;
	private int counter;
	private boolean add;
	public BlockKeyFilter(Comparable initialKey, int blockSize, boolean compare) {
		this.initialKey = initialKey;
		this.blockSize = blockSize;
		this.compare = compare;
	}
	private boolean onAdd() {
		counter++;
		return true;
	}
	@Override
	public boolean filter(Object key) {
		if(key == null || isStopOperation())
			return false;
		if(initialKey == null)
			return onAdd();
		if(compare)
			return ((Comparable) key).compareTo(initialKey) > 0 ? onAdd() : false;
		if(add)
			return onAdd();
		// The matching key itself is rejected; only the keys after it are accepted.
		if(initialKey.equals(key))
			add = true;
		return false;
	}
	@Override
	public boolean isStopOperation() {
		return counter >= blockSize;
	}
}
