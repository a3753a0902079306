/*
 * Callback that receives ExportTransactionFlowEvent notifications through its single method.
 */
package axs.client.event;

public interface ExportTransactionFlowEventListener {

	public void ExportTransactionFlowEventReceived(ExportTransactionFlowEvent event);
}
