/*
 * Parses a number from the gate session's raw data and hands it to the terminal master as the
 * reason code. A missing session is logged and nothing is set. A SetReasonCodeException is logged,
 * and any other failure only has its trace printed. The parse is done in getLitres, which falls
 * back to 0 on failure, so malformed data still sets a reason code of 0.
 */
package axs.gate.library.base.commands;

import axs.gate.shells.BaseGateShell;
import axs.interfaces.local.support.SetReasonCodeException;
import axs.interfaces.session.GateSessionData;
import axs.util.ByteStore;
import axs.util.logger.Logger;
import axs.utilities.Terminable;
import axs.utilities.basic.ProceduralActivity;

/**
 * Reports a counter number read from the session raw data as the reason code
 * 
 */
public class CounterReasonRawDataGateCommand extends ProceduralActivity implements Terminable {

	private final BaseGateShell gate;

	public CounterReasonRawDataGateCommand(BaseGateShell gate) {
		this.gate = gate;
	}

	@Override
	public Object perform() {

		GateSessionData gateSessionData = getGate().getGateSessionData();
		if (gateSessionData == null) {
			if (Logger.isEnabled())
				Logger.fieldError("Gate session data does not exist: I cannot retrive raw data.");
			return null;
		}

		try {
			ByteStore rawData= gateSessionData.getRawData();
			getGate().getTerminalMaster().setReasonCode(getLitres(rawData));
		} catch (SetReasonCodeException e) {
			if (Logger.isEnabled())
				Logger.machineEventError("It was not possible to set a reason code.");
		} catch (Throwable e) {
			Logger.printTrace(e);
		}
		return null;
	}

	private int getLitres(ByteStore store) {
		try {
			// Parses the string returned by getByteString(6) as a decimal int; a non-numeric or
			// out-of-range value throws and becomes 0 below.
			return Integer.parseInt(store.getByteString(6));
		} catch (Throwable e) {
			if (Logger.isEnabled()) {
				Logger.machineEventError(
						"WiegandCounterGate: It is not possible to set a reason with counting value due to this error:");
				Logger.printTrace(e);
			}
			return 0;
		}
	}

	private BaseGateShell getGate() {
		return gate;
	}

	@Override
	public void terminate() {
		//nothing to do
	}
}
