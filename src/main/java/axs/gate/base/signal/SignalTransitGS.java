/*
 * Door-passing state. Entering marks the holder busy, reports, records the door as passed and
 * starts a one-shot timer, then stops director control when a director exists. When the timer
 * fires the machine gets a timeout event, which SignalGSM maps from transit to the timeout state.
 */
package axs.gate.base.signal;

import axs.gate.GSMDirector;
import axs.gate.GSMPool;
import axs.gate.GateState;
import axs.gate.base.BaseGSM;
import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;
import axs.utilities.Terminable;
import axs.utilities.observer.IObserver;
import axs.utilities.observer.ITimer;
import axs.utilities.observer.WrappingTimer;

public class SignalTransitGS extends GateState implements IObserver, Terminable {
	
	private ITimer timer = null;
	
	public SignalTransitGS(Integer i, String s, StateMachine m) {
		super(i, s, m);
		timer = new WrappingTimer(this, 5, "signaltransitgs");
	}
	
	@Override
	public void parseEvent(FsmEvent rs) {}
	
	@Override
	public void exiting() {
		timer.stopTimer();
		timer.resetObserver();
	}
	
	@Override
	public void entering() {
		getHolder().setBusy(true);
		getMachine().report();
		doorPassedStrategy();
		// Standard transit time uses getOpenedTimeOut, otherwise getLongOpenedTimeOut; the value
		// goes to setTimeoutSeconds.
		int timeout = getHolder().isStandardTransitTime() ? getHolder().getOpenedTimeOut() : getHolder().getLongOpenedTimeOut();
		timer.setTimeoutSeconds(timeout);
		timer.startTimer(true);
		GSMDirector director = ((BaseGSM)getMachine()).getDirector();
		if(director!=null) director.stopControl();
	}
	
	protected void doorPassedStrategy() {
		getHolder().getTerminalSet().setDoorPassed(true);
		getHolder().getService().setDoorPassed(true);
	}
	
	@Override
	public void updateObserver(Object source) {
		timer.stopTimer();
		timer.resetObserver();
		timeoutStrategy();
	}
	
	/**
	 * Overridable hook, so subclasses can replace the timeout transition.
	 */
	protected void timeoutStrategy() {
		getMachine().transit(GSMPool.G_EVENT_TIMEOUT, getMachine());
	}

	@Override
	public void terminate() {
		timer.stopTimer();
		timer.resetObserver();
	}
	
}
