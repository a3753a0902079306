/*
 * Speaks a binary request-reply protocol over one lazily opened TCP socket to read and set a
 * device's digital inputs and outputs. Each public call builds a frame with top() and sends it
 * through send(), which opens the socket and drains stale input first. It then reads one reply
 * with receive() and checks its header with hasHeader() against the command that was sent. Frames
 * are six header ints followed by code-length-value Int fields, and every int passes through
 * MathUtils.swap both when written and when read. The socket is shared state: any IOException
 * closes it through onError(), and every later send goes through open() again.
 */
package axs.field.objects.physical.tattile;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.collection.hashcode.builder.HashCodeBuilder;
import axs.util.file.IOUtils;
import axs.util.thread.Finishable;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

public class TactileObjectProtocol extends ProxyDebugger {
	/**
	 * Checked while draining input, so a finishing owner stops the drain loop.
	 */
	private final Finishable finishable;
	private final String ip;
	private final int port, timeout;
	/**
	 * Null until open() connects; reused by every send and receive.
	 */
	private Socket socket;

	/**
	 * receive() reads at most this many bytes in one read; any bytes left over are only reported
	 * as AVAILABLE and then drained before the next send.
	 */
	private static final int PACKET = 200;
	/**
	 * With this true, every header mismatch in hasHeader() rejects the reply.
	 */
	private static final boolean FAIL_ON_MESSAGE_ERROR = true;

	public TactileObjectProtocol(final Debugger debugger, final Finishable finishable, final String ip, final int port, final int timeout) {
		super(debugger);
		this.finishable = finishable;
		this.ip = ip;
		this.port = port;
		this.timeout = timeout;
	}

	@Override
	public String toString() {
		return TextUtils.getName(this) + "[ip=" + ip + ",port=" + port + ",timeout=" + timeout + "]";
	}

	public String ip() {
		return ip;
	}

	/**
	 * Connects only when no socket is held and applies the same timeout to the connect and to each
	 * read; any failure goes to onError(), and the result tells whether a socket is held.
	 */
	private boolean open() {
		try {
			if (socket == null) {
				socket = new Socket();
				socket.connect(new InetSocketAddress(ip, port), timeout);
				socket.setSoTimeout(timeout);
				debug("OPEN SUCCESS: " + socket);
			}
		} catch (final Throwable e) {
			onError(e);
		}
		return socket != null;
	}

	public void close() {
		if (socket != null) {
			debug("CLOSING SOCKET: " + socket);
			socket = IOUtils.closeQuietly(socket);
		}
	}

	/**
	 * Discards bytes already waiting on the socket, so the next receive() reads the reply to the
	 * new request and not a late one; it stops early once the finisher reports finished.
	 */
	private boolean flushInput() {
		try {
			final InputStream inputStream = socket.getInputStream();
			int i = 0;
			while (inputStream.available() > 0 && !finishable.isFinished()) {
				final ByteStore byteStore = new ByteStore(Math.max(inputStream.available(), PACKET));
				final int n = inputStream.read(byteStore.array());
				debug("FLS: " + i + ". " + DataPrinter.hex(byteStore.array(), 0, n));
				i++;
			}
			return true;
		} catch (final Throwable e) {
			onError(e);
		}
		return false;
	}

	/**
	 * Order matters: open first, then drain, then write the whole frame and flush; a false return
	 * means no request went out.
	 */
	private boolean send(final ByteStore byteStore) throws IOException {
		if (!open()) {
			return false;
		}
		if (!flushInput()) {
			return false;
		}
		if (isDeepDebug()) {
			debug("SND: " + DataPrinter.hex(byteStore));
		}
		socket.getOutputStream().write(byteStore.array());
		socket.getOutputStream().flush();
		return true;
	}

	/**
	 * Reads once, up to PACKET bytes, and a reply of n bytes may declare at most n minus the
	 * 24-byte header as payload; for example, 72 bytes read allow a length field up to 48. Returns
	 * null on end of stream or on a rejected header.
	 */
	private ByteStore receive(final int command) throws IOException {
		final ByteStore byteStore = new ByteStore(PACKET);
		final InputStream inputStream = socket.getInputStream();
		final int n = inputStream.read(byteStore.array());
		if (n <= 0) {
			return null;
		}
		final int available = inputStream.available();
		if (isDeepDebug()) {
			debug("RCV: " + DataPrinter.hex(byteStore.array(), 0, n));
		}
		if (available > 0) {
			error("AVAILABLE: " + available);
		}
		return hasHeader(byteStore, command, n - HEADER) ? byteStore : null;
	}

