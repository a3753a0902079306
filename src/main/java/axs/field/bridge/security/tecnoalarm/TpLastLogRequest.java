/*
 * LOG_REQUEST command whose payload is the pointer encoded by toByteStore; it keeps the pointer so
 * hex dumps show it before the packet bytes.
 */
package axs.field.bridge.security.tecnoalarm;

import java.io.IOException;

public class TpLastLogRequest 
extends axs.field.bridge.security.tecnoalarm.TpCommand
{
	private final short pointer;
	
	public TpLastLogRequest(short pointer,int maxRetries)
				throws IOException
	{
		super(TpCommand.CMD_LOG_REQUEST,toByteStore(pointer),maxRetries);
		this.pointer=pointer;
	}
	  
	@Override
	public String toHexString() 
	{
		return "pointer="+pointer+","+super.toHexString();
	}
}
