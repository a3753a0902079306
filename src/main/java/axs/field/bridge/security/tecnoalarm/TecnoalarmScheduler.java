/*
 * Scheduler object that enables or disables itself by passing its id to the panel's sendDisabled,
 * where true means disable. It needs a bound Tecnoalarm supervisor.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.interfaces.remote.TecnoalarmSchedulerRemote;
import axs.object.status.TecnoalarmSchedulerStatus;

public class TecnoalarmScheduler 
extends axs.field.bridge.security.tecnoalarm.TecnoalarmDevice
implements TecnoalarmSchedulerRemote
{
	public TecnoalarmSchedulerStatus getTecnoalarmSchedulerStatus() {return (TecnoalarmSchedulerStatus)getStatus();}
	public void setEnable() {getTecnoalarm().sendDisabled(getId(),false);}
	public void setDisable() {getTecnoalarm().sendDisabled(getId(),true);}
}