	/**
	 * Six 4-byte ints, 24 bytes: header length, command, sender, receiver, error and payload
	 * length.
	 */
	private static final int HEADER = Integer.BYTES * 6;

	/**
	 * Reads the six header ints from offset 0 and accepts only a header length of 24, the expected
	 * command, sender and receiver of -1, error 0 and a payload length no greater than max; the
	 * buffer position is restored on every path.
	 */
	private boolean hasHeader(final ByteStore byteStore, final int command, final int max) {
		final int o = byteStore.getPosition();
		byteStore.rewind();
		int n = MathUtils.swap(byteStore.getInt());
		if (n != HEADER) {
			error("INVALID HEADER: " + TextUtils.hex(n));
			byteStore.seek(o);
			return !FAIL_ON_MESSAGE_ERROR;
		}
		n = MathUtils.swap(byteStore.getInt());
		if (n != command) {
			error("INVALID COMMAND: " + TextUtils.hex(n));
			byteStore.seek(o);
			return !FAIL_ON_MESSAGE_ERROR;
		}
		n = MathUtils.swap(byteStore.getInt());
		if (n != -1) {
			error("INVALID SENDER: " + TextUtils.hex(n));
			byteStore.seek(o);
			return !FAIL_ON_MESSAGE_ERROR;
		}
		n = MathUtils.swap(byteStore.getInt());
		if (n != -1) {
			error("INVALID RECEIVER: " + TextUtils.hex(n));
			byteStore.seek(o);
			return !FAIL_ON_MESSAGE_ERROR;
		}
		n = MathUtils.swap(byteStore.getInt());
		if (n != 0) {
			error("INVALID ERROR: " + TextUtils.hex(n));
			byteStore.seek(o);
			return !FAIL_ON_MESSAGE_ERROR;
		}
		n = MathUtils.swap(byteStore.getInt());
		if (n > max) {
			error("INVALID LENGTH: " + TextUtils.hex(n));
			byteStore.seek(o);
			return !FAIL_ON_MESSAGE_ERROR;
		}
		byteStore.seek(o);
		return true;
	}

	/**
	 * Sends an IO request with no payload and parses the reply into an IO snapshot; returns null
	 * on any send, header or parse failure.
	 */
	public IO getIO() {
		try {
			if (!send(top(IO.CODE, null))) {
				return null;
			}
			final ByteStore byteStore = receive(IO.CODE);
			return byteStore == null ? null : new IO(byteStore);
		} catch (final Throwable e) {
			onError(e);
		}
		return null;
	}

	/**
	 * Channel is 1-based, so channel 1 becomes field value 0. Returns true only if the request was
	 * sent and a reply with the matching command header came back.
	 */
	public boolean setOutput(final int channel, final boolean rais, final int mode, final int elapsed) {
		try {
			final int aChannel = channel - 1; // 0 -> 31
			// Mode 0 sends only the channel field, and the command itself carries raise or lower.
			if (mode == 0) { // SPECIAL LIMITED VERSION
				final ByteStore byteStore = new ByteStore(Int.SIZE);
				Int.setInt(byteStore, 12062, aChannel);
				final int n = rais ? 0x61db /* 25051 */ : 0x61dc /* 25052 */;
				return send(top(n, byteStore)) ? receive(n) != null : false;
			}
			// Other modes send a 48-byte payload of four fields under command 0x623f: channel,
			// raise flag as 1 or 0, mode and elapsed time.
			final ByteStore byteStore = new ByteStore(IO.SIZE);
			Int.setInt(byteStore, 12062, aChannel);
			Int.setInt(byteStore, 12063, rais ? 1 : 0);
			Int.setInt(byteStore, 12064, mode);
			Int.setInt(byteStore, 12329, elapsed); // ELAPSED TIME
			return send(top(0x623f /* 25151 */, byteStore)) ? receive(0x623f) != null : false;
		} catch (final Throwable e) {
			onError(e);
		}
		return false;
	}

	/**
	 * Logs every error but closes the socket only for IOException, so header and parsing errors
	 * keep the connection.
	 */
	private void onError(final Throwable e) {
		error(e);
		if (e instanceof IOException) {
			close();
		}
	}

