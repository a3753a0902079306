/*
 * Signals an exit that did not happen by casting the holder to GateRemote and setting its
 * exit-not-performed flag to true and straight back to false. A RemoteException is logged with the
 * holder and class name; a holder that is not a GateRemote throws ClassCastException, which is not
 * caught.
 */
package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;
import axs.interfaces.remote.GateRemote;
import axs.util.logger.Logger;

import java.rmi.RemoteException;

public class ExitNotPerformedGateCommand extends BaseGateCommand {
	public ExitNotPerformedGateCommand(BaseGateMachine machine) {
		super(machine);
	}

	@Override
	public Object perform() {
		// The flag is false once the call returns; true holds only between the two calls.
		try {
			((GateRemote) getHolder()).setExitNotPerformed(true);
			((GateRemote) getHolder()).setExitNotPerformed(false);
		} catch (RemoteException e) {
			if (Logger.isEnabled()) {
				Logger.statemachineError(getHolder() + " - " + getClass().getName() + ": " + e);
				Logger.printTrace(e);
			}
		}
		return null;
	}
}
