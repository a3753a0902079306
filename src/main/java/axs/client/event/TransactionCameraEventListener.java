/*
 * Callback interface through which a TransactionCameraEvent is delivered to a receiver.
 */
package axs.client.event;

public interface TransactionCameraEventListener {
    public void TransactionCameraEventReceived( TransactionCameraEvent e );
}
