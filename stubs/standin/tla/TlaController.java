package standin.tla;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import standin.Lines;
import standin.Pty;

/**
 * STAND-IN (not a part of the product): a TLA gate controller on a serial line (a pseudo-terminal),
 * for tests and tries without the device. It reads the frames the TLA bridge writes:
 * <pre>
 * 0x0A code address data... crc(2 hex digits) 0x0D
 * </pre>
 * (the address is the ASCII digit of the controller, 'A' for a broadcast; the crc is the XOR of the
 * code, the address and the data, in upper-case hex). A status request (A) to its address is
 * answered with its status (X and four status bytes), every other frame to its address with an
 * acknowledge (O); broadcasts get no answer. A lock command (R) locks its gate, the normality
 * command (T) gives it back its normal state. The status bytes hold 0x30 plus the bits: byte 0 bit 3
 * set when no transactions are stored, byte 1 bit 3 the gate locked. Frames with a wrong crc are
 * counted and get no answer.
 * <p>
 * Run alone: {@code java standin.tla.TlaController ADDRESS}; it prints the serial port.
 */
public class TlaController {

	public static final int SOM = 0x0A, EOM = 0x0D;

	private final byte address;
	private final Pty pty;
	private final List<String> received = new ArrayList<String>();
	private volatile boolean locked;
	private volatile int badFrames;
	private volatile boolean closed;

	public TlaController(int address) throws IOException {
		this.address = (byte) ('0' + address);
		pty = new Pty();
		Lines.serve(pty, this::serve, "TlaController");
	}

	public String getPort() {
		return pty.getSlave();
	}

	public void close() {
		closed = true;
		pty.close();
	}

	/** Locks or unlocks the gate, as done at the controller itself. */
	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public boolean isLocked() {
		return locked;
	}

	/** The frames received with a right crc: code, address and data. */
	public synchronized List<String> getReceived() {
		return new ArrayList<String>(received);
	}

	/** The codes of the frames received, in order. */
	public synchronized String getCodes() {
		StringBuilder codes = new StringBuilder();
		for (String f : received) codes.append(f.charAt(0));
		return codes.toString();
	}

	public int getBadFrames() {
		return badFrames;
	}

	private void serve(InputStream in, OutputStream out) throws IOException {
		ByteArrayOutputStream frame = null;
		for (int b; (b = in.read()) >= 0 && !closed; ) {
			if (b == SOM) {
				frame = new ByteArrayOutputStream();
			} else if (b == EOM && frame != null) {
				handle(frame.toByteArray(), out);
				frame = null;
			} else if (frame != null) {
				frame.write(b);
			}
		}
	}

	private void handle(byte[] f, OutputStream out) throws IOException {
		if (f.length < 4 || !hex(crc(f, f.length - 2)).equals(new String(f, f.length - 2, 2, StandardCharsets.ISO_8859_1))) {
			badFrames++;
			return;
		}
		synchronized (this) {
			received.add(new String(f, 0, f.length - 2, StandardCharsets.ISO_8859_1));
		}
		if (f[1] != address) return; // broadcast or another controller
		if (f[0] == 'R') locked = true;
		if (f[0] == 'T') locked = false;
		if (f[0] == 'A') {
			write(out, 'X', new byte[] {0x30 | 0x08, (byte) (0x30 | (locked ? 0x08 : 0)), 0x30, 0x30});
		} else {
			write(out, 'O', new byte[0]);
		}
	}

	private void write(OutputStream out, char code, byte[] data) throws IOException {
		ByteArrayOutputStream f = new ByteArrayOutputStream();
		f.write(code);
		f.write(address);
		f.write(data, 0, data.length);
		byte[] body = f.toByteArray();
		ByteArrayOutputStream r = new ByteArrayOutputStream();
		r.write(SOM);
		r.write(body, 0, body.length);
		byte[] crc = hex(crc(body, body.length)).getBytes(StandardCharsets.ISO_8859_1);
		r.write(crc, 0, 2);
		r.write(EOM);
		out.write(r.toByteArray());
		out.flush();
	}

	private static int crc(byte[] b, int to) {
		int crc = 0;
		for (int i = 0; i < to; i++) crc ^= b[i] & 0xFF;
		return crc;
	}

	private static String hex(int value) {
		String h = Integer.toHexString(value & 0xFF).toUpperCase();
		return h.length() < 2 ? "0" + h : h;
	}

	public static void main(String[] args) throws Exception {
		System.out.println("SERIAL PORT " + new TlaController(Integer.parseInt(args[0])).getPort());
		while (true) Thread.sleep(60000); // until killed
	}
}
