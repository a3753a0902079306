package standin.keys;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.Lines;
import standin.Pty;

/**
 * STAND-IN (not a part of the product): a key cabinet on a serial line (a pseudo-terminal), for
 * tests and tries without the device. It reads the frames the key bridge writes and answers them:
 * <pre>
 * sync(0x5A 0xA5, or reversed) crc(2) length(2) command(2) payload(length)
 * </pre>
 * (big-endian numbers; the crc is the CRC-16 with polynomial 0xA001, seed 0, of the bytes from the
 * length to the end). Each command gets a frame of the same command back whose payload starts with
 * 0 (done): empty for most commands, the serial number of the cabinet (six digits from the third
 * byte) for the setup start, its 52 bytes of setup options for their reading. Frames with a wrong
 * crc get no answer and are counted.
 * <p>
 * Run alone: {@code java standin.keys.KeyCabinet}; it prints the serial port.
 */
public class KeyCabinet {

	public static final int SETUP_START = 0x6A;
	public static final int SETUP_OPTIONS = 0x6C;
	public static final String SERIAL_NUMBER = "001234";

	private final Pty pty;
	private final List<int[]> commands = new ArrayList<int[]>();
	private final List<byte[]> payloads = new ArrayList<byte[]>();
	private final byte[] options = new byte[52];
	private volatile int badFrames;
	private volatile boolean closed;

	public KeyCabinet() throws IOException {
		pty = new Pty();
		Lines.serve(pty, this::serve, "KeyCabinet");
	}

	/** The serial port the bridge opens. */
	public String getPort() {
		return pty.getSlave();
	}

	public void close() {
		closed = true;
		pty.close();
	}

	/** The commands received, in order. */
	public synchronized List<Integer> getCommands() {
		List<Integer> list = new ArrayList<Integer>();
		for (int[] c : commands) list.add(c[0]);
		return list;
	}

	/** The payload of the first command of the code received, null when none. */
	public synchronized byte[] getPayload(int command) {
		for (int i = 0; i < commands.size(); i++)
			if (commands.get(i)[0] == command) return payloads.get(i);
		return null;
	}

	public int getBadFrames() {
		return badFrames;
	}

	private void serve(InputStream in, OutputStream out) throws IOException {
		int previous = -1;
		while (!closed) {
			int b = in.read();
			if (b < 0) return;
			if (!(previous == 0x5A && b == 0xA5 || previous == 0xA5 && b == 0x5A)) {
				previous = b;
				continue;
			}
			previous = -1;
			byte[] head = read(in, 6);
			int length = number(head, 2);
			byte[] frame = new byte[4 + length];
			System.arraycopy(head, 2, frame, 0, 4);
			System.arraycopy(read(in, length), 0, frame, 4, length);
			if (crc(frame, 0, frame.length) != number(head, 0)) {
				badFrames++;
				continue;
			}
			int command = number(frame, 2);
			byte[] payload = new byte[length];
			System.arraycopy(frame, 4, payload, 0, length);
			synchronized (this) {
				commands.add(new int[] {command});
				payloads.add(payload);
			}
			out.write(reply(command, answer(command, payload)));
			out.flush();
		}
	}

	private byte[] answer(int command, byte[] payload) {
		switch (command) {
			case SETUP_START: {
				byte[] r = new byte[2 + SERIAL_NUMBER.length()];
				for (int i = 0; i < SERIAL_NUMBER.length(); i++) r[2 + i] = (byte) SERIAL_NUMBER.charAt(i);
				return r;
			}
			case SETUP_OPTIONS:
				if (payload.length <= 1 + 4) return options.clone(); // a reading (with its trailer)
				System.arraycopy(payload, 0, options, 0, options.length);
				return new byte[0];
			default:
				return new byte[0];
		}
	}

	private static byte[] reply(int command, byte[] payload) {
		ByteArrayOutputStream f = new ByteArrayOutputStream();
		f.write(payload.length >> 8);
		f.write(payload.length);
		f.write(command >> 8);
		f.write(command);
		f.write(payload, 0, payload.length);
		byte[] body = f.toByteArray();
		int crc = crc(body, 0, body.length);
		ByteArrayOutputStream r = new ByteArrayOutputStream();
		r.write(0x5A);
		r.write(0xA5);
		r.write(crc >> 8);
		r.write(crc);
		r.write(body, 0, body.length);
		return r.toByteArray();
	}

	private static byte[] read(InputStream in, int n) throws IOException {
		byte[] b = new byte[n];
		for (int i = 0; i < n; i++) {
			int c = in.read();
			if (c < 0) throw new IOException("closed");
			b[i] = (byte) c;
		}
		return b;
	}

	private static int number(byte[] b, int i) {
		return (b[i] & 0xFF) << 8 | b[i + 1] & 0xFF;
	}

	/** CRC-16, polynomial 0xA001 (reflected), seed 0. */
	static int crc(byte[] b, int from, int to) {
		int crc = 0;
		for (int i = from; i < to; i++) {
			crc ^= b[i] & 0xFF;
			for (int k = 0; k < 8; k++) crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
		}
		return crc;
	}

	public static void main(String[] args) throws Exception {
		System.out.println("SERIAL PORT " + new KeyCabinet().getPort());
		while (true) Thread.sleep(60000); // until killed
	}
}
