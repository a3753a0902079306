/*
 * Bus-attached device exposed through TecnoalarmInExpansionRemote, adding only a cast of the
 * inherited bus-device status to TecnoalarmInExpansionStatus.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.interfaces.remote.TecnoalarmInExpansionRemote;
import axs.object.status.TecnoalarmInExpansionStatus;

public class TecnoalarmInExpansion 
extends axs.field.bridge.security.tecnoalarm.TecnoalarmBusDevice
implements TecnoalarmInExpansionRemote
{
	public TecnoalarmInExpansionStatus getTecnoalarmInExpansionStatus() {return (TecnoalarmInExpansionStatus)getTecnoalarmBusDeviceStatus();}
}
