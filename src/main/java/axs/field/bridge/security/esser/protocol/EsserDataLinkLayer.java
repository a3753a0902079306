/*
 * Frames packets for the Esser serial link. Sending appends a checksum byte to the packet's
 * written bytes, escapes STX, ETX and ESC bytes, and wraps the result in STX and ETX inside a
 * reused output buffer. Receiving skips to STX, unescapes bytes up to ETX, checks the trailing
 * checksum and returns the payload length without it, repeating the whole read up to the
 * configured number of times. Errors are turned into IOExceptions through Logger.
 */
package axs.field.bridge.security.esser.protocol;

import axs.field.protocol.IBaseChannelAdapter;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;

import java.io.IOException;

/**
 * Datenschicht-Kommunikation mit dem ESSER2812 Controller.
 * 
 */
class EsserDataLinkLayer extends ProxyDebugger
{

	/**
	 * 
	 * @param debugger
	 */
	public EsserDataLinkLayer(Debugger debugger)
	{
		super(debugger);
	}

	/**
	 * Sendet alle gelesenen Bytes aufs Interface raus.
	 *
	 * @param adapter
	 * @param packet
	 * @throws IOException
	 */
	public final void sendPacket(IBaseChannelAdapter adapter, ByteStore packet) throws IOException
	{
		try
		{
			if (this.isDebug())
				this.print("SND: ", packet, packet.getPosition());
	
			// The checksum is written into the packet itself before stuffing; the position is
			// restored afterwards.
			ByteStore bs = this.getStuffedCrcPacket(packet);
			adapter.write(bs.array(), bs.getPosition());
	
			if (this.isDebug())
				this.print("STF: ", bs, bs.getPosition());
		}
		catch (Throwable t)
		{
			throw Logger.getIOException(t);
		}
	} // sendPacket()

	/**
	 * Liest eine neue Nachricht (Telegramm) ein.
	 *
	 * @param adapter
	 * @param packet
	 * @return
	 * @throws IOException
	 */
	public final int receivePacket(IBaseChannelAdapter adapter, ByteStore packet) throws IOException
	{
		Throwable ex = null;
		// A failed attempt is logged and the next one starts again by searching for STX; only the
		// last error is thrown once every attempt has failed. With a retry count of zero the loop
		// does not run and ex is null when passed to Logger.
		for (int i = 0; i < this.MAX_RETRIES; i++)
			try
			{
				return this.receivePacketInternal(adapter, packet);
			}
			catch (Throwable t)
			{
				ex = t;
				this.error(
					 "RECEIVE PACKET ERROR#" + (i+1) + "/" + this.MAX_RETRIES + ": " + t);
			}
		throw Logger.getIOException(ex);
	} // receivePacket()

	private final int receivePacketInternal(IBaseChannelAdapter adapter, ByteStore packet)
		throws IOException
	{
		try
		{
			// The whole store size is the limit for both skipped leading bytes and frame length.
			int len = this.receiveChecksum(adapter, packet, packet.size());
			if (this.isDebug())
				this.print("RCV: ", packet, len);
			return len;
		}
		catch (Throwable t)
		{
			throw Logger.getIOException(t);
		}
	}

	private int receiveChecksum(IBaseChannelAdapter adapter, ByteStore packet, int maxBufferLen)
		throws IOException
	{
		int len = this.receiveInternal(adapter, packet, maxBufferLen); // now '3' was read, plus the message
		// At least one payload byte and the checksum byte are required.
		if (len < 2)
			throw new IOException("INVALID RECEIVED: " + len);

		// The checksum covers every byte before the last one, and the last received byte is the
		// checksum itself; the returned length leaves it out.
		byte known = getCrc(packet, 0, len - 1);
		byte received = packet.array()[len - 1];
		if (known != received)
			throw new IOException("INVALID CHECKSUM: "
				+ TextUtils.hex(known) + "!=" + TextUtils.hex(received));

		packet.rewind(); // see getCrc, they will work only on virgin packet, since
		// checksum is inside them
		return len - 1;
	} // receiveChecksum

	@SuppressWarnings("boxing")
	private int receiveInternal(IBaseChannelAdapter adapter, ByteStore packet, int maxBufferLen)
		throws IOException
	{
		try
		{

			packet.rewind();
			// Bytes before STX are discarded; the limit is checked only after a non-STX byte, so
			// the read fails once maxBufferLen + 1 such bytes have gone by.
			for (int i = 0;; i++)
			{
				byte b = adapter.readByte();
				if (b == STX)
					break;

				if (i >= maxBufferLen)
					throw new IOException("TOO MANY CHARS: " + maxBufferLen);
			}

			for (;;)
			{
				byte a = adapter.readByte();

				// An escaped ETX never reaches this test, because the byte after ESC is read and
				// mapped directly.
				if (a == ETX)
					break;

				if (a == ESC)
					a = this.removeStuffing(adapter.readByte());

				packet.putByte(a);
				// The store must not fill up, even with the last frame byte; a full store rejects
				// the frame.
				if (packet.isFull())
					throw new IOException("BUFFER FULL.");
			} // for

			// The position equals the number of unescaped bytes stored, checksum included.
			return packet.getPosition();

		}
		catch (Throwable t)
		{
			throw Logger.getIOException(t);
		}
	} // receiveInternal()

