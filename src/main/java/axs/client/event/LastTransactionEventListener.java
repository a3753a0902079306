/*
 * Callback that receives LastTransactionEvent notifications through its single method.
 */
package axs.client.event;

public interface LastTransactionEventListener {

	public void receiveLastTransaction(LastTransactionEvent event);
}
