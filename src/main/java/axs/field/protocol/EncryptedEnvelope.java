/*
 * Wraps another Envelope so messages are encrypted on send and decrypted on receive through an
 * EncryptionProvider. getMessage builds a plaintext block of signature, random byte, length byte,
 * payload and additive checksum, encrypts it under the provider's current key index, and prefixes
 * the sender's type byte and that index. receive recognises frames carrying the peer's type byte,
 * checks them in decrypt, swaps in the clear payload and raises the shared encrypted flag. Failed
 * receives are counted, and once the counter is elapsed encryption is turned back off.
 */
package axs.field.protocol;

import axs.db.util.DataPrinter;
import axs.field.objects.physical.SPPUtils;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.util.time.SmartCounter;

import java.io.IOException;

public class EncryptedEnvelope extends EnvelopeProxy
{	private final boolean master;
	private final boolean strongEncryption;
	/**
	 * Counts receive failures since the last success; it is null when maxInputErrors is not
	 * positive, and then encryption is never turned off on errors.
	 */
	private final SmartCounter errors;
	private final EncryptionProvider provider;

	public EncryptedEnvelope(Debugger log, EncryptionProvider provider, Envelope envelope, boolean master, boolean crypted, boolean strong, int maxInputErrors)
	{	super(log, envelope);
		this.master=master;
		setEncrypted(crypted);
		strongEncryption=strong;
		errors = maxInputErrors > 0 ? new SmartCounter(maxInputErrors) : null;
		this.provider = provider;
	}
	
	public ByteStore getMessage(ByteStore message, byte target, byte reply, boolean broadcast)
	{	if (isToCrypt(message,broadcast))
		{	if (isDeepDebug())
			{	byte type=message.array()[0];
				String typeName=SPPUtils.fromType(type);
				String data=SPPUtils.toString(type);
				if (AcSettings.isEncryptionDebug())
					debug("Crypting["+typeName+"]("+data+","+DataPrinter.hex(message.array())+(broadcast?",[BROADCAST]":",[ADR="+TextUtils.hex(target)+"]")+(reply==0?"":",[RPC="+TextUtils.hex(reply)+"]")+")");
				else
					debug("Crypting["+typeName+"](message.type."+"data["+data+","+message.size()+"]"+(broadcast?",[BROADCAST]":",[ADR="+TextUtils.hex(target)+"]")+(reply==0?"":",[RPC="+TextUtils.hex(reply)+"]")+")");
			}	
			int index=provider.getKeyIndex();		
			byte[] sign = provider.sign(index);
			ByteStore packet = new ByteStore(sign.length+1+1+message.size()+2);
			packet.write(sign);
			// Random filler that decrypt skips, so the same message gives a different plaintext
			// block on each send.
			packet.putByte(MathUtils.getByte(MathUtils.randInt(255L)));
			packet.putByte(MathUtils.getByte(message.size()));			
			packet.write(message.array());
			short chk=checkSum(packet.array(),0,packet.size()-2);
			packet.putShort(chk);
			byte[] crypted = provider.encrypt(packet.array(), index);
			// Outer frame is the type byte, the key index byte, then the ciphertext; decrypt reads
			// the index from the byte right after the type.
			packet=new ByteStore(2+crypted.length);
			packet.putByte(getSndEncryptedType());				
			packet.putByte(MathUtils.getByte(index));
			packet.write(crypted);	
			return super.getMessage(packet, target, reply, broadcast);
		}
		else
			return super.getMessage(message, target, reply, broadcast);
	}
		
	/**
	 * For encrypted frames the real type is the first plaintext byte, so the whole frame is
	 * decrypted and checked just to read it; a failed check becomes a runtime exception.
	 */
	public byte getMessageType(ByteStore message)
	{	try 
		{	byte type = super.getMessageType(message);
			if (SPPUtils.isEncrypted(provider,type))
			{	byte pos = super.getTypePosition();
				byte[] _crypted = decrypt(this,provider, message.array(), pos+1);
				return _crypted[0];	
			}
			else
				return type;
		} 
		catch (IOException e) {throw Logger.getRuntimeException(e);}
	}

