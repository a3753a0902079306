/*
 * Base for shutdownable adapters that pass byte messages in and out; subclasses supply reading,
 * output and parameters, while the defaults report inited, no pending message, and only log on
 * init and shutdown.
 */
package axs.field.objects.physical;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.thread.Shutdownable;

public abstract class ChannelIOAdapter
		extends ProxyDebugger
		implements Shutdownable
	{
	public ChannelIOAdapter(Debugger device)
		{ super(device); }

	void init() 
		{ debug("init() OK."); }

	boolean isInited() 
		{ return true; }
	
	public boolean hasIOMessage()
		{
		return false;
		}
	
	public abstract byte[] getIOMessage();
	
	public abstract void setOutput(byte[] data);
	
	public abstract void setParams(byte[] params);
	
	public void shutdown()
		{
		debug("shutdown() OK.");
		}
	
	public String toString()
		{ return TextUtils.getName(this); }
	}
