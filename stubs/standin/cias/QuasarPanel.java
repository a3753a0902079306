/*
 * Stand-in for a Quasar intrusion panel (a device that cannot be had here), on 127.0.0.1.
 */
package standin.cias;

import axs.util.crc.Crc16CCITT;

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
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Stand-in for a Quasar panel on 127.0.0.1: the master of the link that QuasarSecProtocol
 * speaks. It takes one connection, polls the slave every 100 ms, answers a login with the
 * operator, and sends the status packets queued with status(). Frames: SOM, address, code, data,
 * two zero bytes, CRC16-CCITT of all that, EOM; SOM, EOM and DLE escaped as DLE plus the byte with
 * bit 7 set. The codes the slave sent are kept in order.
 */
public class QuasarPanel implements Runnable {

	private static final int SOM = 0x01, EOM = 0x03, DLE = 0x10;

	private final ServerSocket server;
	private final int slave;
	private final List<Integer> received = Collections.synchronizedList(new ArrayList<Integer>());
	private final ConcurrentLinkedQueue<byte[]> toSend = new ConcurrentLinkedQueue<byte[]>();
	private volatile boolean closed;

	public QuasarPanel(int slave) throws IOException {
		this.slave = slave;
		server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Thread t = new Thread(this, "QuasarPanel");
		t.setDaemon(true);
		t.start();
	}

	public int getPort() {
		return server.getLocalPort();
	}

	/** The message codes the slave sent, in order. */
	public List<Integer> getReceived() {
		synchronized (received) {
			return new ArrayList<Integer>(received);
		}
	}

	/** Queues a status packet: object type, acronym number, status bits. */
	public void status(int type, int number, int bits) {
		toSend.add(frame(0x20, new byte[] { (byte) type, (byte) (number >> 8), (byte) number, (byte) bits }));
	}

	public void close() throws IOException {
		closed = true;
		server.close();
	}

	public void run() {
		try {
			Socket s = server.accept();
			s.setSoTimeout(2000);
			InputStream in = s.getInputStream();
			OutputStream out = s.getOutputStream();
			while (!closed) {
				byte[] next = toSend.poll();
				out.write(next != null ? next : frame(0x10, new byte[0]));
				out.flush();
				byte[] reply = read(in);
				int code = reply[1] & 0xFF;
				received.add(code);
				if (code == 0x30) {
					out.write(frame(0x40, new byte[] { reply[2] }));
					out.flush();
					received.add(read(in)[1] & 0xFF);
				}
				Thread.sleep(100);
			}
			s.close();
		} catch (Exception e) {
			if (!closed) e.printStackTrace();
		}
	}

	private byte[] frame(int code, byte[] data) {
		ByteArrayOutputStream raw = new ByteArrayOutputStream();
		raw.write(SOM);
		raw.write(slave);
		raw.write(code);
		raw.write(data, 0, data.length);
		raw.write(0);
		raw.write(0);
		byte[] r = raw.toByteArray();
		short crc = Crc16CCITT.asShort(r, 0, r.length);
		ByteArrayOutputStream f = new ByteArrayOutputStream();
		f.write(SOM);
		for (int i = 1; i < r.length + 2; i++) {
			int b = i < r.length ? r[i] & 0xFF : (i == r.length ? (crc >> 8) & 0xFF : crc & 0xFF);
			if (b == SOM || b == EOM || b == DLE) {
				f.write(DLE);
				b |= 0x80;
			}
			f.write(b);
		}
		f.write(EOM);
		return f.toByteArray();
	}

	/** One frame without SOM, EOM, stuffing and CRC: address, code, data. */
	private static byte[] read(InputStream in) throws IOException {
		int b;
		while ((b = in.read()) != SOM) {
			if (b < 0) throw new IOException("closed");
		}
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		while ((b = in.read()) != EOM) {
			if (b < 0) throw new IOException("closed");
			if (b == DLE) b = in.read() & 0x7F;
			body.write(b);
		}
		byte[] all = body.toByteArray();
		byte[] frame = new byte[all.length - 4];
		System.arraycopy(all, 0, frame, 0, frame.length);
		return frame;
	}
}
