/*
 * Holds an outgoing frame together with an optional supervisor, the expected response type, a
 * polling flag and a changeable one-shot flag. The constructors chain to the full one with
 * defaults: type 0, no supervisor, not polling. The onSent, onConfirm, onDrop and onFail hooks
 * only log.
 */
package axs.field.protocol;

import axs.field.objects.physical.SPPUtils;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;
import axs.util.message.MessageReceiver;

public class FieldMessage implements Cloneable 
{	private final ByteStore message;	
	private final MessageReceiver supervisor;
	private final byte type;
	private final boolean polling;
	
	private boolean oneShot;
	
	public FieldMessage(ByteStore message, byte type, MessageReceiver supervisor, boolean polling)
	{	this.message = message;
		this.type=type;
		this.supervisor=supervisor;	
		this.polling=polling;
	}
	
	public FieldMessage(ByteStore message, byte type, MessageReceiver supervisor)
	{	this(message,type,supervisor,false);
	}
	
	public FieldMessage(ByteStore message, MessageReceiver supervisor, boolean polling)
	{	this(message,(byte)0,supervisor,polling);
	}

	public FieldMessage(ByteStore message, MessageReceiver supervisor)
	{	this(message,supervisor,false);
	}

	public FieldMessage(ByteStore message, byte type)
	{	this(message,type,null);
	}
	
	public FieldMessage(ByteStore message)
	{	this(message,(byte)0);
	}
	
	/**
	 * Clones the byte store and keeps the other constructor fields, but oneShot is not copied, so
	 * the clone starts with it false.
	 */
	public Object clone()
	{	return new FieldMessage((ByteStore)message.clone(),type,supervisor,isPolling());
	}

	public ByteStore getMessage() 
	{	return message;
	}
	
	public MessageReceiver getSupervisor()
	{	return supervisor;
	}
	
	public byte getResponseType()
	{	return type;
	}

	public String toString()
	{	return toString(false); 
	}
	
	public String toString(boolean crypted)
	{	String sup=getSupervisor()==null?"":"supervisor="+getSupervisor()+",";
		// A response type of 0 is omitted from the text, which matches the default set by the
		// shorter constructors.
		String type=this.getResponseType()==0?"":"responseType="+getResponseType()+",";
		String poll=isPolling()?"POLLING,":"";
		String shot=isOneShot()?"ONE-SHOT,":"";		
		String msg=SPPUtils.messageToString(message, crypted);
		return "["+sup+type+poll+shot+msg+"]";
	}
	
	public boolean isPolling()
	{	return polling;
	}

	public  boolean isOneShot() 
	{	return oneShot;
	}

	public void setOneShot(boolean b) 
	{	oneShot=b;
	}
	
	/**
	 * Polling messages are never logged. When debug is on, drops and failures are logged as
	 * errors, while sends and confirms are logged only at deep debug.
	 */
	private void printOn(Debugger logger, boolean error, String msg)
	{	if (isPolling()) return;
		logger = ProxyDebugger.instance(logger);
		if (logger.isDebug())
		{	if (error) logger.error(msg+"("+this+")");
			else 
			{	if (logger.isDeepDebug())
					logger.debug(msg+"("+this+")");
			}
		}			
	}

	public void onSent(Debugger logger, String source) 
	{	printOn(logger, false, "onSent["+source+"]");
	}
	
	public void onConfirm(Debugger logger)
	{	printOn(logger, false, "onConfirm");
	}

	public void onDrop(Debugger logger)
	{	printOn(logger, true, "onDrop");	
	}

	public void onFail(Debugger logger, byte desc)
	{	printOn(logger, true, "onFail["+SPPUtils.getReplyCode(desc)+"]");
	}
}
