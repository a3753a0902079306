/*
 * Activity that sets the waiting flag of the terminal set reached through a state machine's holder
 * to a fixed value.
 */
package axs.fieldcontroller.gate.plg.activities;

import axs.gate.GateStateMachine;
import axs.util.logger.Logger;
import axs.utilities.basic.ProceduralActivity;

public class GateTerminalBridgeActivity extends ProceduralActivity {

    private GateStateMachine mac = null;
    private boolean toBusy;

    public GateTerminalBridgeActivity( GateStateMachine mac, boolean toBusy ) {
        this.mac = mac;
        this.toBusy = toBusy;
    }

    @Override
    public Object perform() {
        try {
			// Any failure, including a null machine or holder, is logged and swallowed; perform
			// always returns null.
			mac.getHolder().getTerminalSet().setWaiting( toBusy );
		} catch ( Throwable e ) {
			Logger.printTrace( e );
		}
        return null;
    }

}
