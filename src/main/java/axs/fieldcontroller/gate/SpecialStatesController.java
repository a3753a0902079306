/*
 * Supplies the gate outputs for the entry and exit open and lock commands and for emergency.
 */
package axs.fieldcontroller.gate;

import axs.fieldcontroller.gate.io.GateOutput;

public interface SpecialStatesController
{
	public GateOutput getOpenEntryCommand() ;
	public GateOutput getOpenExitCommand() ;
	
	public GateOutput getLockEntryCommand() ;
	public GateOutput getLockExitCommand() ;

	public GateOutput getEmergencyCommand() ;
}
