/*
 * Bus-attached device whose only addition is a typed view of its status as
 * TecnoalarmBusDeviceStatus.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.object.status.TecnoalarmBusDeviceStatus;

public class TecnoalarmBusDevice extends TecnoalarmDevice {
	public TecnoalarmBusDeviceStatus getTecnoalarmBusDeviceStatus() {
		return (TecnoalarmBusDeviceStatus) getStatus();
	}
}
