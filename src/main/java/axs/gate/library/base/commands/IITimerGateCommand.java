package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;

/**
 * Implements a timing strategy that uses the unlocked timeout for standard transits and 
 * the long unlocked timeout otherwise
 * 
 */
public class IITimerGateCommand extends TimerGateCommand {

	public IITimerGateCommand(BaseGateMachine machine) {
		super(machine, 5); //super's timeout is not used in timingStrategy()
	}

	@Override
	protected int timingStrategy(){
		// The timeout comes from the holder each time it is needed, so changes to it are picked up
		// without rebuilding the command.
		return getHolder().isStandardTransitTime() ? getHolder().getUnlockedTimeOut() : getHolder().getLongUnlockedTimeOut();
	}
}
