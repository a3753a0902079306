package axs.field.bridge.security;

import axs.object.status.FiringStatus;

/**
 * This is a typical central firing controller
 */
public abstract class FiringController extends SEC {

	// ===========================================================

	@Override
	protected SecConfiguration getNewSecConfiguration() {
		return new FiringControllerConfiguration(this);
	}

	// ===========================================================

	public FiringStatus getFiringStatus() {
		return (FiringStatus) getStatus();
	}

	// ===========================================================

	public final void mute() {

		// Horn is silenced before the buzzer.
		hornOff();
		buzzOff();

	}

	// ===========================================================

	protected boolean isNotifyRemoteBuzzerOnCommandSent() {
		// When true, buzzOff also sends a local pulse alarm so that remote buzzers follow.
		return true;
	}

	// ===========================================================

	/**
	 * Turn the buzzer off
	 */
	public final void buzzOff() {

		// The command is sent whether or not the remote notification follows.
		sendIdMessage(983061);

		if(isNotifyRemoteBuzzerOnCommandSent()) {

			// -------------------------------------------------
			//  P U L S E   B U Z Z E R   O F F
			// -------------------------------------------------

			notifyPulseAlarm((short) 210);

		}

	}

	/**
	 * Turn the horn off
	 */
	public final void hornOff() {
		sendIdMessage(983062);
	}

	// ===========================================================

	/**
	 * Disable the horn
	 *
	 * @param disabled true if disabling the horn
	 */
	public final void setHornDisabled(boolean disabled) {
		// Logs only when refresh reports that the state changed.
		if(refresh(29, disabled)) {
			error("HORN_DISABLED: " + isHornDisabled());
		}
	}

	// ===========================================================

	/**
	 * Check if an horn is disabled
	 *
	 * @return true if disabled
	 */
	public final boolean isHornDisabled() {
		return getFiringStatus().isHornDisabled();
	}

	// ===========================================================

	@Override
	public final void reboot() {
		sendIdMessage(983048);
	}

	// ===========================================================

	@Override
	public boolean isReturnMemoryAlarmOnCompleteStatusAligner() {
		// Firing controllers report an input's memory alarm (448) during complete alignment.
		return true;
	}

	// ===========================================================

}
