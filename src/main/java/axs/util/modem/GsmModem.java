/*
 * Modem setup for GSM devices. It first sends the CREG, CSQ and COPS strings from modem settings,
 * stopping at the first failure, and then runs the base init chain.
 */
package axs.util.modem;

import axs.interfaces.Debugger;

public class GsmModem extends Modem {
	public GsmModem(Debugger debugger, int modemId, int channelId) {
		super (debugger,modemId,channelId);
	}
	protected StringResult init() {
		StringResult result = init(settings().getCREG());
		if (!result.isOk()) {
			return result;
		}
		if (!(result = init(settings().getCSQ())).isOk()) {
			return result;
		}
		if (!(result = init(settings().getCOPS())).isOk()) {
			return result;
		}
		return super.init();
	}
}
