package standin.field;

import standin.Lines;
import standin.Pty;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN (not a part of the product): field devices (readers, I/O boards) on a serial link, for
 * tries and tests without the hardware. It answers, on a loopback TCP socket or on a
 * pseudo-terminal, the frames of the serial link as the field protocol of the program writes and
 * reads them:
 * <pre>
 * 0xFE address length reply type data... checksum
 * </pre>
 * (the length counts reply, type and data; the checksum is the byte sum of the frame, 0xAA when it
 * is 0xFE; a 0x00 follows every 0xFE that is not the start of a frame). Each device of the
 * stand-in has an address, an object class and type: a poll (no type) is answered with the next
 * card read queued for the device or with a bare acknowledge, a status request with the class,
 * type and status of the device, a firmware request with a release; every other command is
 * recorded and acknowledged. A silent stand-in answers nothing, as a device off the line.
 * <p>
 * Run alone: {@code java standin.field.SerialLinkDevice pty|PORT ADDRESS[:CLASS:TYPE]...}; it
 * prints the pseudo-terminal or the port, and reads lines "badge ADDRESS CODE" to present cards.
 */
public class SerialLinkDevice {

	public static final int SOM = 0xFE;
	public static final String RELEASE = "STANDIN 1.0";

	private final Map<Integer, byte[]> devices = new HashMap<Integer, byte[]>();
	private final Map<Integer, LinkedList<byte[]>> spontaneous = new HashMap<Integer, LinkedList<byte[]>>();
	private final Map<Integer, Integer> polls = new HashMap<Integer, Integer>();
	private final List<int[]> commands = new ArrayList<int[]>();
	private final List<byte[]> commandData = new ArrayList<byte[]>();
	private volatile boolean silent;
	private volatile boolean closed;
	private ServerSocket server;
	private Pty pty;

	/** A device of the stand-in: its address, object class and object type. */
	public SerialLinkDevice device(int address, int objectClass, int objectType) {
		synchronized (devices) {
			devices.put(address, new byte[] {(byte) objectClass, (byte) objectType, 0});
			spontaneous.put(address, new LinkedList<byte[]>());
			polls.put(address, 0);
		}
		return this;
	}

	/** Answers on a TCP port of the loopback interface (0: any free port); returns the port. */
	public int listen(int port) throws IOException {
		server = Lines.listen(port, this::serve, "SerialLinkDevice");
		return server.getLocalPort();
	}

	/** Answers on a new pseudo-terminal; returns the path of its slave side (the serial port). */
	public String openPty() throws IOException {
		pty = new Pty();
		Lines.serve(pty, this::serve, "SerialLinkDevice");
		return pty.getSlave();
	}

	public void close() throws IOException {
		closed = true;
		if (server != null) server.close();
		if (pty != null) pty.close();
	}

	public void setSilent(boolean silent) {
		this.silent = silent;
	}

