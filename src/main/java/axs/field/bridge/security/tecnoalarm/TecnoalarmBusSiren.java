/*
 * Bus device exposed through TecnoalarmBusSirenRemote, whose bus-device status is viewed as
 * TecnoalarmBusSirenStatus.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.interfaces.remote.TecnoalarmBusSirenRemote;
import axs.object.status.TecnoalarmBusSirenStatus;

public class TecnoalarmBusSiren extends TecnoalarmBusDevice implements TecnoalarmBusSirenRemote {
	public TecnoalarmBusSirenStatus getTecnoalarmBusSirenStatus() {
		return (TecnoalarmBusSirenStatus) getTecnoalarmBusDeviceStatus();
	}
}
