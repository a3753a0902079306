/*
 * Reads and writes protocol strings on a device stream, framing each message as a one-byte lead
 * marker, a payload and a zero terminator. When tcp is true, a second stream channel and string
 * filter are obtained from StreamChannelFactory. Reads poll that second channel first and fall
 * back to the main stream. A main-stream frame that starts with '&' while encryption is active is
 * decrypted with the device password; any other frame only loses its lead byte. Writes send SC
 * strings to the second channel, and every other string is wrapped, optionally encrypted and
 * framed onto the main stream.
 */
package axs.field.bridge.tmc;

import axs.db.util.DataPrinter;
import axs.field.bridge.tmc.connector.IStringFilter;
import axs.field.bridge.tmc.connector.StringFilter;
import axs.field.bridge.tmc.connector.TmcPacketEncryption128;
import axs.field.bridge.tmc.connector.jtm.StreamChannel;
import axs.field.bridge.tmc.connector.jtm.StreamChannelFactory;
import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.field.bridge.tmc.connector.utils.CharsetUtils;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;
import axs.util.logger.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TcpUdpStringFilter extends StringFilter {
	
	private static final byte[] HEADER = {'$'};
	private static final byte TERMINATOR = 0;
	private final static byte[] CRYPTED = new byte[]{'&'};

	private final Debugger debugger;
	private final String ip;
	private final int address;
	private final TmcPacketEncryption128 library;
	private final String password;
	private final StreamChannel udpStreamChannel;
	private final IStringFilter udpStringFilter;
	
	public TcpUdpStringFilter(
		final Trax trax, 
		final Debugger debugger, 
		final String ip, 
		final int address, 
		final boolean tcp
	) {
		// The base filter gets an empty header and a single zero terminator, so the '$' or '&'
		// lead byte stays in the read buffer and is removed by this class.
		super(new byte[]{}, new byte[]{TERMINATOR}, 0, 0);
		this.debugger = ProxyDebugger.instance(debugger);
		this.ip = ip;
		this.address = address;
		// Encryption is active only when tcp is true and the device is both marked encrypted and
		// able to use encryption; otherwise library is null and both directions use plain '$'
		// framing.
		this.library = tcp && trax.getTraxDeviceBean().isEncrypted() && trax.getTraxDeviceBean().isEncryptionSupported() ?
			new TmcPacketEncryption128() : null;
		this.password = trax.getTraxDeviceBean().getEncryptionPassword(); 
		// Both second-channel objects exist only when tcp is true, and the read and write paths
		// check them for null.
		this.udpStreamChannel = tcp ? StreamChannelFactory.getStreamChannel(trax, ip, address) : null;
		this.udpStringFilter = tcp ? StreamChannelFactory.getStringFilter() : null;
	}
	
	@Override
	public String getString(final InputStream stream) throws IOException {
		// Any Throwable, including runtime errors, is turned into an IOException by Logger, so
		// callers only have to handle IOException.
		try {
			return getStringInternal(stream);
		} catch (Throwable e) {
			throw Logger.getIOException(e);
		}	
	}

	private String getStringInternal(final InputStream stream) throws IOException {
		// A non-null string from the second channel is returned at once, and the main stream is
		// not read in that call.
		if (udpStringFilter != null && udpStreamChannel != null) {
			final String string = udpStringFilter.getString(udpStreamChannel.getInputStream());
			if (string != null) {
				debugger.debug("RCV: [" + string + "]");
				return string;
			}
		}
		final ByteStore byteStore = getByteStore(stream);
		// A null store is passed on as null, so callers must treat null as "nothing read".
		if (byteStore == null) {
			return null;
		}
		// With library null, a frame starting with '&' takes the plain path, which drops its first
		// byte just as it drops '$'.
		if (library != null && isEncrypted(byteStore)) {
			debugger.debug("CRP< [" + print(byteStore, 0, byteStore.getPosition()) + "]");
			// The new store holds the bytes after the marker: its length is the frame position
			// minus the marker length.
			final ByteStore store = CRYPTED.length > 0 ?
				new ByteStore(
					byteStore.array(), 
					CRYPTED.length, 
					byteStore.getPosition() - CRYPTED.length
				) : byteStore;	
			// For a 16-byte payload this gives a 20-byte array: byte 0 is 11, bytes 1 to 3 are
			// zero and the payload fills bytes 4 to 19.
			final byte[] array = getArray(
				store.array(), 
				store.getPosition(),
				(byte) 11
			);
			final byte[] bytes = library.decrypt(password, array);
			final ByteStore temp = new ByteStore(bytes);
			// Decrypted bytes may end in zero bytes, which getString trims before building the
			// text.
			return getString(temp, 0, temp.size());
		}
		// Only the bytes after the one-byte header are decoded: a frame at position 6 yields 5
		// characters, starting at index 1.
		final String result = CharsetUtils.toString(
			byteStore.array(), 
			HEADER.length, 
			byteStore.getPosition() - HEADER.length
		);
		final String plain = Protocol.RM(ip, address, result);
		debugger.debug("RCV: [" + plain + "]");
		return plain;
	}
	
	// Prefixes the payload with a 4-byte header whose first byte is the cipher id.
	private byte[] getArray(final byte[] array, final int position, final byte cipher) {
		final byte[] utilities = new byte[4 + position];
		utilities[0] = cipher;
		System.arraycopy(array, 0, utilities, 4, position);
		return utilities;
	}
	
	private String getString(final ByteStore temp, final int begin, final int end) {
		// end is used as a byte count, and begin only sets the read position. For example, bytes
		// A, B, 0, 0 with end 4 trim to size 2 and give "AB".
		int size = end;
		while (size > 0 && isTerminator(temp.array()[size - 1])) {
			--size;
		}
		temp.seek(begin);
		final String result = temp.getByteString(size);
		final String plain = Protocol.RM(ip, address, result);
		debugger.debug("RCV: [" + plain + "]");
		return plain;
	}
	
	/**
	 * Compares the first CRYPTED.length bytes of the buffer with the marker, so it relies on the
	 * buffer holding at least that many bytes.
	 */
	private boolean isEncrypted(final ByteStore byteStore) {
		for (int i = 0; i < CRYPTED.length; ++i) {
			final byte b1 = CRYPTED[i];
			final byte b2 = byteStore.array()[i];
			if (b2 != b1) {
				return false;
			}
		}
		return true;
	}

	private boolean isTerminator(final byte b2) {
		// terminator is the inherited field, set to the single zero byte by the constructor.
		for (int i = 0; i < terminator.length; ++i) {
			final byte b1 = terminator[i];
			if (b1 == b2) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void putString(final OutputStream outputStream, final String string) throws IOException {
		try {
			putStringInternal(outputStream, string);
		} catch (Throwable e) {
			throw Logger.getIOException(e);
		}	
	}

	private void putStringInternal(final OutputStream outputStream, final String string) throws IOException {
		// Null or empty strings are dropped without writing anything.
		if (string == null || string.length() <= 0) {
			return;
		}
		debugger.debug("SNT: [" + string + "]");					
		// SC strings never reach the main stream; when the second filter or channel is missing,
		// the string is only logged and dropped.
		if (Protocol.isSC(string)) {
			if (udpStringFilter == null) {
				debugger.debug("NO UDP STRING FILTER");
				return;
			}
			if (udpStreamChannel == null) {
				debugger.debug("NO UDP STREAM CHANNEL");
				return;
			}
			udpStringFilter.putString(udpStreamChannel.getOutputStream(), string);
		} else {
			// A message of n characters is written as n + 2 bytes in plain mode: '$', the message
			// bytes and 0. In encrypted mode it is '&', the ciphertext and 0.
			final String message = Protocol.getMessage(string, ip);
			final ByteStore byteStore = new ByteStore(message.length());
			byteStore.putByteString(message, message.length());
			final byte[] array = library == null ? byteStore.array() : library.encrypt(password, byteStore.array());
			final byte[] header = library == null ? HEADER : CRYPTED;
			final ByteStore result = new ByteStore(header.length + array.length + terminator.length);
			result.write(header);
			result.write(array);
			result.write(terminator);
			// The whole frame goes out in one write followed by a flush.
			outputStream.write(result.array());
			outputStream.flush();
			if (library != null) {
				debugger.debug("CRP> [" + print(result, 0, result.size()) + "]");
			}
		}
	}
	
	private String print(final ByteStore byteStore, final int begin, final int end) {
		return DataPrinter.toString(byteStore, begin, end, 32, 126);
	}
	
}