	/**
	 * The payload length field is the payload buffer's size, or 0 when it is null; a single Int
	 * payload gives a frame of 24 + 12 = 36 bytes.
	 */
	private ByteStore top(final int command, final ByteStore byteStore) {
		final int n = byteStore == null ? 0 : byteStore.size();
		final ByteStore hand = new ByteStore(HEADER + n);
		hand.putInt(MathUtils.swap(HEADER));
		hand.putInt(MathUtils.swap(command));
		hand.putInt(MathUtils.swap(-1));
		hand.putInt(MathUtils.swap(-1));
		hand.putInt(MathUtils.swap(0));
		hand.putInt(MathUtils.swap(n));
		if (byteStore != null) {
			hand.write(byteStore.array());
		}
		return hand;
	}

	/**
	 * Parsed snapshot of the input and output counts and their bit masks, read from a reply's
	 * payload.
	 */
	public static class IO {
		public static final int CODE = 0x622e; /* 25134 */
		/**
		 * Four Int fields of 12 bytes each, 48 bytes in all.
		 */
		public static final int SIZE = Int.SIZE * 4;

		private final Int inputVal, inputNum, outputVal, outputNum;

		/**
		 * Skips the 24-byte header and must read the fields in the order 12041, 12043, 12042,
		 * 12044, because each Int checks its code and throws IOException on a mismatch.
		 */
		public IO(final ByteStore byteStore) throws IOException {
			byteStore.seek(HEADER);
			this.inputNum = new Int(byteStore, 12041); // 2F09
			this.inputVal = new Int(byteStore, 12043); // 2F0B
			this.outputNum = new Int(byteStore, 12042); // 2F0A
			this.outputVal = new Int(byteStore, 12044); // 2F0C
		}

		@Override
		public boolean equals(final Object object) {
			if (object == null) {
				return false;
			}
			if (object instanceof IO) {
				final IO io = (IO) object;
				return inputVal.value == io.inputVal.value && inputNum.value == io.inputNum.value && outputVal.value == io.outputVal.value && outputNum.value == io.outputNum.value;
			}
			return false;
		}

		public int getInputNum() {
			return inputNum.value;
		}

		public int getOutputNum() {
			return outputNum.value;
		}

		/**
		 * The index must be below the input count capped at 32; with 8 inputs, index 8 returns
		 * false without reading the mask.
		 */
		public boolean getInput(final int inputIndex) {
			return 0 <= inputIndex && inputIndex < clampedInputCount() ? TextUtils.getBit(inputVal.value, inputIndex) : false;
		}

		public boolean getOutput(final int outputIndex) {
			return 0 <= outputIndex && outputIndex < out() ? TextUtils.getBit(outputVal.value, outputIndex) : false;
		}

		@Override
		public String toString() {
			return "{in:" + TextUtils.getBinary(inputVal.value, clampedInputCount()) + ",out:" + TextUtils.getBinary(outputVal.value, out()) + "}";
		}

		/**
		 * Caps the count at 32 because the mask is a single int.
		 */
		private int clampedInputCount() {
			return Math.min(32, inputNum.value);
		}

		private int out() {
			return Math.min(32, outputNum.value);
		}

		@Override
		public int hashCode() {
			final HashCodeBuilder hashCodeBuilder = new HashCodeBuilder(113, 223);
			hashCodeBuilder.append(inputVal);
			hashCodeBuilder.append(inputNum);
			hashCodeBuilder.append(outputVal);
			hashCodeBuilder.append(outputNum);
			return hashCodeBuilder.toHashCode();
		}
	}

	/**
	 * One code-length-value field of three ints, 12 bytes, whose length must be 4.
	 */
	public static class Int {
		public static final int SIZE = Integer.BYTES * 3;

		public final int value;

		/**
		 * Reads from the buffer's current position and advances it by 12 bytes, throwing
		 * IOException if the code or the length differs from what is expected.
		 */
		public Int(final ByteStore byteStore, final int code) throws IOException {
			int n = MathUtils.swap(byteStore.getInt());
			if (n != code) {
				throw new IOException("Invalid data code: " + TextUtils.hex(n));
			}
			n = MathUtils.swap(byteStore.getInt());
			if (n != Integer.BYTES) {
				throw new IOException("Invalid data length: " + TextUtils.hex(n));
			}
			this.value = MathUtils.swap(byteStore.getInt());
		}

		public static void setInt(final ByteStore byteStore, final int code, final int n) {
			byteStore.putInt(MathUtils.swap(code));
			byteStore.putInt(MathUtils.swap(Integer.BYTES));
			byteStore.putInt(MathUtils.swap(n));
		}
	}
}
