/*
 * Gate activity bound to a BaseGateShell; the constructor accepts only that type, so the getter's
 * cast holds.
 */
package axs.fieldcontroller.gate.plg.activities;

import axs.gate.shells.BaseGateShell;

public abstract class BaseGateActivity extends GateActivity {
	public BaseGateActivity( BaseGateShell b ) {
		super( b );
	}

	public BaseGateShell getBaseGateShell() { return (BaseGateShell)this.getGateShell(); }
}
