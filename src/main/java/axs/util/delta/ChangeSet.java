/*
 * Lets one object both collect changes and replay them elsewhere.
 */
package axs.util.delta;

public interface ChangeSet <K,V> extends ChangeSource<K,V>,ChangeReceiver<K,V>{
	
}
