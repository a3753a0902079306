/*
 * Stand-in for a SCAME S81 fire and gas main unit (a device that cannot be had here), on 127.0.0.1.
 */
package standin.scame;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for an S81 main unit on 127.0.0.1, speaking the frames of S81Packet:
 * STX, number|0x80, identifier, length|0x80, body, sum|0x80, xor|0x80, ETX (both checks over the
 * identifier, the length and the body, on 7 bits). Each command (0x1F) is acknowledged (0x06 with
 * its number); a status request of the main unit (body 36, 34) is answered, after the ACK, with
 * the end-of-alignment event of the main unit. event() sends an event (0x12) of the main unit with
 * the time of now. The packets of the bridge are kept as "identifier:number:body".
 */
public class S81Panel implements Runnable {

	private static final int STX = 0x02, ETX = 0x03, ACK = 0x06, EVENT = 0x12, COMMAND = 0x1F;

	private final ServerSocket server;
	private final List<String> received = Collections.synchronizedList(new ArrayList<String>());
	private volatile OutputStream out;
	private volatile String acronym = "000";
	private volatile boolean closed;
	private int number;

	public S81Panel() throws IOException {
		server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Thread t = new Thread(this, "S81Panel");
		t.setDaemon(true);
		t.start();
	}

	public int getPort() {
		return server.getLocalPort();
	}

	/** The packets the bridge sent, in order, as "identifier:number:body". */
	public List<String> getReceived() {
		synchronized (received) {
			return new ArrayList<String>(received);
		}
	}

	/** Sends an event of the main unit with the code of the event and the time of now. */
	public void event(int code) throws IOException {
		send(EVENT, eventBody(code, "000", System.currentTimeMillis() / 1000));
	}

	public void close() throws IOException {
		closed = true;
		server.close();
	}

	public void run() {
		while (!closed) {
			try (Socket s = server.accept()) {
				InputStream in = s.getInputStream();
				out = s.getOutputStream();
				while (!closed) {
					int[] head = new int[3];
					byte[] body = read(in, head);
					received.add(head[1] + ":" + head[0] + ":" + new String(body, "ISO-8859-1"));
					if (head[1] != COMMAND) continue;
					send(ACK, head[0], new byte[0]);
					if (body.length >= 5 && body[0] == 36 && body[1] == 34) {
						acronym = new String(body, 2, 3, "ISO-8859-1");
						send(EVENT, eventBody(32, "100", System.currentTimeMillis() / 1000));
					}
				}
			} catch (IOException e) {
				// the link was closed: wait for the next one
			}
		}
	}

	/**
	 * Body of an event of the main unit (0x26): code, acronym as the bridge sends it, marker of
	 * start ("000") or end ("100", read backwards) of an alignment, time in seconds 7 bits a byte
	 * with bit 7 set.
	 */
	private byte[] eventBody(int code, String marker, long seconds) throws IOException {
		byte[] b = new byte[19];
		java.util.Arrays.fill(b, (byte) '0');
		b[0] = 0x26;
		b[1] = (byte) code;
		System.arraycopy(acronym.getBytes("ISO-8859-1"), 0, b, 2, 3);
		System.arraycopy(marker.getBytes("ISO-8859-1"), 0, b, 11, 3);
		for (int i = 0; i < 5; i++) b[14 + i] = (byte) (0x80 | ((seconds >> (7 * i)) & 0x7F));
		return b;
	}

	private synchronized void send(int identifier, byte[] body) throws IOException {
		number = number % 127 + 1;
		send(identifier, number, body);
	}

	private synchronized void send(int identifier, int n, byte[] body) throws IOException {
		ByteArrayOutputStream f = new ByteArrayOutputStream();
		f.write(STX);
		f.write(0x80 | n);
		f.write(identifier);
		f.write(0x80 | body.length);
		f.write(body, 0, body.length);
		int sum = identifier + body.length, xor = identifier ^ body.length;
		for (byte c : body) {
			sum += c & 0xFF;
			xor ^= c & 0xFF;
		}
		f.write(0x80 | (sum & 0x7F));
		f.write(0x80 | (xor & 0x7F));
		f.write(ETX);
		out.write(f.toByteArray());
		out.flush();
	}

	/** One frame: its number, identifier and length in head, its body returned. */
	private static byte[] read(InputStream in, int[] head) throws IOException {
		while (next(in) != STX) {
			// skip to the start of a frame
		}
		head[0] = next(in) & 0x7F;
		head[1] = next(in);
		head[2] = next(in) & 0x7F;
		byte[] body = new byte[head[2]];
		for (int i = 0; i < body.length; i++) body[i] = (byte) next(in);
		next(in);
		next(in);
		if (next(in) != ETX) throw new IOException("no ETX");
		return body;
	}

	private static int next(InputStream in) throws IOException {
		int b = in.read();
		if (b < 0) throw new IOException("closed");
		return b;
	}
}
