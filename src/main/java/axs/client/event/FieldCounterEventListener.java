/*
 * Callback that receives FieldCounterEvent notifications through its single method.
 */
package axs.client.event;

public interface FieldCounterEventListener {
	public void receiveFieldCounterEvent(FieldCounterEvent event);
}
