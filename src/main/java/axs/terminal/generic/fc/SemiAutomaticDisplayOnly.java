/*
 * Routes the terminal at once from the local result, then may also send the request to the
 * operator without the display prompt.
 */
package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.terminal.Outcome;
import axs.util.Result;

//checkstyle:off
public class SemiAutomaticDisplayOnly extends SemiAutomaticSpecificControl {
	
	/**
	 * Set at construction: showAuth sends passed users to the operator, showNotAuth sends rejected
	 * ones; both false means the operator is never asked.
	 */
	private boolean showAuth, showNotAuth;
	
	public SemiAutomaticDisplayOnly(FcControlTS controlTS, boolean showAuth, boolean showNotAuth) {
		super(controlTS);
		this.showAuth = showAuth;
		this.showNotAuth = showNotAuth;
	}
	
	@Override
	public void specificControl(Transaction transaction, Result result,
			Outcome odt) {
		super.specificControl(transaction, result, odt);
		if(result.isPass()) {
			controlTS.toAccessGranted(odt);
		} else {
			controlTS.toCardIncorrect(odt);
		}
		if(result.isPass() && showAuth) {
		    askForAuthorization(transaction, odt, false);
		    
		}
		if(!result.isPass() && showNotAuth) {
            askForAuthorization(transaction, odt, false);
        }
		
		
	}

}
