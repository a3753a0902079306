/*
 * Base for fire panels. It swaps in a firing controller configuration and adds mute, buzzer, horn
 * and reboot controls, each issued through sendIdMessage with its own code.
 * isReturnMemoryAlarmOnCompleteStatusAligner returns true.
 */
package axs.field.bridge.sec.hsyco.ioserver;

import axs.field.bridge.security.FiringControllerConfiguration;
import axs.field.bridge.security.SecConfiguration;

public abstract class HsycoFireIOServer extends HsycoIOServer {

	@Override protected SecConfiguration getNewSecConfiguration() { return new FiringControllerConfiguration(this); } 
	
	public final void mute() {
		// The horn is silenced before the buzzer; buzzOff also raises a pulse alarm of type 210.
		hornOff();
		buzzOff();
	}
	
	public final void buzzOff() {
		sendIdMessage(983061);
		notifyPulseAlarm((short) 210);
	}

	public final void hornOff() {
		sendIdMessage(983062);
	}

	public final void setHornDisabled(boolean hornDisabled) {
		// The error log fires only when refresh(29, ...) returns true, and it shows the state read
		// back from the server status.
		if (refresh(29,hornDisabled)) error("HORN_DISABLED: "+isHornDisabled());
	}
	
	public final boolean isHornDisabled() {
		return getHsycoIOServerStatus().isHornDisabled();
	}
	
	@Override
	public final void reboot() {
		sendIdMessage(983048);
	}
	
	@Override
	public boolean isReturnMemoryAlarmOnCompleteStatusAligner() { return true; }
}
