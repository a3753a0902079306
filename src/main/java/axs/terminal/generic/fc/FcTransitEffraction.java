/*
 * Transit state used while an alarm is active during transit. Its entry skips the parent's entry:
 * it only marks the terminal busy, reports the machine, and shows a session alarm using the stored
 * timeout-expired flag. Reason handling does nothing, and a ClassCastException from the shell is
 * ignored so entry still completes.
 */
package axs.terminal.generic.fc;

import axs.terminal.TerminalStateMachine;

public class FcTransitEffraction extends FcTransitTS {
	private boolean timeoutExpired = false;

	public FcTransitEffraction(Integer id, String name, TerminalStateMachine machine) {
		super(id, name, machine);
	}

	@Override
	public void entering() {
		getHolder().setBusy(true);
		getMachine().report();
		try {
			getHolder().getLayoutShellManager().setSessionAlarm(timeoutExpired);
		} catch (ClassCastException ex) {
		}
	}

	public void setPropertyTransitTimeoutExpired(boolean timeoutExpired) {
		this.timeoutExpired = timeoutExpired;
	}

	@Override
	protected void manageReason() {
	}

}