	/** Queues a card read of the device, given at its next poll (entry or exit). */
	public void badge(int address, String code, boolean entry) {
		final byte[] data = new byte[2 + 20 + 1];
		data[0] = 0;
		data[1] = 29; // card read
		final String digits = (code + "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF").substring(0, 40);
		for (int i = 0; i < 20; i++) data[2 + i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
		data[22] = (byte) (entry ? 1 : 0);
		synchronized (devices) {
			spontaneous.get(address).add(data);
		}
	}

	/** Polls the device got. */
	public int polls(int address) {
		synchronized (devices) {
			final Integer n = polls.get(address);
			return n == null ? 0 : n;
		}
	}

	/** Types of the commands (not polls) the device got, in order. */
	public List<Integer> commands(int address) {
		final List<Integer> types = new ArrayList<Integer>();
		synchronized (devices) {
			for (int[] c : commands) if (c[0] == address) types.add(c[1]);
		}
		return types;
	}

	/** Data of the last command of the type that the device got, null when none. */
	public byte[] lastCommand(int address, int type) {
		synchronized (devices) {
			for (int i = commands.size() - 1; i >= 0; i--)
				if (commands.get(i)[0] == address && commands.get(i)[1] == type) return commandData.get(i);
		}
		return null;
	}

	/* THE LINE */

	private void serve(InputStream in, OutputStream out) throws IOException {
		while (!closed) {
			int b;
			while ((b = in.read()) != SOM) if (b < 0) return;
			final int address = in.read();
			if (address < 0) return;
			if (address == 0 && !devices.containsKey(0)) continue; // a stuffed byte, not a frame
			final int length = unstuff(in);
			final byte[] body = new byte[length];
			for (int i = 0; i < length; i++) body[i] = (byte) unstuff(in);
			final int chk = in.read();
			int sum = SOM + address + length;
			for (byte x : body) sum += x & 0xFF;
			sum &= 0xFF;
			if (sum == SOM) sum = 0xAA;
			if (chk != sum || length < 1) continue;
			final byte[] reply = answer(address, body);
			if (reply != null && !silent) {
				out.write(frame(address, reply));
				out.flush();
			}
		}
	}

	private static int unstuff(InputStream in) throws IOException {
		final int b = in.read();
		if (b < 0) throw new IOException("closed");
		if (b == SOM) in.read();
		return b;
	}

	/** The reply (reply code, type, data) to a frame of one of the devices, null when none is due. */
	private byte[] answer(int address, byte[] body) {
		synchronized (devices) {
			final byte[] device = devices.get(address);
			if (device == null) return null; // another address, or the broadcast
			if (body.length == 1) {
				polls.put(address, polls.get(address) + 1);
				final byte[] next = spontaneous.get(address).poll();
				return next != null ? next : new byte[] {0};
			}
			final int type = body[1] & 0xFF;
			commands.add(new int[] {address, type});
			final byte[] data = new byte[body.length - 2];
			System.arraycopy(body, 2, data, 0, data.length);
			commandData.add(data);
			switch (type) {
				case 8: // status request
					return new byte[] {0, 9, device[0], device[1], device[2]};
				case 10: { // firmware release
					final ByteArrayOutputStream r = new ByteArrayOutputStream();
					r.write(0);
					r.write(11);
					r.write(device[0]);
					r.write(device[1]);
					text(r, "2020-01-01", 11);
					text(r, RELEASE, 11);
					r.write(0);
					text(r, "00:00:00", 9);
					r.write(0);
					text(r, "standin.field", 32);
					return r.toByteArray();
				}
				default:
					return new byte[] {0};
			}
		}
	}

	private static void text(ByteArrayOutputStream r, String s, int size) {
		for (int i = 0; i < size; i++) r.write(i < s.length() ? s.charAt(i) : ' ');
	}

	public static byte[] frame(int address, byte[] body) {
		final ByteArrayOutputStream f = new ByteArrayOutputStream();
		int sum = SOM + address + body.length;
		f.write(SOM);
		f.write(address);
		f.write(body.length);
		if (body.length == SOM) f.write(0);
		for (byte x : body) {
			f.write(x);
			if (x == (byte) SOM) f.write(0);
			sum += x & 0xFF;
		}
		sum &= 0xFF;
		f.write(sum == SOM ? 0xAA : sum);
		return f.toByteArray();
	}

	public static void main(String[] args) throws Exception {
		if (args.length < 2) {
			System.err.println("usage: SerialLinkDevice pty|PORT ADDRESS[:CLASS:TYPE]...");
			System.exit(2);
		}
		final SerialLinkDevice device = new SerialLinkDevice();
		for (int i = 1; i < args.length; i++) {
			final String[] p = args[i].split(":");
			device.device(Integer.parseInt(p[0]), p.length > 1 ? Integer.parseInt(p[1]) : 1, p.length > 2 ? Integer.parseInt(p[2]) : 6);
		}
		if ("pty".equals(args[0])) System.out.println("SERIAL PORT " + device.openPty());
		else System.out.println("TCP PORT " + device.listen(Integer.parseInt(args[0])));
		final BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			final String[] w = line.trim().split("\\s+");
			if (w.length == 3 && "badge".equals(w[0])) device.badge(Integer.parseInt(w[1]), w[2], true);
		}
		while (true) Thread.sleep(60000); // until killed
	}
}
