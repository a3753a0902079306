/*
 * Bus-attached device exposed through TecnoalarmWirelessModuleRemote, adding only a cast of its
 * bus-device status to TecnoalarmWirelessModuleStatus.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.interfaces.remote.TecnoalarmWirelessModuleRemote;
import axs.object.status.TecnoalarmWirelessModuleStatus;

public class TecnoalarmWirelessModule
extends axs.field.bridge.security.tecnoalarm.TecnoalarmBusDevice
implements TecnoalarmWirelessModuleRemote
{
	public TecnoalarmWirelessModuleStatus getTecnoalarmWirelessModuleStatus() {return (TecnoalarmWirelessModuleStatus)getTecnoalarmBusDeviceStatus();}
}
