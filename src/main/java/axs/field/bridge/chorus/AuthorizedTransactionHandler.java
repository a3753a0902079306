/*
 * Transaction handler that also accepts authorization data supplied as a ByteStore.
 */
package axs.field.bridge.chorus;

import axs.field.bridge.TransactionHandler;
import axs.util.ByteStore;

public interface AuthorizedTransactionHandler extends TransactionHandler {
    
    void handleAuthorization(ByteStore data);

}
