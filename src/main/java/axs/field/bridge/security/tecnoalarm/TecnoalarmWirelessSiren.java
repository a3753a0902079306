/*
 * Wireless device exposed through TecnoalarmWirelessSirenRemote; its only addition narrows the
 * inherited wireless-device status to TecnoalarmWirelessSirenStatus.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.interfaces.remote.TecnoalarmWirelessSirenRemote;
import axs.object.status.TecnoalarmWirelessSirenStatus;

public class TecnoalarmWirelessSiren 
extends axs.field.bridge.security.tecnoalarm.TecnoalarmWirelessDevice
implements TecnoalarmWirelessSirenRemote
{
	public TecnoalarmWirelessSirenStatus getTecnoalarmWirelessSirenStatus() {return (TecnoalarmWirelessSirenStatus)getTecnoalarmWirelessDeviceStatus();}
}