	/**
	 * Maps each of the three framing bytes to the replacement sent after ESC; removeStuffing is
	 * its inverse, and any other byte is rejected with an IOException.
	 */
	private byte addStuffing(byte b) throws IOException
	{
		switch (b)
		{
			case STX :
				return STX_;
			case ETX :
				return ETX_;
			case ESC :
				return ESC_;
		}

		throw new IOException("Invalid char on stuffing add: 0x"
			+ TextUtils.hex(b));
	} // addStuffing

	private byte removeStuffing(byte b) throws IOException
	{
		switch (b)
		{
			case STX_ :
				return STX;
			case ETX_ :
				return ETX;
			case ESC_ :
				return ESC;
		}

		throw new IOException("Invalid char on stuffing remove: 0x"
			+ TextUtils.hex(b));
	} // removeStuffing
	
	private boolean isStuffingNeeded(byte b)
	{
		return (b == STX || b == ETX || b == ESC);
	} // isStuffingNeeded

	/**
	 * Negated sum of the bytes, so the bytes plus the checksum add to zero modulo 256; for
	 * example, bytes 0x11 and 0x01 sum to 0x12 and give 0xEE.
	 */
	private byte getCrc(ByteStore packet, int offset, int len)
	{
		byte sum = 0;
		for (int i = 0; i < len; i++)
		{
			byte b = packet.array()[offset + i];
			sum += b;
		}

		return (byte) (0x0 - sum);
	}

	private ByteStore getStuffedCrcPacket(ByteStore packet) throws IOException
	{
		// EsserPacket leaves the position one byte before its end, so the checksum lands in that
		// reserved last byte; the mark is restored afterwards so that a repeated send sums the
		// same bytes again.
		int mark = packet.getPosition();

		int len = mark;
		packet.putByte(this.getCrc(packet, 0, len));
		len++;

		// Room for STX, payload with checksum, and ETX; getOutBuffer doubles it so that every byte
		// could be escaped.
		ByteStore bs = this.getOutBuffer(1 + len + 1);
		bs.putByte(STX);

		// Rewinds so that the payload is read again from its first byte.
		packet.rewind();	// push any to the buf
		for (int i = 0; i < len; i++)
			this.addNextStuffedByte(packet, bs);

		bs.putByte(ETX);
		packet.seek(mark);
		return bs;
	}

	private void addNextStuffedByte(ByteStore from, ByteStore to) throws IOException
	{
		byte b = from.getByte();
		if (this.isStuffingNeeded(b))
		{
			to.putByte(ESC);
			b = this.addStuffing(b);
		}

		to.putByte(b);
	} // addNextStuffedByte

	private ByteStore getOutBuffer(int len)
	{
		// Reallocated only when too small, otherwise rewound; the returned store is shared and is
		// overwritten by the next send.
		len *= 2;
		if (this.outBuffer == null || this.outBuffer.size() < len)
			this.outBuffer = new ByteStore(len);
		else
			this.outBuffer.rewind();
		
		return this.outBuffer;
	} // getOutBuffer

	private boolean print(String s, ByteStore bb, int length)
	{
		// Unless deep debug is on, frames of at most MIN_TOTAL_LENGTH (4) bytes are not logged.
		if (!this.isDeepDebug() && length <= MIN_TOTAL_LENGTH)
			return false;
		this.debug(s + bb.toHexString(length));
		return true;
	}

	/**
	 * Read once per instance from the settings.
	 */
	private final int MAX_RETRIES = AcSettings.getEsserRetriesOnReceive();

	private ByteStore outBuffer;

	private static final byte STX = 0x02;
	private static final byte ETX = 0x03;
	private static final byte ESC = 0x1B;
	/**
	 * Replacements sent after ESC in place of STX, ETX and ESC.
	 */
	private static final byte STX_ = -0x0F;
	private static final byte ETX_ = -0x0E;
	private static final byte ESC_ = -0x0D;
	private static final int MIN_PACKET_LENGTH = 0x2;
	private static final int MIN_TOTAL_LENGTH = MIN_PACKET_LENGTH + 2;

} // EsserDataLinkLayer
