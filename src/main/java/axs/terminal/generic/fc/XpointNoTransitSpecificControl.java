/*
 * Routes a control from the local Result alone: clears the no-transit flag, sends rejected users
 * to card incorrect, and passed users to PIN entry when the holder needs one, otherwise reverts
 * the APB user zone and grants access.
 */
package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.field.daemon.apb.ApbResolver;
import axs.interfaces.IdentifiableObject;
import axs.terminal.Outcome;
import axs.util.Result;

//checkstyle:off
public class XpointNoTransitSpecificControl  implements SpecificControl {

	private FcControlTS controlTS = null;

	public XpointNoTransitSpecificControl(FcControlTS controlTS) {
		this.controlTS = controlTS;
	}

	@Override
	public void specificControl(Transaction t, Result result, Outcome out) {

		result.setNoTransit(false);
		if (!result.isPass()) {
			controlTS.toCardIncorrect(out);
		} else {
			if (controlTS.getHolder().isPinNecessary()) {
				controlTS.toPinInteractive(out);
			} else {
			    // Unlike the PIN path, the direct grant undoes the zone change before access
			    // granted.
			    ApbResolver.revertUserZone(result, t);
			    
				controlTS.toAccessGranted(out);
			}
		}
	}

	@Override
    public Transaction getTransaction(boolean actualTransaction,IdentifiableObject xpoint) { 
       
        // True creates a new transaction for xpoint; false returns the manager's current one.
        if(actualTransaction) {
            return controlTS.getHolder().getTransactionManager().newTransaction(xpoint);
        } else {
           return controlTS.getHolder().getTransactionManager().getTransaction();
       }
	 
   }
}
