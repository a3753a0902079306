/*
 * Switches an output off after a delay. perform() builds a new one-shot timer from the gate bean's
 * standard close time and starts it. When the timer fires, updateBySTimer runs a
 * BistableOutputDisablingGateCommand on the same output. The exit activity stops the current
 * timer, so leaving the state before it fires means the output is not switched off; terminate()
 * stops the timer and drops it.
 */
package axs.gate.library.base.commands;

import axs.gate.shells.BaseGateShell;
import axs.sequence.DoubleDecker;
import axs.sequence.ExitActivity;
import axs.utilities.Terminable;
import axs.utilities.basic.ProceduralActivity;
import axs.utilities.stimer.STimer;
import axs.utilities.stimer.STimerObserver;
import axs.utilities.stimer.ThrowAwaySTimer;

/**
 * switches an output OFF after the stdCloseTime elapses
 * 
 */
public class DifferedBistableOutputDisablingGateCommand extends ProceduralActivity implements Terminable, STimerObserver, DoubleDecker {
	private final BistableOutputDisablingGateCommand inner;
	private final BaseGateShell gate;
	private final ExitActivity exitActivity;
	/**
	 * Latest timer built; the exit activity stops it, and terminate() stops it and sets it to null
	 * until perform() builds another.
	 */
	private STimer tim = null;
	
	public DifferedBistableOutputDisablingGateCommand(BaseGateShell gate, int outputSpecificationNumber) {
		this.inner = new BistableOutputDisablingGateCommand(gate, outputSpecificationNumber);
		this.gate = gate;

		exitActivity = new ExitActivity() {
			@Override
			public Object exitPerform() {
				if(tim!=null)
					tim.stopCounter();
				return null;
			}
		};
		
		createThings();
	}

	private void createThings(){
		int timeout; 
		try{
			// Converts seconds to milliseconds, for example a close time of 3 gives 3000; any
			// failure reading the bean falls back to 5000 ms.
			timeout = gate.getGateBean().getStdCloseTime() * 1000;
		}catch(Throwable t){
			timeout = 5000;
		}
		
		tim = new ThrowAwaySTimer(this, timeout);
	}
	
	@Override
	public Object perform() {
		// Builds a new timer on each run, replacing the one made in the constructor, so tim always
		// refers to the timer the exit activity has to stop.
		createThings();
		
		if(tim!=null)
			tim.startCounter();
		return null;
	}

	@Override
	public void terminate() {
		inner.terminate();

		if(tim!=null){
			tim.stopCounter();
			tim = null;
		}		
	}
	
	@Override
	public void updateBySTimer(STimer timer, Object arg) {
		inner.perform();
	}

	@Override
	public ExitActivity getExitActivity() {
		return exitActivity;		
	}
}
