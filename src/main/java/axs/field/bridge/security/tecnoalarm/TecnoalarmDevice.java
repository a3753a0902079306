/*
 * Base class for objects supervised by a Tecnoalarm panel. It resolves the supervising panel from
 * an IO channel and keeps a per-object debug helper in step with bean updates and link events. It
 * also queues an ObjectBoundMessage each time a supervisor is bound or unbound. Subclasses reach
 * the panel through getTecnoalarm to send their commands.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.field.DebugHelper;
import axs.field.bridge.x1.ObjectBoundMessage;
import axs.field.objects.fieldDevice.SupervisedIOLinkableObject;
import axs.interfaces.linkable.Bindable;
import axs.interfaces.linkable.IOXLinkable;
import axs.interfaces.linkable.LinkableContainer;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.TecnoalarmDeviceBean;

public class TecnoalarmDevice 
extends axs.field.objects.fieldDevice.SupervisedIOLinkableObject
{
	final DebugHelper helper= new DebugHelper(this,(byte)4,(byte)5);
	/**
	 * Returns null both when no supervisor is set and when the supervisor is not a Tecnoalarm, so
	 * every caller that sends a command needs a bound panel.
	 */
	protected final Tecnoalarm getTecnoalarm()
	{
		Bindable b = getSupervisor();
		if(b==null)
			return null;
		return b instanceof Tecnoalarm ? (Tecnoalarm)b:null;	
	}
	
	public TecnoalarmDeviceBean getTecnoalarmDeviceBean() {return (TecnoalarmDeviceBean)getBaseBean();}
	/**
	 * Accepts only a Tecnoalarm found on the given channel; anything else there is logged as an
	 * error and rejected with null.
	 */
	protected Bindable getSupervisor(LinkableContainer lc,int ioChannel) 
	{
		IOXLinkable x =lc.getIOX(ioChannel);
		if(x==null)
			return null;
		if(x instanceof Tecnoalarm )
			return x;
		error("DROPPED INVALID SUPERVISOR "+x);
		return null;
	}
	
	/**
	 * The onDebug and onDeepDebug hooks run only when the helper reports a change, so repeating
	 * the same setting does not notify subclasses.
	 */
	public final void setDebug(boolean enabled) {if (helper.setDebug(enabled)) onDebug();}
	public final void setDeepDebug(boolean enabled) {if (helper.setDeepDebug(enabled)) onDeepDebug();}
	protected void onDebug() {}
	protected void onDeepDebug() {}
	public final void startDebug() {helper.startDebug();}
	public final void resetDebug() {helper.resetDebug();}
	public final void startDeepDebug() {helper.startDeepDebug();}
	public final void resetDeepDebug() {helper.resetDeepDebug();}
	
	@Override
	protected void onBeanUpdate()
	{
		super.onBeanUpdate();
		helper.onBeanUpdate();
	}
	@Override
	protected void onLink(boolean open,boolean init)
	{
		super.onLink(open,init);
		// Runs after the base link handling so the helper reads the object's status as it stands
		// after linking.
		helper.setInitialStatus(this);
	}
	
	private void notifyBind(BaseBeanPublisher object,boolean bound)
	{
		enque(new ObjectBoundMessage(this,this,object,bound));
	}
	
	@Override 
	protected void onBind(BaseBeanPublisher supervisor) 
	{
		super.onBind(supervisor);
		notifyBind(supervisor, true);
	}
	
	@Override 
	protected void onUnbind(BaseBeanPublisher object) 
	{
		super.onUnbind(object);
		notifyBind(object, false);
	}
}
