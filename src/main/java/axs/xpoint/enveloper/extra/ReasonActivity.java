/*
 * Activity that hands a fixed reason code and a transaction setup to a reason manager when
 * performed; terminate clears the manager and the setup.
 */
package axs.xpoint.enveloper.extra;

import axs.interfaces.local.support.ReasonManager;
import axs.interfaces.local.support.TransactionSetup;
import axs.utilities.Terminable;
import axs.utilities.basic.ProceduralActivity;

/**
 * set the reason for a transaction
 */
public class ReasonActivity extends ProceduralActivity implements Terminable {
	private ReasonManager reasonManager = null;
	private final int reasonCode;
	private TransactionSetup transactionSetup = null;
	
	public ReasonActivity(
		ReasonManager manager, int reasonCode, TransactionSetup ts) {
		this.reasonManager = manager;
		this.reasonCode = reasonCode;
		this.transactionSetup = ts;
	}
	
	public Object perform() {
		// Call perform before terminate, which clears the manager this line uses.
		reasonManager.setReason(reasonCode, transactionSetup);
		return null;
	}
	
	public void terminate() {
		reasonManager = null;
		transactionSetup = null;
	}
}
