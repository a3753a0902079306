package axs.util.delta;

// An update for a collection.

public interface ChangeSource <K,V> {
	/**
	 * True when applying would send no more changes.
	 */
	public abstract boolean isEmpty();
	
	// tell a ChangeReceiver that this change is available.
	public abstract void applyTo(ChangeReceiver<? super K,? super V> receiver);
}
