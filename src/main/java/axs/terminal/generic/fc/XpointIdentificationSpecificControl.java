/*
 * Decides an identification control from the local Result alone: it clears the no-transit flag,
 * lets a weakly granted escorted visitor pass when the holder allows weak visitor authorization,
 * then routes rejected users to card incorrect and passed users to PIN entry or access granted.
 */
package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.field.daemon.apb.ApbResolver;
import axs.interfaces.IdentifiableObject;
import axs.terminal.Outcome;
import axs.util.Result;

public class XpointIdentificationSpecificControl  implements SpecificControl {

	private FcControlTS controlTS = null;

	public XpointIdentificationSpecificControl(FcControlTS controlTS) {
		this.controlTS = controlTS;
	}

	@Override
	public void specificControl(Transaction t, Result result, Outcome out) {

	    result.setNoTransit(false);
		// isWeakAccessGranted is also true for an already passed result, so this only changes
		// weakly granted refusals.
		if (isWeakAccessGranted(result) && !result.isPass()) {
			result.setPass(true);
		}
		if (!result.isPass()) {
			controlTS.toCardIncorrect(out);
		} else {
			if (controlTS.getHolder().isPinNecessary()) {
				controlTS.toPinInteractive(out);
			} else {
			    // The zone is reverted only on the direct grant; the PIN path leaves it untouched
			    // here.
			    ApbResolver.revertUserZone(result, t);
			    
				controlTS.toAccessGranted(out);
			}
		}
	}
	
	private boolean isWeakAccessGranted(Result result) {
		return result.isPass() ||
		(result.isWeakAccessGranted() && controlTS.getHolder().isWeakVisitorAuth() && result.isEscortRequired());
	}

	@Override
    public Transaction getTransaction(boolean actualTransaction, IdentifiableObject xpoint) {
        
		
        if(actualTransaction) {
    		return controlTS.getHolder().getTransactionManager().newTransaction(xpoint);
    	} else {
    		return controlTS.getHolder().getTransactionManager().getTransaction();
    	}
    }
}
