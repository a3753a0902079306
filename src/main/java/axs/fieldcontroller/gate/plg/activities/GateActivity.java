/*
 * Base for activities that act on a gate shell given once at construction and kept without a
 * setter.
 */
package axs.fieldcontroller.gate.plg.activities;

import axs.gate.shells.GateShell;
import axs.utilities.basic.ProceduralActivity;

public abstract class GateActivity extends ProceduralActivity {
	private GateShell gateShell = null;
	public GateActivity( GateShell gateShell ) {
		this.gateShell = gateShell;
	}
	
	public GateShell getGateShell() {
		return this.gateShell;
	}
}
