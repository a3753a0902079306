/*
 * Bus-attached device exposed through TecnoalarmOutExpansionRemote, adding only a cast of the
 * inherited bus-device status to TecnoalarmOutExpansionStatus.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.interfaces.remote.TecnoalarmOutExpansionRemote;
import axs.object.status.TecnoalarmOutExpansionStatus;

public class TecnoalarmOutExpansion 
extends axs.field.bridge.security.tecnoalarm.TecnoalarmBusDevice
implements TecnoalarmOutExpansionRemote
{
	public TecnoalarmOutExpansionStatus getTecnoalarmOutExpansionStatus() {return (TecnoalarmOutExpansionStatus)getTecnoalarmBusDeviceStatus();}
}
