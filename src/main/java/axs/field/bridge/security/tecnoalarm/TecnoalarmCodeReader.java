/*
 * Bus device subtype that only adds a typed TecnoalarmCodeReaderStatus view of its status.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.object.status.TecnoalarmCodeReaderStatus;

public class TecnoalarmCodeReader extends TecnoalarmBusDevice {
	public TecnoalarmCodeReaderStatus getTecnoalarmCodeReaderStatus() {
		return (TecnoalarmCodeReaderStatus) getTecnoalarmBusDeviceStatus();
	}
}
