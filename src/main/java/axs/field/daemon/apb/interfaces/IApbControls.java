/*
 * Control operations applied to a transaction, user and card controller through an IApbServer,
 * each with a force flag.
 */
package axs.field.daemon.apb.interfaces;

import axs.db.Transaction;
import axs.db.User;
import axs.interfaces.CardController;

public interface IApbControls {

	boolean performControlModify(IApbServer apb, Transaction t, User u, CardController cc, boolean force, short brute);

	short accessGranted(IApbServer apb, Transaction t, User u, CardController cc, boolean force);

}
