/*
 * Callback that receives ObjectChangeEvent notifications through its single method.
 */
package axs.client.event;

public interface ObjectChangeListener {

	public void objectChanged(ObjectChangeEvent event);
}
