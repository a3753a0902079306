/*
 * A ThrowSignalGateCommand fixed to G_EVENT_TO_OO, so performing it busy-transits the machine with
 * that event.
 */
package axs.gate.library.base.commands;

import axs.gate.GSMPool;
import axs.gate.library.BaseGateMachine;

public class ThrowIdleSignalGateCommand extends ThrowSignalGateCommand {

    public ThrowIdleSignalGateCommand(BaseGateMachine machine) {
        super(machine, GSMPool.G_EVENT_TO_OO);
    }
}
