package axs.field.bridge.x1;

import axs.field.bridge.BioGateLegacyDevice;
import axs.field.bridge.legacy.StatusAlarms;
import axs.interfaces.visible.SecurityX1DeviceDebugVisibleCommand;
import axs.interfaces.visible.SecurityX1DeviceVisibleCommand;
import axs.object.beans.SecurityX1DeviceBean;
import axs.object.beans.SecurityX1DeviceGateSettingsVers2;
import axs.object.status.SecurityX1DeviceStatus;
import axs.util.ArrayUtils;

/**
 * X1 field device with security (security mode switching and alarms)
 * implementation.
 */
public class SecurityX1 extends X1 implements
	BioGateLegacyDevice,
	SecurityX1DeviceVisibleCommand,
	SecurityX1DeviceDebugVisibleCommand {
	
	/**
	 * Status alarm codes and their text representation.
	 */
	private static final StatusAlarms[] STATUS_ALARMS = new StatusAlarms[] {
		new StatusAlarms((byte)27, (short)472, true),
		new StatusAlarms((byte)28, (short)101, true),
		new StatusAlarms((byte)29, (short)14, true),
		new StatusAlarms((byte)26, (short)97, true),
		new StatusAlarms((byte)19, (short)78, true),
		new StatusAlarms((byte)30, (short)473, true),
		new StatusAlarms((byte)31, (short)79, true),
		new StatusAlarms((byte)18, (short)41, false),
		new StatusAlarms((byte)9, (short)390, false),
		new StatusAlarms((byte)24, (short)32, false)};
	
	/**
	 * Entries pair a status code with a text id; codes 27 and 30 here match the codes
	 * setSecurityOn and setAlarm pass to the notifier.
	 */
	@Override
	protected StatusAlarms[] getStatusAlarms() {
		return STATUS_ALARMS;
	}
	
	@Override
	protected String getFwName() {
		return "xone_fw.bin";
	}
	
	/**
	 * Turns security mode ON.
	 */
	@Override
	public void setSecurityOn() {
		// The command text keeps its leading space; setSecurityOff differs only in the code.
		sendGateCommand(" 21");
	}
	
	/**
	 * Turns security mode OFF.
	 */
	@Override
	public void setSecurityOff() {
		sendGateCommand(" 22");
	}
	
	/**
	 * Overrides <code>onStatusCodeUnknown(byte[])</code> method to add some
	 * security-related status processing.
	 *   
	 * @param status status message which was not processed by base class. 
	 */
	@Override
	protected void onStatusCodeUnknown(byte[] status) {
		// Alarm is checked first, so a status that also carries a security bit only updates the
		// alarm flag.
		boolean alarm = X1StatusMsg.isAlarm(status);
		if (alarm) setAlarm(true);
		else {
			// Any non-alarm status clears the alarm before security is examined.
			setAlarm(false);
			boolean securityOn = X1StatusMsg.isSecurityOn(status);
			if (securityOn) setSecurityOn(true);
			else {
				boolean securityOff = X1StatusMsg.isSecurityOff(status);
				// Only when none of alarm, security on or security off applies is the status
				// handed to the base class.
				if (securityOff) {
					setSecurityOn(false);
				} else super.onStatusCodeUnknown(status);
			}
		}
	}
	
	/**
	 * Returns <code>SecurityX1DeviceStatus</code> instance, holding last status
	 * message from device.
     * 
     * @return <code>SecurityX1DeviceStatus</code> instance, holding last
     *         status message from device.  
	 */
	public SecurityX1DeviceStatus getSecurityX1DeviceStatus() {
		// The cast assumes the status object of this device is always a SecurityX1DeviceStatus;
		// otherwise it throws ClassCastException.
		return (SecurityX1DeviceStatus)getStatus();
	}
	
	/**
	 * Sets <code>Alarm</code> flag. 
	 * 
	 * @param alarm <code>Alarm</code> flag.  
	 */
	public void setAlarm(boolean alarm) {
		// Notifies only on a change, so repeated identical statuses produce no events or debug
		// output.
		if (alarm != isAlarm()) {
			getStatusNotifier().genericSetter((byte)30, alarm, (short)473);
			debug("Alarm: " + isAlarm());
		}
	}
	
    /**
     * Returns <code>Alarm</code> flag.
     * 
     * @return <code>Alarm</code> flag.
     */
	public boolean isAlarm() {
		return getSecurityX1DeviceStatus().isAlarm();
	}
	
	/**
	 * Sets <code>SecurityOn</code> flag.
	 *  
	 * @param securityOn <code>SecurityOn</code> flag.
	 */
	public void setSecurityOn(boolean securityOn) {
		// Same change-only rule as setAlarm, using code 27 and text id 472 from STATUS_ALARMS.
		if (securityOn != isSecurityOn()) {
			getStatusNotifier().genericSetter((byte)27, securityOn, (short)472);
			debug("Security: " + isSecurityOn());
		}
	}
	
    /**
     * Returns <code>SecurityOn</code> flag.
     * 
     * @return <code>SecurityOn</code> flag.
     */
	public boolean isSecurityOn() {
		return getSecurityX1DeviceStatus().isSecurityOn();
	}
	
	/**
	 * Overrides <code>getAcSection()</code> method to add "PendingAlarms"
	 * parameter to "AccessControl" section.
	 * 
	 * @return Access Control section instance appended with "PendingAlarms"
	 *         parameter.
	 */
	@Override
	protected ConfigurationFile.Section getAcSection() {
		// The bean must be a SecurityX1DeviceBean or the cast throws.
		SecurityX1DeviceGateSettingsVers2 securityGateSettings =
			((SecurityX1DeviceBean)getBean()).getSecurityGateSettings(); 
		// PendingAlarms is appended after all base AccessControl parameters, so base order is
		// kept.
		ConfigurationFile.Parameter[] parameters = (ConfigurationFile.Parameter[])ArrayUtils.merge(super.getAcSection().parameters(),
			new ConfigurationFile.Parameter[] {
				new ConfigurationFile.Parameter("PendingAlarms", securityGateSettings.getSettings().getPendingAlarms())});
		return new ConfigurationFile.Section("AccessControl", parameters);
	}
	
	@Override
	public String getMinFwVersion() {
		return "";
	}
}
