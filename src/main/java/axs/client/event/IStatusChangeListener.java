/*
 * Registry side of status notification: adds and removes StatusChangeListener callbacks.
 */
package axs.client.event;

public interface IStatusChangeListener {

	public void register(StatusChangeListener listener);
	public void unregister(StatusChangeListener listener);

}
