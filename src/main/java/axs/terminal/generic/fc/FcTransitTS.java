/*
 * Transit state. Entering clears the door, anomaly and effraction flags on both transit states
 * through the machine, clears vehicles-only, runs the parent's entry, and moves to alarm-busy if
 * the session has a pending effraction. On exit it finishes the shell session and stores the
 * transit with its flags and a display code, except when leaving for transit-alarm-busy, where
 * nothing is stored on this exit. Reason handling shows the outcome layout and launches the
 * session's reason action and scheduled action.
 */
package axs.terminal.generic.fc;

import axs.db.daemon.ActionScheduler;
import axs.fieldcontroller.terminal.layoutshell.showing.LayoutShower;
import axs.terminal.Outcome;
import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.terminal.generic.GenericTransitTS;
import axs.utilities.ReasonReference;

public class FcTransitTS extends GenericTransitTS {
	private LayoutShower layoutShower = null;
	private boolean doorIsPassed;
	private boolean transitAnomaly;

	private boolean transitEffraction;

	private boolean vehiclesOnly = false;

	public FcTransitTS(Integer id, String name, TerminalStateMachine machine) {
		super(id, name, machine);
	}

	public FcTransitTS(int id, String name, TerminalStateMachine machine) {
		this(new Integer(id), name, machine);
	}

	@Override
	public void exiting() {
		// The session is finished when the next state is not transit-alarm-busy, or is alarm-busy,
		// and only if the holder has a gate; for a move to transit-alarm-busy it stays open.
		if ((!getMachine().isNextState(TSMPool.TS_TRANSIT_ALARM_BUSY) || getMachine().isNextState(TSMPool.TS_ALARM_BUSY))
				&& !getHolder().isNoGate()) {
			getHolder().getLayoutShellManager().setSessionFinished();
		}
		if (!getMachine().isNextState(TSMPool.TS_TRANSIT_ALARM_BUSY)) {
			// Both flags are set on the storing strategy before storeTransit, so the stored record
			// reflects them.
			if (isTransitAnomaly()) {
				getHolder().getStoringStrategy().setTransitAnomaly(true);
			}
			if (isTransitEffraction()) {
				getHolder().getStoringStrategy().setTransitEffraction(true);
			}
			getHolder().getStoringStrategy().storeTransit(isPropertyDoorPassed(), getDisplay());
		}
	}

	private short getDisplay() {
		// Vehicles-only wins over an anomaly: with both set the code is 202; with only an anomaly
		// it is 19; otherwise 50.
		short display = 50;
		// Modifiers
		if (isVehiclesOnly()) {
			display = 202;
		} else {
			// Warning
			if (isTransitAnomaly()) {
				display = 19;
			}
		}
		return display;
	}

	@Override
	public void entering() {
		/*
		 * On transit, terminal is busy
		 */
		getHolder().setBusy(true);
		((FcTSM) getMachine()).setPropertyDoorPassed(false);
		((FcTSM) getMachine()).setPropertyTransitAnomaly(false);
		((FcTSM) getMachine()).setPropertyTransitEffraction(false);
		// Only this instance's vehicles-only flag is cleared; the machine's setter for it reaches
		// only the transit state.
		setVehiclesOnly(false);

		super.entering();

		// The pending flag is cleared before the jump, so the next visit does not raise the alarm
		// again.
		if (getHolder().getTerminalSessionData().isPendingEffraction()) {
			getHolder().getTerminalSessionData().setPendingEffraction(false);
			getMachine().busyTransit(TSMPool.T_EVENT_TO_ALARM_BUSY);
		}

	}

	@Override
	protected void manageReason() {
		try {
			// If the container is not an Outcome, the cast fails and is ignored, so the reason and
			// scheduled actions below still run.
			getLayoutShower().show((Outcome) getContainer());
		} catch (ClassCastException ex) {
		}
		ReasonReference.fromSessionOf(getHolder()).launchAction();
		ActionScheduler.runAction(getHolder().getTerminalSessionData().getActionId());
	}

	public void setPropertyDoorPassed(boolean passed) {
		doorIsPassed = passed;
	}

	protected boolean isPropertyDoorPassed() {
		return doorIsPassed;
	}

	public void setPropertyTransitAnomaly(boolean anomaly) {
		transitAnomaly = anomaly;
	}

	protected boolean isTransitAnomaly() {
		return transitAnomaly;
	}

	public void setPropertyTransitEffraction(boolean effraction) {
		transitEffraction = effraction;
	}

	protected boolean isTransitEffraction() {
		return transitEffraction;
	}

	public void setVehiclesOnly(boolean vehiclesOnly) {
		this.vehiclesOnly = vehiclesOnly;
	}

	private boolean isVehiclesOnly() {
		return vehiclesOnly;
	}

	private LayoutShower getLayoutShower() {
		// Created on first use and then reused for every later reason display.
		if (this.layoutShower == null) {
			this.layoutShower = new LayoutShower(getHolder());
		}
		return this.layoutShower;
	}
}
