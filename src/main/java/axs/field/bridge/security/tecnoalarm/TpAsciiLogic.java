/*
 * Reads the panel event log one text record at a time. onSync sets the pointer to 1, getLogAscii
 * requests the record at the current pointer, and onReceived either advances the pointer or resets
 * it to 0. A pointer of 0 makes getLogAscii return null and ends the pass.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.util.TextUtils;
import axs.util.message.Message;

import java.io.IOException;

class TpAsciiLogic 
extends TpEventLogic
{
	/**
	 * Greatest event text seen so far, compared after spaces become underscores; resetPointer
	 * stores it as "event.first" so the next pass stops when it meets that text.
	 */
	private String older="";
	
	TpAsciiLogic(Tecnoalarm device)
	{
		super(device);
	}
	
	public TpCommand getLogAscii(int maxRetries) 
			throws IOException
	{
		short s =getPointer();
		return s>0 ? new TpLastLogRequest(s,maxRetries):null;
	}
	
	public void onSync()
	{
		setPointer(1);
	}
	
	public Message[] onReceived(TpPacket replyPacket)
	{
		String event =replyPacket.getString();
		String asc =event.replace(' ','_');
		if(asc.compareTo(older)>0)
		{
			older =asc;
			debug("SETTING OLDER EVENT: "+older);
		}
		if(TextUtils.isEmpty(asc))
		{
			resetPointer("RECEIVED EMPTY EVENT");
			return new Message[0];
		}	
		if(getFirstMessage().compareTo(asc)==0)
		{
			resetPointer("EVENT ALREADY RECEIVED: "+asc);
			return new Message[0];
		}
		debug("TODO: PARSE RECEIVED ASCII-EVENT["+event+"]");
		int index = getPointer();
		// Past getMaxEventLog the pointer wraps to 0, which ends the pass without logging an error
		// or storing a new stop marker.
		index = index<device.getMaxEventLog()? index+1:0;
		setPointer(index,true);
		return new Message[0];
	}	
	
	private String getFirstMessage()
	{
		return device.getIdValue("event.first","");
	}
	private void resetPointer(String msg)
	{
		error("RESETTING POINTER: "+msg);
		device.setIdValue("event.first",older);
		setPointer(0,true);
	}
}
