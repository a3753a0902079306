/*
 * Counts the binary log events still to be fetched. onLogIndexReceived turns the panel's latest
 * log index into a count of new events, getLogBinary requests them in blocks, and onEventReceived
 * counts each one down. Along the way it collects the messages, which toArray hands over and
 * clears.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.util.MathUtils;
import axs.util.message.Message;

import java.io.IOException;
import java.util.LinkedList;

class TpBinaryLogic 
extends TpEventLogic
{
	/**
	 * Starts from the pointer persisted on the device, so after a restart only newer events are
	 * counted; it is saved again only when an index reply shows no change.
	 */
	private int lastPointer=device.getIdValue("last.pointer",0);
	private final LinkedList<Message> list =new LinkedList();	
	
	TpBinaryLogic(Tecnoalarm device)
	{
		super(device);
	}
	
	public Message[] onLogIndexReceived(TpPacket replyPacket)
	{
		int lastReceivedPointer =lastPointer;
		lastPointer =MathUtils.getUnsignedShort(replyPacket.getShort());
		int delta = lastPointer-lastReceivedPointer;
		if(delta==0)
			device.setIdValue("last.pointer",lastPointer);
		// a negative delta means the panel's log index wrapped around
		setPointer(delta>=0 ? delta:device.getMaxEventLog()+delta);
		short scanPointer = getPointer();
		if(isDeepDebug()||scanPointer>0)
			debug("LAST EVENT POINTER IS: "+lastPointer+" NEW EVENTS: "+scanPointer);
		return new Message[0];
	}
	
	public void setPointers(int scanPointer,int maxPointer)
	{
		setPointer(maxPointer);
	}
	
	public void onEventReceived(Message message)
	{
		setPointer(getPointer()-1);
		if(message!=null)
			list.addFirst(message);
	}	
	
	public TpCommand getLogBinary(int maxRetries) 
			throws IOException
	{
		short scanPointer = getPointer();
		// With pointer 30 and an event block of 11, the request spans 19 to 30; the lower end
		// never goes below 1.
		int endIndex =Math.max(1,scanPointer-device.getEventBlock());
		short end =MathUtils.getShort(endIndex);
		return scanPointer>0 ? new TpLogBinary(end,scanPointer,maxRetries):null;
	}

	public Message[] toArray()
	{
		Message[] ret =list.isEmpty() ? new Message[0]: list.toArray(new Message[list.size()]); 
		list.clear();
		return ret;
	}
}
