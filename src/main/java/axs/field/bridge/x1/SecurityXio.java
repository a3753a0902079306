package axs.field.bridge.x1;

import axs.interfaces.visible.SecurityX1DeviceDebugVisibleCommand;
import axs.interfaces.visible.SecurityX1DeviceVisibleCommand;

/**
 * xio[8] / xio[8]-pro field devices security implementation.
 */
public class SecurityXio extends Xio implements
	SecurityX1DeviceVisibleCommand,
	SecurityX1DeviceDebugVisibleCommand {

	/**
	 * Same gate command strings as SecurityX1, including the leading space.
	 */
	@Override
	public void setSecurityOn() {
		sendGateCommand(" 21");
	}

	@Override
	public void setSecurityOff() {
		sendGateCommand(" 22");
	}
	
	/**
	 * Returns <code>Alarm</code> flag.
	 * 
	 * @return <code>Alarm</code> flag.
	 */
	public boolean isAlarm() {
		// Unlike SecurityX1, the flags come from the gate manager rather than a parsed status
		// message.
		return getGateManager().isAlarm();
	}
	
    /**
     * Checks <code>SecurityOn</code> flag.
     * 
     * @return <code>true</code> if securityOn flag setted to on.
     */
	public boolean isSecurityOn() {
		return getGateManager().isSecurityOn();
	}
}
