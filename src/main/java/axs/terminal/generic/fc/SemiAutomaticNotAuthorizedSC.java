/*
 * Grants passed users at once; rejected users are sent to the operator with a display prompt, and
 * the later answer or timeout decides their outcome.
 */
package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.terminal.Outcome;
import axs.util.Result;

//checkstyle:off
/**
 * Displays form if control says "no pass"
 */
public class SemiAutomaticNotAuthorizedSC extends SemiAutomaticSpecificControl {
	
	public SemiAutomaticNotAuthorizedSC(FcControlTS controlTS) {
		super(controlTS);
	}
	
	@Override
	public void specificControl(Transaction transaction, Result result,
			Outcome odt) {
		super.specificControl(transaction, result, odt);
		if(!result.isPass()) {
		    askForAuthorization(transaction, odt, true);
		    
		} else
		if(result.isPass()) {
			controlTS.toAccessGranted(odt);
			return;
		}
	}
	
	
}
