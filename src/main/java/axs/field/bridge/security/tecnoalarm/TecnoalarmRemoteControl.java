/*
 * Remote-control object that enables or disables itself by passing its id to the panel's
 * sendDisabled, where true means disable. It needs a bound Tecnoalarm supervisor.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.interfaces.remote.TecnoalarmRemoteControlRemote;
import axs.object.status.TecnoalarmRemoteControlStatus;

public class TecnoalarmRemoteControl 
extends axs.field.bridge.security.tecnoalarm.TecnoalarmDevice
implements TecnoalarmRemoteControlRemote
{
	public TecnoalarmRemoteControlStatus getTecnoalarmRemoteControlStatus() {return (TecnoalarmRemoteControlStatus)getStatus();}
	public void setEnable() {getTecnoalarm().sendDisabled(getId(),false);}
	public void setDisable() {getTecnoalarm().sendDisabled(getId(),true);}
}
