/*
 * Unlocked state that opens the gate and starts a one-shot timer whose length depends on the
 * holder's transit-time setting. When the timer fires, the machine receives a timeout event.
 * Opening also stops the director's control if a director exists. Exiting or terminating stops the
 * timer and resets its observer.
 */
package axs.gate.base.signal;

import axs.gate.GSMDirector;
import axs.gate.GSMPool;
import axs.gate.base.BaseGSM;
import axs.gate.base.BaseIIGS;
import axs.statemachine.StateMachine;
import axs.utilities.Terminable;
import axs.utilities.observer.IObserver;
import axs.utilities.observer.ITimer;
import axs.utilities.observer.WrappingTimer;

public abstract class SignalIIGS extends BaseIIGS implements IObserver, Terminable {
	
	private ITimer timer = null;
	
	public SignalIIGS(Integer i, String s, StateMachine p) {
		super(i, s, p);
		// Created once per state object and reused on every entry; openStrategy sets its timeout
		// before each start.
		timer = new WrappingTimer(this, 5, "signaliigs");
	}
	
	@Override
	public void exiting() {
		timer.stopTimer();
		timer.resetObserver();
	}
	
	@Override
	protected abstract void lightStrategy();
	
	@Override
	protected void openStrategy() {
		unlockingStrategy();
		int timing = timingStrategy(); 
		timer.setTimeoutSeconds(timing);
		timer.startTimer(true);
		GSMDirector director = ((BaseGSM)getMachine()).getDirector();
		if(director!=null) director.stopControl();
	}
	
	protected abstract void unlockingStrategy();
	
	protected int timingStrategy() { //standard or long unlocked timeout
		return getHolder().isStandardTransitTime() ? getHolder().getUnlockedTimeOut() : getHolder().getLongUnlockedTimeOut();
	}
	
	@Override
	public void updateObserver(Object source) {
		timer.stopTimer();
		getMachine().transit(GSMPool.G_EVENT_TIMEOUT, getMachine());
	}

	@Override
	public void terminate() {
		timer.stopTimer();
		timer.resetObserver();
		
	}

}
