/*
 * Callback that receives StatusChangeEvent notifications through its single method.
 */
package axs.client.event;

public interface StatusChangeListener {

	public void statusChanged(StatusChangeEvent event);
}
