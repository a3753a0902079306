/*
 * Stand-in for an ESSER fire detection panel (a device that cannot be had here), on a
 * pseudo-terminal.
 */
package standin.esser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import standin.Pty;

/**
 * Stand-in for an ESSER panel on a pseudo-terminal: the master of the line that EsserProtocol
 * answers. Its telegrams are STX, the content stuffed (STX, ETX and ESC sent as ESC plus 0xF1,
 * 0xF2, 0xF3), a checksum that makes the content sum to zero, ETX. Every 50 ms it sends a
 * management polling telegram (type byte with bit 2 set), or the status telegram queued with
 * status(): a data telegram (type byte 0, code 16, number, function 1, length, then one message:
 * status, event type, object type, panel, address, detector, parameter, minute, hour, day,
 * month, year); a telegram left without reply for a second is sent again. The replies of the
 * bridge are kept as the hex of their content.
 */
public class EsserPanel implements Runnable {

	private static final int STX = 0x02, ETX = 0x03, ESC = 0x1B;

	private final Pty pty = new Pty();
	private final ConcurrentLinkedQueue<byte[]> toSend = new ConcurrentLinkedQueue<byte[]>();
	private final List<String> replies = Collections.synchronizedList(new ArrayList<String>());
	private volatile boolean closed;
	private int number;

	public EsserPanel() throws IOException {
		Thread t = new Thread(this, "EsserPanel");
		t.setDaemon(true);
		t.start();
	}

	/** The serial port to open. */
	public String getPort() {
		return pty.getSlave();
	}

	/** Queues a status message (status code, event type 0 for an activation) of an object. */
	public void status(int status, int eventType, int objectType, int panel, int address, int detector) {
		number = number % 255 + 1;
		byte[] m = { (byte) status, (byte) eventType, (byte) objectType, (byte) (panel >> 8), (byte) panel, (byte) (address >> 24),
				(byte) (address >> 16), (byte) (address >> 8), (byte) address, (byte) detector, 0, 0, 12, 1, 1, (byte) 0xFF };
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		b.write(0);
		b.write(16);
		b.write(number);
		b.write(1);
		b.write(0);
		b.write(1 + m.length);
		b.write(1);
		b.write(m, 0, m.length);
		toSend.add(b.toByteArray());
	}

	/** The replies of the bridge, as the hex of their content. */
	public List<String> getReplies() {
		synchronized (replies) {
			return new ArrayList<String>(replies);
		}
	}

	public void close() {
		closed = true;
		pty.close();
	}

	public void run() {
		try {
			while (!closed) {
				byte[] next = toSend.poll();
				write(next != null ? next : new byte[] { 0x04 });
				String reply = read();
				if (reply != null) replies.add(reply);
				else if (next != null) toSend.add(next);
				Thread.sleep(50);
			}
		} catch (Exception e) {
			// closed
		}
	}

	private void write(byte[] content) throws IOException {
		ByteArrayOutputStream f = new ByteArrayOutputStream();
		f.write(STX);
		int sum = 0;
		for (int i = 0; i <= content.length; i++) {
			int b = i < content.length ? content[i] & 0xFF : (-sum) & 0xFF;
			sum += b;
			if (b == STX || b == ETX || b == ESC) {
				f.write(ESC);
				b = b == STX ? 0xF1 : b == ETX ? 0xF2 : 0xF3;
			}
			f.write(b);
		}
		f.write(ETX);
		pty.out.write(f.toByteArray());
	}

	/** One telegram of the bridge: the hex of its content, without the checksum; null when none came. */
	private String read() throws IOException {
		int b;
		while ((b = pty.read(1000)) != STX) {
			if (b == -2) return null;
			if (b < 0) throw new IOException("closed");
		}
		ByteArrayOutputStream content = new ByteArrayOutputStream();
		while ((b = pty.in.read()) != ETX) {
			if (b < 0) throw new IOException("closed");
			if (b == ESC) {
				int e = pty.in.read();
				b = e == 0xF1 ? STX : e == 0xF2 ? ETX : ESC;
			}
			content.write(b);
		}
		StringBuilder hex = new StringBuilder();
		byte[] c = content.toByteArray();
		for (int i = 0; i < c.length - 1; i++) hex.append(String.format("%02X", c[i] & 0xFF));
		return hex.toString();
	}
}
