package axs.util.delta;

// Represents something that can recieve changes.
public interface ChangeReceiver <K,V> {
	// Set the given value to the given index.
	public abstract void insertOrUpdate (K key,V value);
	
	// Delete the value with the given index.
	public abstract void delete (K key);
	
	// Delete all elements from this receiver.
	public abstract void deleteAll();
	
	// Syntax sugar for source.applyTo(this)
	public abstract void takeFrom (ChangeSource<? extends K,? extends V> source);
}
