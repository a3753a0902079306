/*
 * Reads one gate input and schedules a state-machine event from it: if the input's isAlarm() is
 * true, eventOn is queued through busyTransitLater on the gate's machine, otherwise eventOff. If
 * the lookup throws a NullPointerException, as when no input is defined for the number, the
 * optional eventError is queued instead, or nothing when it is null. Subclasses put guard
 * conditions in front of perform() and read the gate and input number through the protected
 * getters.
 */
package axs.gate.library.base.commands;

import axs.gate.shells.BaseGateShell;
import axs.statemachine.FsmEvent;
import axs.util.logger.Logger;
import axs.utilities.Terminable;
import axs.utilities.basic.PrintOutUtils;
import axs.utilities.basic.ProceduralActivity;

/**
 * Checks if an input is ON or OFF
 * 
 */
public class CheckInputGateCommand extends ProceduralActivity implements Terminable {
	private final int inputSpecificationNumber;

	private final BaseGateShell gate;

	private final FsmEvent eventOn;
	private final FsmEvent eventOff;

	private final FsmEvent eventError;

	public CheckInputGateCommand(BaseGateShell shell, int inputSpecificationNumber, FsmEvent eventOn, FsmEvent eventOff) {
		// The four-argument form leaves eventError null, so an undefined input is only logged and
		// no event follows.
		this(shell, inputSpecificationNumber, eventOn, eventOff, null);
	}

	public CheckInputGateCommand(BaseGateShell gate, int inputSpecificationNumber, FsmEvent eventOn,
			FsmEvent eventOff, FsmEvent eventError) {

		this.gate = gate;
		this.inputSpecificationNumber = inputSpecificationNumber;
		this.eventOn = eventOn;
		this.eventOff = eventOff;

		this.eventError = eventError;
	}

	@Override
	public Object perform() {
		if (getGate() == null) {
			if (Logger.isEnabled())
				Logger.statemachineError("Gate null: I can't read the input.");
			return null;
		}

		try {
			// A null anywhere along getGateInput, getInput and isAlarm lands in the
			// NullPointerException handler below.
			if (getGate().getGateInput(getInputSpecificationNumber()).getInput().isAlarm())
				getGate().getMachine().busyTransitLater(eventOn);
			else
				getGate().getMachine().busyTransitLater(eventOff);

		} catch (NullPointerException e) {
			if (Logger.isEnabled())
				Logger.machineEventError("Input not defined ! I'll use error safe event (if any).");
			if (eventError != null)
				getGate().getMachine().busyTransitLater(eventError);
		} catch (Throwable e) {
			// Any other failure is passed to PrintOutUtils and no event is scheduled.
			PrintOutUtils.catchedThrowable(getClass(), e);
		}

		return null;
	}

	protected final BaseGateShell getGate() {
		return gate;
	}

	protected final int getInputSpecificationNumber() {
		return inputSpecificationNumber;
	}

	@Override
	public void terminate() {
		// nothing to do
	}
}
