/*
 * Shared scan-pointer state for the event-log readers. Each real change of the pointer updates the
 * device's has-events flag and logs the position against getMaxEventLog.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.util.MathUtils;
import axs.util.ProxyDebugger;

public class TpEventLogic
extends ProxyDebugger 
{
	protected final Tecnoalarm device;
	private short scanPointer=0;
	
	TpEventLogic(Tecnoalarm device)
	{
		super(device);
		this.device=device;
	}
	
	public final short getPointer(){return scanPointer;}
	/**
	 * Unchanged values are ignored, and negative values are ignored unless forced. A positive
	 * pointer sets has-events; zero or a forced negative value clears it.
	 */
	protected final void setPointer(int pointer,boolean force)
	{
		if(this.scanPointer==pointer)
			return;
		if(pointer<0&&!force)
			return;
		this.scanPointer = MathUtils.getShort(pointer);
		boolean hasEvents =pointer>0;
		device.setHasEvents(hasEvents);
		debug("Current pointer["+(hasEvents?"HAS-EVENTS":"NO-MORE-EVENTS")+"]: "+pointer+"/"+device.getMaxEventLog()+" - "+device.getStatus());
	}
	protected final void setPointer(int pointer)
	{
		setPointer(pointer,false);
	}
}
