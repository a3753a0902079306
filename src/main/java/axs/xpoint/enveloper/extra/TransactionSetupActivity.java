/*
 * Activity that applies a stored TransactionSetup to a XiloController when performed; terminate
 * clears both references.
 */
package axs.xpoint.enveloper.extra;

import axs.interfaces.local.support.TransactionSetup;
import axs.utilities.Terminable;
import axs.utilities.basic.ProceduralActivity;
import axs.xilo.XiloController;

/**
 * apply a TransactionSetup to the xilo controller
 */
public class TransactionSetupActivity extends ProceduralActivity implements Terminable {
	private XiloController xilo = null;
	private TransactionSetup ts = null;
	
	public TransactionSetupActivity (XiloController cont,
								 TransactionSetup s) {
		xilo = cont;
		ts = s;
	}
	
	public Object perform() {
		// A missing controller or setup, including after terminate, makes perform a no-op.
		if ((ts == null) || (xilo == null)) return null;
		ts.applyTo(xilo);
		return null;
	}
	
	public void terminate() {
		xilo = null;
		ts = null;
	}
}
