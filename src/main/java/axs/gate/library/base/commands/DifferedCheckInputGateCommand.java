/*
 * Checks an input after a delay. Each perform() starts a new one-shot timer set to the gate bean's
 * standard close time. When it fires, updateBySTimer runs the wrapped CheckInputGateCommand, which
 * queues the on, off or error event. No reference to the timer is kept, so it cannot be stopped
 * from here, and repeated calls start separate timers that each check once.
 */
package axs.gate.library.base.commands;

import axs.gate.shells.BaseGateShell;
import axs.statemachine.FsmEvent;
import axs.utilities.Terminable;
import axs.utilities.basic.ProceduralActivity;
import axs.utilities.stimer.STimer;
import axs.utilities.stimer.STimerObserver;
import axs.utilities.stimer.ThrowAwaySTimer;

/**
 * checks an input after the stdCloseTime elapses
 * 
 */
public class DifferedCheckInputGateCommand extends ProceduralActivity implements Terminable, STimerObserver {
	private final CheckInputGateCommand inner;
	private final BaseGateShell gate;

	public DifferedCheckInputGateCommand(BaseGateShell shell, int inputSpecificationNumber, FsmEvent eventOn,
			FsmEvent eventOff) {
		this(shell, inputSpecificationNumber, eventOn, eventOff, null);
	}

	public DifferedCheckInputGateCommand(BaseGateShell gate, int inputSpecificationNumber, FsmEvent eventOn,
			FsmEvent eventOff, FsmEvent eventError) {
		this.gate = gate;
		this.inner = new CheckInputGateCommand(gate, inputSpecificationNumber, eventOn, eventOff, eventError);
	}

	@Override
	public Object perform() {
		int timeout; 
		try{
			// Converts seconds to milliseconds; if the bean or its value cannot be read, the delay
			// is 5000 ms.
			timeout = gate.getGateBean().getStdCloseTime() * 1000;
		}catch(Throwable t){
			timeout = 5000;
		}
		new ThrowAwaySTimer(this, timeout).startCounter();
		return null;
	}

	@Override
	public void terminate() {
		inner.terminate();
	}

	@Override
	public void updateBySTimer(STimer timer, Object arg) {
		 inner.perform();
	}
}
