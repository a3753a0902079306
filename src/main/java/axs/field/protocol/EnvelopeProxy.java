/*
 * Forwards every Envelope call unchanged to a wrapped envelope and inherits logging from
 * ProxyDebugger. Subclasses override only the calls they change and reach the wrapped envelope
 * through super; EncryptedEnvelope does this for getMessage, getMessageType and receive.
 */
package axs.field.protocol;

import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;

import java.io.IOException;

public class EnvelopeProxy extends ProxyDebugger implements Envelope 
{	
	/**
	 * All calls are delegated here; it is fixed at construction and never replaced.
	 */
	private final Envelope envelope;
	
	public EnvelopeProxy(Debugger logger, Envelope envelope)
	{	super(logger);
		this.envelope=envelope;
	}
	
	public ByteStore getMessage(ByteStore message, byte target, byte next, boolean broadcast)
	{	return envelope.getMessage(message, target, next, broadcast);
	}

	public Packet  receive() throws IOException
	{	return envelope.receive(); 
	} 

	public byte getSlaveAddress()
	{	return envelope.getSlaveAddress();
	}

	public void resetTrap()
	{	envelope.resetTrap();
	}

	public ByteStore getPollingMessage()
	{	return envelope.getPollingMessage();
	}

	public ByteStore getCommandMessage(byte type)
	{	return envelope.getCommandMessage(type);
	}

	public ByteStore getCommandMessage(byte type, byte target)
	{	return envelope.getCommandMessage(type, target);
	}

	public void write(byte[] data) throws IOException
	{	envelope.write(data);
	}

	public int getProtocolErrors()
	{	return envelope.getProtocolErrors();
	}

	public void resetProtocolErrors()
	{	envelope.resetProtocolErrors();
	}

	public byte getLastReply()
	{	return envelope.getLastReply();
	}

	public int available() throws IOException
	{	return envelope.available();
	}

	public byte getMessageType(ByteStore message)
	{	return envelope.getMessageType(message);
	}
	
	public boolean isBroadcast(ByteStore message)
	{	return envelope.isBroadcast(message);
	}
	public ByteStore setBroadcast(ByteStore message)
	{	return envelope.setBroadcast(message);
	}
	
	public boolean isReboot(ByteStore data, int i)
	{	return envelope.isReboot(data, i);
	}

	/**
	 * Reports the wrapped envelope's layout, so a subclass that changes frame layout must keep the
	 * type byte at this position.
	 */
	public byte getTypePosition()
	{	return envelope.getTypePosition();
	}

	public boolean isEncrypted(ByteStore message)
	{	return envelope.isEncrypted(message);
	}
}
