/*
 * Requests a transit when its state is left, not when it is entered. exitPerform wraps the work in
 * a Runnable and hands it to the gate's enqueCommand instead of running it directly. When it runs,
 * the Runnable reports the machine; if the Ren is a RenTSM and the holder accepts it as master,
 * the Runnable sends it the subclass's transit event.
 */
package axs.gate.library.base.commands;

import axs.fieldcontroller.gate.Gate;
import axs.gate.library.BaseGateMachine;
import axs.interfaces.local.support.TerminalModes;
import axs.sequence.ExitActivity;
import axs.statemachine.FsmEvent;
import axs.terminal.generic.rex.ren.RenTSM;
import axs.util.logger.Logger;
import axs.util.message.run.RunMessage;

public abstract class RequestTransitGateCommand extends BaseGateCommand implements ExitActivity {

    public RequestTransitGateCommand(BaseGateMachine machine) {
        super(machine);
    }


    public Object perform() {
        return null; // This command does NOT work as a standard perform() command
    }

    public Object exitPerform() {
        // the transit request is queued as a command on the gate
        Runnable command = new Runnable() {
            public void run() {
                getMachine().report();
                TerminalModes ren = getHolder().getRen();
                RenTSM tsm;
                // A Ren of any other type makes the cast fail and leaves tsm null; a null Ren also
                // gives null, so nothing is sent.
                try {
                    tsm = (RenTSM) ren;
                } catch (ClassCastException e) {
                    tsm = null;
                }
                if (tsm != null)
                    if (getHolder().setMaster(tsm))
                        tsm.transit(getTransitEvent());
            }
        };
        // The base holder must be a Gate. A failed cast or enqueue is only logged, and the request
        // is dropped.
        try {
            ((Gate) getBaseGateHolder()).enqueCommand(new RunMessage(command));
        } catch (Throwable e) {
            Logger.printTrace(e);
        }
        return null;
    }

    protected abstract FsmEvent getTransitEvent();

}
