/*
 * Stand-in for a Tecnoalarm TP intrusion panel (a device that cannot be had here), on 127.0.0.1.
 */
package standin.tecnoalarm;

import axs.util.crc.Crc16Modbus;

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
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for a TP panel on 127.0.0.1, without encryption, the slave of the frames that
 * TpPacketHandler writes: SOM (0x02), the three bytes of the user code, command, length, data, and
 * the CRC16 Modbus, low byte first, of the frame up to its last byte before the CRC but that one.
 * Each command is answered with ACK (0x06) and the user code of the command: a status request of
 * inputs (command 15, first and last address low byte first) with one status byte an input, the
 * bits set with input(); every other command with no data. The commands are kept as
 * "command:first:last" for status requests, "command" for the others.
 */
public class TpPanel implements Runnable {

	private static final int SOM = 0x02, ACK = 0x06, INPUT_STATUS = 15;

	private final ServerSocket server;
	private final List<String> received = Collections.synchronizedList(new ArrayList<String>());
	private final Map<Integer, Integer> inputs = new ConcurrentHashMap<Integer, Integer>();
	private volatile boolean closed;

	public TpPanel() throws IOException {
		server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Thread t = new Thread(this, "TpPanel");
		t.setDaemon(true);
		t.start();
	}

	public int getPort() {
		return server.getLocalPort();
	}

	/** Sets the status bits (bit 0 alarm, 1 tamper, ...) of the input at the address. */
	public void input(int address, int bits) {
		inputs.put(address, bits);
	}

	public List<String> getReceived() {
		synchronized (received) {
			return new ArrayList<String>(received);
		}
	}

	public void close() throws IOException {
		closed = true;
		server.close();
	}

	public void run() {
		while (!closed) {
			try (Socket s = server.accept()) {
				InputStream in = s.getInputStream();
				OutputStream out = s.getOutputStream();
				while (!closed) {
					while (next(in) != SOM) {
						// skip to the start of a frame
					}
					byte[] user = { (byte) next(in), (byte) next(in), (byte) next(in) };
					int command = next(in);
					byte[] data = new byte[next(in)];
					for (int i = 0; i < data.length; i++) data[i] = (byte) next(in);
					next(in);
					next(in);
					byte[] reply = new byte[0];
					if (command == INPUT_STATUS && data.length == 4) {
						int first = (data[0] & 0xFF) | (data[1] & 0xFF) << 8, last = (data[2] & 0xFF) | (data[3] & 0xFF) << 8;
						received.add(command + ":" + first + ":" + last);
						reply = new byte[last - first + 1];
						for (int a = first; a <= last; a++) {
							Integer bits = inputs.get(a);
							reply[a - first] = (byte) (bits == null ? 0 : bits);
						}
					} else {
						received.add(String.valueOf(command));
					}
					out.write(frame(user, reply));
					out.flush();
				}
			} catch (IOException e) {
				// the link was closed: wait for the next one
			}
		}
	}

	private static byte[] frame(byte[] user, byte[] data) {
		ByteArrayOutputStream f = new ByteArrayOutputStream();
		f.write(SOM);
		f.write(user, 0, user.length);
		f.write(ACK);
		f.write(data.length);
		f.write(data, 0, data.length);
		byte[] b = f.toByteArray();
		short crc = Crc16Modbus.asShort(b, 0, b.length - 1);
		f.write(crc & 0xFF);
		f.write((crc >> 8) & 0xFF);
		return f.toByteArray();
	}

	private static int next(InputStream in) throws IOException {
		int b = in.read();
		if (b < 0) throw new IOException("closed");
		return b;
	}
}
