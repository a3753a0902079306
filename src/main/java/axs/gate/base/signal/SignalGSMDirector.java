/*
 * Post-reset director hook. It fires a door-open event only when the holder is a SignalGate and
 * its signal exists, is present and is in alarm; the code marks that event as effraction. Every
 * other case returns without a transition.
 */
package axs.gate.base.signal;

import axs.fieldcontroller.gate.SignalGate;
import axs.gate.GSMDirector;
import axs.gate.GSMPool;
import axs.gate.library.BaseGateMachine;

public class SignalGSMDirector extends GSMDirector {

	public SignalGSMDirector(BaseGateMachine gsm) {
		super(gsm);
	}
	
	@Override
	protected void transitAfterReset() {
		if(!(getGSM() instanceof BaseGateMachine))
			return;
		transitAfterResetStrategy(getGSM());
	}

	protected void transitAfterResetStrategy(BaseGateMachine gsm) {
		if(!(gsm.getHolder() instanceof SignalGate))
			return;
		SignalGate holder = (SignalGate)gsm.getHolder();
		
		if(holder==null  || holder.getSignal()==null)
			return;
		if(!holder.getSignal().thereIs())
			return;
		if(holder.getSignal().isAlarm()) {
			getGSM().transit(GSMPool.G_EVENT_DOOR_OPEN);//effraction
		} else return;
		
	}
	
}
