/*
 * Door gate contract that also exposes its Rex button state machine.
 */
package axs.fieldcontroller.gate;

import axs.terminal.generic.rex.RexTSM;

public interface RexDoorGateInterface extends DoorGateInterface
{
	public RexTSM getRexButtonStateMachine() ;
}
