/*
 * Runs a car booth as a sequence gate: initStateMachine installs a CarBoothGateSequenceImpl as the
 * gate's state machine and binds report activities, sharing that same machine instance, to the
 * booth inputs.
 */
package axs.fieldcontroller.gate.sqn;

import axs.gate.sequence.base.carbooth.CarBoothGateSequenceImpl;
import axs.gate.sequence.base.carbooth.CarBoothSequenceSignals;
import axs.gate.shells.SignalGateShell;
import axs.machine.Machine;
import axs.statemachine.activities.ReportStateMachineActivity;
import axs.utilities.basic.IdShop;

/**
 * A gate sequence right for car booths
 */
public class CarBoothSequenceGate extends SequenceGate implements SignalGateShell {
	/**
	 * A flag to activate the debug
	 */
	private static final boolean DOOR_DEBUG = false;

	/**
	 * Builds a car booth gate sequence
	 */
	public CarBoothSequenceGate() {
		super();
	}

	@Override
	protected void initStateMachine() {
		Object o = null;

		// Each build takes a new integer id from IdShop, and the gate passes itself to the
		// sequence.
		CarBoothGateSequenceImpl impl=new CarBoothGateSequenceImpl(IdShop.sellInteger(), "CarBooth", this);

		this.setStateMachine(impl);
		setActivities(impl);
	}

	/**
	 * Inputs 0 and 1 get only a slot 1 activity, so each bar reports a single lower event, while
	 * input 2 fills slots 1 and 2 to report both photocell on and off.
	 */
	private void setActivities(Machine m) {
		this.setActivity(0, 1, new ReportStateMachineActivity(m, CarBoothSequenceSignals.G_EVENT_CAR_BOOTH_BAR_0_LOWER, "CAR BOOTH BAR 0 LOWER"));
		this.setActivity(1, 1, new ReportStateMachineActivity(m, CarBoothSequenceSignals.G_EVENT_CAR_BOOTH_BAR_1_LOWER, "CAR BOOTH BAR 1 LOWER"));
		this.setActivity(2, 1, new ReportStateMachineActivity(m, CarBoothSequenceSignals.G_EVENT_CAR_BOOTH_PHOTOCELL_ON, "CAR BOOTH PHOTOCELL ON"));
		this.setActivity(2, 2, new ReportStateMachineActivity(m, CarBoothSequenceSignals.G_EVENT_CAR_BOOTH_PHOTOCELL_OFF, "CAR BOOTH PHOTOCELL OFF"));

	}

	@Override
	public boolean isNoGate() {
		return false;
	}
}