	/**
	 * Returns null for a null message and a null flag when there is no envelope to find the type
	 * byte. Otherwise it returns the decrypted frame flagged TRUE or the original bytes flagged
	 * FALSE.
	 */
	public static EncryptedByteStore getMessage(Debugger logger, EncryptionProvider provider, FieldMessage message, Envelope envelope) throws IOException
	{	if (message==null) return null;
		ByteStore bytestore = message.getMessage();
		if (envelope==null)
			return new EncryptedByteStore(null, bytestore);
		byte pos=envelope.getTypePosition();
		if (SPPUtils.isEncrypted(provider,bytestore.array()[pos]))			
		{	byte[] _clear = decrypt(logger, provider, bytestore.array(), pos+1);
			ByteStore crypted=new ByteStore(1+_clear.length);
			// Only the one byte just before the type position is kept; with the type at position
			// 0, slot 0 is skipped so the payload still starts at index 1.
			if (pos>0)
				crypted.putByte(bytestore.array()[pos-1]);
			else
				crypted.seek(1);
			crypted.write(_clear,0,_clear.length);
			return new EncryptedByteStore(Boolean.TRUE,crypted);
		}
		else
			return new EncryptedByteStore(Boolean.FALSE,bytestore);
	}
	
	public static class EncryptedByteStore
	{	public final Boolean encrypted;
		public final ByteStore bytestore;
		
		public EncryptedByteStore(Boolean encrypted, ByteStore bytestore) 
		{	this.encrypted=encrypted;
			this.bytestore = bytestore;
		}

		@Override
		public String toString() 
		{	return encrypted==null ? "[?]"+DataPrinter.toString(bytestore) : (encrypted?"[ENCRYPTED]":"")+DataPrinter.toString(bytestore);
		}				
	}
	
	/**
	 * Each success resets the counter, so only consecutive failures add up; every failure passes
	 * through onThrowable and leaves as an IOException.
	 */
	public Packet receive() throws IOException 
	{	try 
		{	Packet p = receiveInternal();
			if (errors!=null)
				errors.reset();
			return p;
		} 
		catch (Throwable e) {throw onThrowable(true, e);}
		
	}
	
	private Packet receiveInternal() throws IOException
	{	Packet p = super.receive();
		if (p == null) return null;
		ByteStore d = p.getPayload();
		if (d==null) return p;
		if ( d.size()>2) //crypted
		{	int index=MathUtils.getUnsignedByte(d.array()[2]);				
			// head is the three outer bytes (leading byte, type, key index) plus the signature,
			// random and length bytes. A payload counts as encrypted only when it is longer than
			// head plus the two checksum bytes and carries the peer's type byte.
			int head=3+provider.sign(index).length+1+1;
			int tail=2;
			if (d.size()>head+0+tail && d.array()[1]==getRcvEncryptedType()) //crypted
			{	byte[] dec = decrypt(this, provider, d.array(), 2);		
				// Receiving a valid encrypted frame makes this side encrypt its own sends too.
				setEncrypted(true);
				p=new SLPacket(p.getSender(), p.isSpontaneus(),1+dec.length);
				byte[] pay = p.getPayload().array();
				pay[0]=d.array()[0];
				System.arraycopy(dec, 0, pay, 1, dec.length);
				if (isDeepDebug())
					debug("Crypted message.type."+"data["+(pay.length-1)+"] received successfully.");
				return p;	
			}
		}			
		if (strongEncryption && isEncrypted())
		{	if (d.size()>=2)
				throw new IOException("This message is not encrypted: "+DataPrinter.hex(d));
		}	
		return p;		
	}
	
	public boolean isEncrypted()
	{	return encrypted;
	}		

	private boolean encrypted;

	private void setEncrypted(boolean c)
	{	if (isEncrypted()!=c)
		{	encrypted=c;
			debug("SETTING CRYPTED TO "+isEncrypted());
		}	
	}
	
