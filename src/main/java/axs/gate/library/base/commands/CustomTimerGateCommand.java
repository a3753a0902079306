package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;

/**
 * Implements a timing strategy that uses standardDuration for standard transit time
 * and longDuration otherwise
 *  
 */
public class CustomTimerGateCommand extends TimerGateCommand {

	private static final int DEFAULT_TIMEOUT = 2;
	/*
	 * time used for standard transit time
	 */
	private final int standardDuration;

	/*
	 * time used when the transit time is not the standard one
	 */
	private final int longDuration;

	public CustomTimerGateCommand(BaseGateMachine machine) {
		this(machine, DEFAULT_TIMEOUT);
	}

	/**
	 * Uses the same duration for both standard and long transits.
	 */
	public CustomTimerGateCommand(BaseGateMachine machine, int duration) {
		this(machine, duration, duration);
	}

	public CustomTimerGateCommand(BaseGateMachine machine, int standardDuration, int longDuration) {
		// The parent always gets DEFAULT_TIMEOUT; the values actually used come from
		// timingStrategy().
		super(machine, DEFAULT_TIMEOUT);
		this.standardDuration=standardDuration;
		this.longDuration=longDuration;
	}

	@Override
	protected int timingStrategy() {
		// For example, with (machine, 3, 8) a standard transit gets 3 and any other transit gets
		// 8.
		return getHolder().isStandardTransitTime() ? standardDuration : longDuration;
	}
}
