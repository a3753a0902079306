/*
 * Program object whose remote calls forward to the supervising panel. Each call sends the
 * program's own id with a true or false flag through sendDisabled or sendPartialDisabled. A
 * Tecnoalarm supervisor must be bound first, because getTecnoalarm otherwise returns null.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.interfaces.remote.TecnoalarmProgramRemote;
import axs.object.status.TecnoalarmProgramStatus;

public class TecnoalarmProgram 
extends axs.field.bridge.security.tecnoalarm.TecnoalarmDevice
implements TecnoalarmProgramRemote
{
	public TecnoalarmProgramStatus getTecnoalarmProgramStatus() {return (TecnoalarmProgramStatus)getStatus();}
	public void resetPartialDisable() {getTecnoalarm().sendDisabled(getId(),false);}
	public void setPartialDisable() {getTecnoalarm().sendDisabled(getId(),true);}
	public void setDisarmed() {getTecnoalarm().sendPartialDisabled(getId(),true);}
	public void setArmed(){getTecnoalarm().sendPartialDisabled(getId(),false);}
}