	/**
	 * pos is the key index byte, and the ciphertext runs from the next byte to the end. The order
	 * is: check the signature, derive the payload length, verify the checksum stored right after
	 * the payload, then return only the payload.
	 */
	private static byte[] decrypt(Debugger logger, EncryptionProvider provider, byte[] msg, int pos) throws IOException
	{	int index = MathUtils.getUnsignedByte(msg[pos]);		
		byte[] _crypted = ByteStore.getByteArray(msg, pos+1, msg.length-(pos+1));	
		byte[] _clear = provider.decrypt(_crypted, index);
		if (!provider.checkSign(_clear,index))
		{	ProxyDebugger.instance(logger).error("INVALID MESSAGE SIGN["+pos+"]"+DataPrinter.hex(msg)+": "+DataPrinter.hex(_clear));
			throw new IOException("Invalid message sign!");				
		}		
		byte[] sign = provider.sign(index);
		int pos0=sign.length+1+1;
		int len = getLength(logger,sign, _clear);
		int pos1 = pos0 + len;
		int data_len=pos1+2;
		short _chk = checkSum(_clear, 0, pos1);
		short chk = MathUtils.getShort(_clear[data_len-2],_clear[data_len-1]);
		if (_chk!=chk)
		{	ProxyDebugger.instance(logger).error("INVALID MESSAGE CHK: ["+TextUtils.hex(_chk)+"] != ["+TextUtils.hex(chk)+"]");				
			throw new IOException("Invalid message chk!");
		}
		return ByteStore.getByteArray(_clear, pos0, len);
	}	
	
	/**
	 * Recovers the payload length from the block size and allows up to three trailing padding
	 * bytes. Example: a 4-byte signature and a 10-byte payload make an 18-byte block; padded to
	 * 20, spp starts at 20-8=12 and steps 12, 11, 10 until it equals the stored 10. Only the low 8
	 * bits are compared, so a 300-byte payload matches a stored 44.
	 */
	private static int getLength(Debugger logger, byte[] sign, byte[] _clear) throws IOException
	{	
		int all = _clear.length;
		int pos0 = sign.length+1+1+2;
		
		int len = MathUtils.getUnsignedByte(_clear[sign.length+1]);
		int spp = all-pos0;
		boolean err = true;		
		for(int i=0;i<4;i++,spp--)
			if ((spp&0xff)==len) {err=false;break;}
		if (err) throw new IOException("WRONG BLOCK LENGTH: pkt="+all+" - spp="+spp+" - len="+len+" - all="+(all-pos0));
		
		if ((all&0x03)!=0)
			logger.debug("WARNING: WRONG ENCRYPTED BLOCK SIZE: pkt="+all+" - spp="+spp);
		else if (logger.isDeepDebug()) logger.debug("BLOCK LENGTH OK: pkt="+all+" - spp="+spp+" - len="+len);				
		return spp;
	}
	
	private byte getSndEncryptedType()
	{	return provider.getType(master);
	}
	
	private byte getRcvEncryptedType()
	{	return provider.getType(!master);
	}
	
	/**
	 * Broadcasts, null or empty messages, and every send made while the flag is off go out
	 * unencrypted.
	 */
	private boolean isToCrypt(ByteStore message, boolean broadcast)
	{	return !(message==null || broadcast) && isEncrypted() && message.size()>0;	
	}

	/**
	 * Timeouts are logged in short form and other throwables in full; the caller throws the
	 * returned IOException.
	 */
	private IOException onThrowable(boolean log, Throwable e)
	{	if (log)
		{	if (errors!=null)
			{	if (errors.isElapsed())
				{	error("*** TOO MANY ERRORS - RESETTING ***");				
					setEncrypted(false);
				}
				else
					error("RECEIVE ERRORS: "+errors);
			}	
			if (e==null)
				error("NULL EXCEPTION!");
			else if (e instanceof TimeoutException)
				error("--> "+e);
			else
				error(e);				
		}	
		return Logger.getIOException(e);
	}
	
	
	/**
	 * Adds the unsigned byte values (0xFF and 0x01 give 256), then narrows the int with
	 * MathUtils.getRightShort.
	 */
	private static short checkSum(byte[] data, int pos, int len)
	{	int sum=0;	
		for(int i=0;i<len;i++) sum+=MathUtils.getUnsignedByte(data[pos+i]);
		return MathUtils.getRightShort(sum);		
	}
}
