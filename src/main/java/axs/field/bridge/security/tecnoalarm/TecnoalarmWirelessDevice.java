/*
 * Common base for the wireless devices, giving its subclasses a typed view of the object status as
 * TecnoalarmWirelessDeviceStatus.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.object.status.TecnoalarmWirelessDeviceStatus;

public class TecnoalarmWirelessDevice
extends axs.field.bridge.security.tecnoalarm.TecnoalarmDevice
{
	public TecnoalarmWirelessDeviceStatus getTecnoalarmWirelessDeviceStatus() {return (TecnoalarmWirelessDeviceStatus)getStatus();}
}
