/*
 * Frames and unframes Tecnoalarm packets over a channel adapter. An outgoing frame is SOM, the
 * three user-code bytes, the TpPacket body (code, length, data) and a CRC-16 Modbus checksum.
 * Incoming frames are read byte by byte through a Dumper, which resynchronises on a wrong SOM or
 * user code. Each frame is then checked for CRC and length before it becomes a TpPacket. The
 * adapter is created in onCommunicationFailure and dropped when the stream closes, and
 * receivePacket returns null while there is no adapter. A byte-array variant runs a captured
 * buffer through an in-memory adapter and the same receive logic.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.db.util.DataPrinter;
import axs.field.bridge.security.Context;
import axs.field.protocol.Dumper;
import axs.field.protocol.IBaseChannelAdapter;
import axs.field.protocol.IOStream;
import axs.field.protocol.IOStreamChannelAdapter;
import axs.field.protocol.NoResponseException;
import axs.interfaces.Debugger;
import axs.interfaces.DebuggerAdapter;
import axs.interfaces.DummyDebugger;
import axs.interfaces.ExtendedDebugger;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.crc.Crc16Modbus;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;
import axs.util.properties.Properties;

import java.io.IOException;

class TpPacketHandler extends ProxyDebugger {
	
	private final Tecnoalarm device;
	private final Context context;
	private IBaseChannelAdapter adapter;
	private byte[] userCode;
	
	/**
	 * The smallest frame is four header bytes, then the code and length bytes, then two CRC bytes.
	 */
	private static final int MIN_LEN = 4 + 2 + 2;
	
	private static final byte SOM						= 0x02;
	/**
	 * SOM plus three user-code bytes. parse rejects any user code whose length does not fit this.
	 */
	private static final int HEAD						= 1 + 3;
	
	
	TpPacketHandler(Tecnoalarm device) {
		super(device);
		
		this.device = device;
		// Context gets this handler as its debugger only if protocol.debug is set when the handler
		// is constructed.
		this.context = new Context(device.props().get("protocol.debug", false) ? this : null); 
 	}
	
	public TpPacket getLastSent() {
		return (TpPacket) context.getLastSent();
	}

	public TpPacket getLastReceived() {
		return (TpPacket) context.getLastReceived();
	}
	
	public void onOpenStream() {
		context.onOpenStream();
	}
	
	public void performPeriodicalControls() throws IOException {
		context.performPeriodicalControls(device);
	}
	
	/**
	 * send and receive both pass the count of bytes that precede the CRC, so both sides compute
	 * over the same range from the start of the buffer. The result is swapped before use.
	 */
	private static short crc(byte[] buffer, int len) {
		return MathUtils.swap(Crc16Modbus.asShort(buffer, 0, len - 1));	
	}
	
	public void send(TpPacket packet) throws IOException {
		if(isDeepDebug() || isProtocolDebug()) device.debug("send(" + packet + ")");

		// Recorded before the write, so getLastSent reports this packet even if the write throws.
		context.setLastSent(packet);
		
		ByteStore msg 		= packet.toByteStore();
		ByteStore buffer	= new ByteStore(HEAD + msg.size() + 2);
		
		buffer.putByte(SOM);
		buffer.write(getUserCode());
		buffer.write(msg.array());
		
		// The CRC covers everything written so far, including SOM and the user code.
		buffer.putShort(crc(buffer.array(), buffer.getPosition()));

		Dumper dumper = new Dumper(device.getLogDebugger(), buffer.getPosition());
		try {
			dumper.write(adapter, buffer.array(), buffer.getPosition());
		} finally {
			// Runs in finally, so closeWrite is still called when the write throws.
			dumper.closeWrite(device.getLogDebugger());
		}
	}
	
	/**
	 * When isClosed is true, the adapter is closed and cleared. Otherwise an adapter is built only
	 * if none exists, using the device acronym parsed as a decimal address. Any failure, such as a
	 * non-numeric acronym, clears the adapter and is rethrown as a RuntimeException.
	 */
	protected void onCommunicationFailure(boolean isClosed, IOStream stream) {
		if(isClosed) {
			adapter = (IBaseChannelAdapter) IOUtils.closeQuietly(adapter);
		} else if(adapter == null)
			try {
				int address = Integer.parseInt(device.getAcronym());
				DebuggerAdapter debuggerAdapter = new DebuggerAdapter(this);
				adapter = new IOStreamChannelAdapter(stream, address, 0, debuggerAdapter);
			} catch (Throwable t) {
				adapter = (IBaseChannelAdapter) IOUtils.closeQuietly(adapter);
				throw new RuntimeException("Unable to complete open!", t);
			}
	}
	
	public TpPacket receivePacket() throws IOException {
		return receivePacket(adapter, getUserCode(), device.getLogDebugger(), device.props(), device.getMaxPacketSize());		
	}
	
	public byte[] getUserCode() {
		boolean cache = device.props().get("protocol.cache.user.code", false);

		// Without protocol.cache.user.code, the bytes are rebuilt on every call, so changes to the
		// device's user code take effect at once.
		if(userCode == null || !cache) userCode = getUserCode(device.getUserCode());
		
		return userCode;
	}
	
	private static char charAt(String s, int n) {
		char c = s.charAt(n);
		// Any non-digit character counts as digit 0.
		return Character.isDigit(c) ? c : '0';
	}
	
	private static byte byteAt(String s, int n) {
		return MathUtils.getByte(charAt(s, n) - '0');
	}
	
	/**
	 * Packs the string into three bytes, two digits per byte. For example, "123456" gives the
	 * pairs (1,2), (3,4) and (5,6), each passed to MathUtils.getByte as (second digit, first
	 * digit). A null code gives three zero bytes.
	 */
	private static byte[] getUserCode(String userCode) {
		byte[] buffer	= new byte[3];
		
		if(userCode != null) {
			userCode	= TextUtils.trunc(userCode, buffer.length * 2, false , '0');
		
			for(int i = 0; i < buffer.length; i++) {
				int n = i * 2;
				byte highByte = byteAt(userCode, n + 0);
				byte lowByte = byteAt(userCode, n + 1);	
					
				buffer[i] = MathUtils.getByte(lowByte, highByte);
			}
		}
		
		return buffer;
	}
	
	private boolean isProtocolDebug() {
		return device.props().get("protocol.debug", false);
	}
	
	public TpPacket receivePacket(byte[] buffer) throws IOException {
		// The dump goes to the device log only when protocol.debug is set. Otherwise a
		// DummyDebugger is used.
		Debugger logger = isProtocolDebug() ? device.getLogDebugger() : new DummyDebugger();
		return parse(getUserCode(), buffer, logger, device.props(), device.getMaxPacketSize());
	}
	
	private static TpPacket parse(byte[] user, byte[] buffer, Debugger debugger, Properties props, int dataSize) throws IOException {
		// Returns null for a null or short buffer, a first byte other than SOM, or a user code of
		// the wrong length. The anonymous adapter reads from the array and ignores writes, so the
		// streaming receive path is reused.
		if(buffer != null && buffer.length >= MIN_LEN && buffer[0] == SOM && user.length + 1 == HEAD) {
			final ByteStore store = new ByteStore(buffer);
			final DebuggerAdapter adapter = new DebuggerAdapter(debugger);
			return receivePacket(new IBaseChannelAdapter() {
				public void close() {} 
				public void write(byte[] buffer, int len) {}
				public byte readByte() {return store.getByte();}
				public int getSlaveAddress() {return 0;}
				public int getMasterAddress() {return 0;}
				public ExtendedDebugger getLogDebugger() {return (ExtendedDebugger) adapter;}
				public int available() { return store.available();}
			}, user, debugger, props, dataSize);
		}
		
		return null;
	}
	
	/* ---------- STATIC MEMBERS ---------- */
	
	private static TpPacket receivePacket(IBaseChannelAdapter adapter, byte[] user, Debugger debugger, Properties props, int dataSize) throws IOException {
		// Returns null until at least MIN_LEN bytes are waiting, so a partial frame is left
		// unread.
		if(adapter == null || adapter.available() < MIN_LEN) return null;
	
		ByteStore store = receiveCrcPacket(adapter, user, debugger, props, dataSize);
		if(store == null) return null;
		
		byte code 	= store.array()[0];
		// The length byte is read as unsigned and must equal the number of bytes after the code
		// and length bytes. For example, a 7-byte body needs a length of 5.
		int length 	= MathUtils.getUnsignedByte(store.array()[1]);
		
		int remaining = store.size() - 2; 
		if(length != remaining) throw new IOException("Invalid message data length: " + length + " != " + remaining);
		
		ByteStore data = ByteStore.from(store, 2, length);
		
		return new TpPacket(code, data);
	}
	
	private static ByteStore receiveCrcPacket(IBaseChannelAdapter adapter, byte[] user, Debugger debugger, Properties props, int dataSize) throws IOException {
		final ByteStore store	= receive(adapter, user, debugger, dataSize);

		int n = store.getPosition();

		if(n < MIN_LEN) {
			if(props != null && props.get("throw.exception.on.wrong.packet.length", false)) throw new IOException("Invalid length: " + n);
			
			debugger.debug("DATA.ERR << WRONG PACKET LENGTH: " + n);
			
			return null;
		}

		// Steps back over the trailing CRC to read it. After this, n is the number of bytes the
		// CRC covers.
		n -= 2;
		store.move(-2);

		short crc1  = store.getShort();
		short crc2 	= crc(store.array(), n);
		// With the header removed, n is the body length, counting the code and length bytes.
		n -= (HEAD);

		if(debugger.isDeepDebug()) {
			debugger.debug("DATA.RCV << " + DataPrinter.hex(store.array(), HEAD, n));
		}

		// The CRC is checked after the deep-debug dump, so a corrupted body still appears in the
		// log.
		if(crc2 != crc1) throw new IOException("INVALID CRC: 0x" + TextUtils.hex(crc2) + "!=0x" + TextUtils.hex(crc1));

		return ByteStore.from(store, HEAD, n);
	}
	
	private static ByteStore receive(IBaseChannelAdapter adapter, byte[] user, Debugger debugger, int dataSize) throws IOException {
		Dumper dumper = new Dumper(debugger, dataSize);
		try {
			for(;;) {
				// Repeats until a frame with the expected SOM and user code is read, clearing the
				// dump between attempts. Any failure is rethrown as an IOException through
				// Logger.getIOException.
				if(receive(adapter, dumper, user, debugger)) break;
				dumper.clear();
			}
			
			return dumper.getByteStore();
		} catch(Throwable t) {
			throw Logger.getIOException(t);
		} finally {
			dumper.closeRead(debugger);
		}
	}
	
	/**
	 * Reads one whole frame, using its length byte to know how many data bytes follow. It returns
	 * false at the first byte that breaks SOM or the user code. Only the code and CRC bytes are
	 * consumed here; the callers check them.
	 */
	private static boolean receive(IBaseChannelAdapter adapter, Dumper dumper, byte[] user, Debugger debugger) throws NoResponseException, IOException {
		int b = dumper.readByte(adapter);

		if(b != SOM) {
			debugger.error("DUMP.SOM << " + dumper.toString(adapter));
			return false;
		}
		
		for(int i=0; i < user.length; i++) {
			b = dumper.readByte(adapter);
			if(b != user[i]){
				debugger.error("DUMP.UCD << " + dumper.toString(adapter));
				return false;
			}	
		}
		
		b = dumper.readByte(adapter);	// CODE
		
		b = MathUtils.getUnsignedByte(dumper.readByte(adapter));		
		for(int i = 0; i < b; i++) dumper.readByte(adapter);

		b = dumper.readByte(adapter);	// CRC
		b = dumper.readByte(adapter);	// CRC
		
		return true;
	}
}
