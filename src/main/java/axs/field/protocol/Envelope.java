/*
 * Defines a field-bus framing layer: it builds polling, command, addressed and broadcast frames,
 * writes raw bytes, receives packets and tracks unrecovered errors and the last reply. It also
 * exposes where the type byte sits, so wrappers can inspect and rewrite frames.
 */
package axs.field.protocol;

import axs.util.ByteStore;

import java.io.IOException;

public interface Envelope
{	public static final byte ACK 	= 0;
	public static final byte NACK 	= 1;
	public static final byte WACK 	= 2;
	public static final byte NREC 	= 3;
	public static final byte FORCE 	= 4;
	
	public byte getSlaveAddress();
	
	public ByteStore getPollingMessage();
	
	public void resetTrap();
	
	public ByteStore getCommandMessage(byte type);
	
	public ByteStore getCommandMessage(byte type, byte target);
	
	public ByteStore getMessage(ByteStore message, byte target, byte next, boolean broadcast);

	public void write(byte[] data) throws IOException;
		
	public Packet receive() throws IOException;
		
	/**
	 * Number of errors detected and not recovered.
	 */
	public int getProtocolErrors();
	
	public void resetProtocolErrors();
	
	public byte getLastReply();
	
	public int available() throws IOException;
	
	public byte getMessageType(ByteStore message);
	
	/**
	 * Index of the type byte within a frame; EncryptedEnvelope expects the key index in the
	 * following byte.
	 */
	public byte getTypePosition();
		
	public boolean isBroadcast(ByteStore message);
	
	public ByteStore setBroadcast(ByteStore message);

	public boolean isReboot(ByteStore data, int i);
	
	public boolean isEncrypted(ByteStore message);

}
