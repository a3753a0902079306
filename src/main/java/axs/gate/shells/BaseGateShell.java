/*
 * Extends the gate contract with two flags and with lookup of a gate input or output by its
 * integer id.
 */
package axs.gate.shells;

import axs.fieldcontroller.gate.io.GateInput;
import axs.fieldcontroller.gate.io.GateOutput;

public interface BaseGateShell extends GateShell {

	public boolean hasConcreteSpecialStates();
	
	public boolean isResilient();
	
	public GateInput getGateInput(int gateInputId);
	
	public GateOutput getGateOutput(int gateOutputId);
	
}
