/*
 * Base for gate states owned by a SignalGSM, giving typed access to that machine and its signal
 * gate shell through unchecked casts.
 */
package axs.gate.base.signal;

import axs.gate.GateState;
import axs.gate.shells.SignalGateShell;

public abstract class SignalGateState extends GateState {
	
	public SignalGateState(Integer i, String s, SignalGSM g) {
		super(i, s, g);
	}
	
	protected SignalGSM getSignalGSM() {
		return (SignalGSM)getMachine();
	}

	protected SignalGateShell getSignalGateHolder() {
		return getSignalGSM().getSignalGateHolder();
	}
}
