/*
 * Trax text layout that keeps all formatting of TransactionTextLayout, passing the debugger and
 * layout settings straight through; its other override only delegates to the superclass.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.LayoutSettings;
import axs.field.bridge.TransactionTextLayout;
import axs.interfaces.Debugger;

public class TraxTransactionTextLayout extends TransactionTextLayout {

	public TraxTransactionTextLayout(Debugger debugger, LayoutSettings settings){
		super(debugger, settings);
	}
	
	@Override
	protected String other(String delayed){
		return super.other(delayed);
	}

}
