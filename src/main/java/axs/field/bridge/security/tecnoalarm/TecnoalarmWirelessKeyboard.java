/*
 * Wireless device exposed through TecnoalarmWirelessKeyboardRemote; its only addition narrows the
 * inherited wireless-device status to TecnoalarmWirelessKeyboardStatus.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.interfaces.remote.TecnoalarmWirelessKeyboardRemote;
import axs.object.status.TecnoalarmWirelessKeyboardStatus;

public class TecnoalarmWirelessKeyboard 
extends axs.field.bridge.security.tecnoalarm.TecnoalarmWirelessDevice
implements TecnoalarmWirelessKeyboardRemote
{
	public TecnoalarmWirelessKeyboardStatus getTecnoalarmWirelessKeyboardStatus() {return (TecnoalarmWirelessKeyboardStatus)getTecnoalarmWirelessDeviceStatus();}
}
