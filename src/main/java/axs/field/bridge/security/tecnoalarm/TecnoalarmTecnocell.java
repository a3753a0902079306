/*
 * Bus-attached device exposed through TecnoalarmTecnocellRemote, adding only a typed view of its
 * bus-device status as TecnoalarmTecnocellStatus.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.interfaces.remote.TecnoalarmTecnocellRemote;
import axs.object.status.TecnoalarmTecnocellStatus;

public class TecnoalarmTecnocell 
extends axs.field.bridge.security.tecnoalarm.TecnoalarmBusDevice
implements TecnoalarmTecnocellRemote
{
	public TecnoalarmTecnocellStatus getTecnoalarmTecnocellStatus() {return (TecnoalarmTecnocellStatus)getTecnoalarmBusDeviceStatus();}
}
