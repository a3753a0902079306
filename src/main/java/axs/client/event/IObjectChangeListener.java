/*
 * Registry side of object change notification: adds and removes ObjectChangeListener callbacks.
 */
package axs.client.event;

public interface IObjectChangeListener {

	public void register(ObjectChangeListener listener);
	
	public void unregister(ObjectChangeListener listener);
}
