package standin.tty1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import standin.Lines;
import standin.Pty;

/**
 * STAND-IN (not a part of the product): a terminal of the TTY1 line protocol (the Cantor, Chorus and
 * X1 families), for tests and tries without the device. It answers on a pseudo-terminal (a serial
 * line) or on a TCP port of the loopback interface (an Ethernet terminal), with the frames the
 * bridges write and read:
 * <pre>
 * '$' code address(2 digits) data... crc CR LF
 * </pre>
 * where the crc is the modulus 10 check digit of the address and the data (plain, or extended for
 * data that is not digits: each byte taken as its high nibble plus its low nibble). A polled terminal answers a
 * status request (N) with its status (J), a transaction request (G) with its next transaction (I,
 * empty when it has none), a time (M) with an acknowledge (K); a broadcast time (H) and the
 * acknowledges of the bridge (K, k, L) get no answer, every other frame an acknowledge. An Ethernet
 * terminal also sends its status unasked (the token) at a fixed period while it is connected.
 * Frames with a wrong crc are dropped and counted.
 * <p>
 * Run alone: {@code java standin.tty1.Tty1Device pty|PORT ADDRESS [TOKEN_MILLIS]}.
 */
public class Tty1Device {

	private final byte[] address;
	private final List<String> received = Collections.synchronizedList(new ArrayList<String>());
	private final LinkedList<String> transactions = new LinkedList<String>();
	private volatile char status = '0';
	private volatile int badFrames;
	private volatile boolean closed;
	private volatile OutputStream line;
	private ServerSocket server;
	private Socket client;
	private Pty pty;

	public Tty1Device(int address) {
		this.address = new byte[] {(byte) ('0' + address / 10), (byte) ('0' + address % 10)};
	}

	/** Answers on a TCP port of the loopback interface (0: any free port); returns the port. */
	public int listen(int port) throws IOException {
		server = new ServerSocket(port, 1, InetAddress.getByName("127.0.0.1"));
		start(new Runnable() {
			public void run() {
				while (!closed) {
					try (Socket s = server.accept()) {
						client = s;
						serve(s.getInputStream(), s.getOutputStream());
					} catch (IOException e) {
						// the link was closed: wait for the next one
					}
					line = null;
				}
			}
		});
		return server.getLocalPort();
	}

	/** Answers on a new pseudo-terminal; returns the path of its slave side (the serial port). */
	public String openPty() throws IOException {
		pty = new Pty();
		Lines.serve(pty, this::serve, "Tty1Device");
		return pty.getSlave();
	}

	/** Sends the status unasked every period while a link is open, as an Ethernet terminal does. */
	public void token(final long millis) {
		start(new Runnable() {
			public void run() {
				while (!closed) {
					try {
						Thread.sleep(millis);
						OutputStream out = line;
						if (out != null) write(out, 'J', "" + status);
					} catch (Exception e) {
						// the link is down: the next one gets the token
					}
				}
			}
		});
	}

	public void close() throws IOException {
		closed = true;
		if (server != null) server.close();
		if (client != null) client.close();
		if (pty != null) pty.close();
	}

	/** The status character: 0 normal, 1 time sync, 2 transactions present, 5 unconfigured. */
	public void setStatus(char status) {
		this.status = status;
	}

	/** Queues the data of a transaction, given at the next transaction request. */
	public void addTransaction(String data) {
		synchronized (transactions) {
			transactions.add(data);
		}
	}

	/** The frames received with a right crc, as code, address and data ("N01", "M01..."). */
	public List<String> getReceived() {
		synchronized (received) {
			return new ArrayList<String>(received);
		}
	}

	/** True when a frame of the code was received. */
	public boolean hasReceived(char code) {
		for (String s : getReceived())
			if (s.charAt(0) == code) return true;
		return false;
	}

	public int getBadFrames() {
		return badFrames;
	}

	/* THE LINE */

	private void serve(InputStream in, OutputStream out) throws IOException {
		line = out;
		ByteArrayOutputStream frame = new ByteArrayOutputStream();
		boolean inFrame = false;
		for (int b; (b = in.read()) >= 0 && !closed; ) {
			if (b == '$') {
				inFrame = true;
				frame.reset();
			} else if (inFrame && b == '\r') {
				inFrame = false;
				handle(frame.toByteArray(), out);
			} else if (inFrame) {
				frame.write(b);
			}
		}
	}

	private void handle(byte[] f, OutputStream out) throws IOException {
		if (f.length < 4 || crc(f, 1, f.length - 1, true) != f[f.length - 1] && crc(f, 1, f.length - 1, false) != f[f.length - 1]) {
			badFrames++;
			return;
		}
		String text = new String(f, 0, f.length - 1, StandardCharsets.ISO_8859_1);
		received.add(text);
		char code = text.charAt(0);
		boolean mine = f[1] == address[0] && f[2] == address[1];
		if (!mine) return; // another terminal, or a broadcast (no answer)
		switch (code) {
			case 'N':
				write(out, 'J', "" + status);
				break;
			case 'G': {
				String next;
				synchronized (transactions) {
					next = transactions.poll();
				}
				write(out, 'I', next == null ? "" : next);
				if (transactions.isEmpty() && status == '2') status = '0';
				break;
			}
			case 'H':
			case 'K':
			case 'k':
			case 'L':
				break;
			default:
				write(out, 'K', "");
		}
	}

	private synchronized void write(OutputStream out, char code, String data) throws IOException {
		ByteArrayOutputStream f = new ByteArrayOutputStream();
		f.write('$');
		f.write(code);
		f.write(address, 0, 2);
		byte[] d = data.getBytes(StandardCharsets.ISO_8859_1);
		f.write(d, 0, d.length);
		byte[] a = f.toByteArray();
		f.write(crc(a, 2, a.length, true));
		f.write('\r');
		f.write('\n');
		out.write(f.toByteArray());
		out.flush();
	}

	/**
	 * The modulus 10 check digit of the bytes from (included) to (excluded); extended, each byte
	 * counts as its high nibble plus its low nibble, else as its distance from '0'.
	 */
	static byte crc(byte[] b, int from, int to, boolean extended) {
		int sum = 0;
		boolean odd = false;
		for (int i = from; i < to; i++) {
			int v = b[i] - '0';
			if (extended) {
				v &= 0x7F;
				v = ((v >>> 4) & 0x0F) + ((v & 0x0F) > 9 ? (v & 0x0F) - 9 : (v & 0x0F));
			}
			if (odd) {
				v *= 2;
				if (v >= 10) v = v % 10 + v / 10;
			}
			sum += v;
			odd = !odd;
		}
		int digit = 10 - sum % 10;
		return (byte) ('0' + (digit >= 10 ? 0 : digit));
	}

	private static void start(Runnable r) {
		Thread t = new Thread(r, "Tty1Device");
		t.setDaemon(true);
		t.start();
	}

	public static void main(String[] args) throws Exception {
		if (args.length < 2) {
			System.err.println("usage: Tty1Device pty|PORT ADDRESS [TOKEN_MILLIS]");
			System.exit(2);
		}
		Tty1Device device = new Tty1Device(Integer.parseInt(args[1]));
		if ("pty".equals(args[0])) System.out.println("SERIAL PORT " + device.openPty());
		else System.out.println("TCP PORT " + device.listen(Integer.parseInt(args[0])));
		if (args.length > 2) device.token(Long.parseLong(args[2]));
		while (true) Thread.sleep(60000); // until killed
	}
}
