package standin.biolock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.Lines;
import standin.Pty;

/**
 * STAND-IN (not a part of the product): a biometric reader on an RS485 line (a pseudo-terminal),
 * for tests and tries without the device. It reads the packets the biometric bridge writes:
 * <pre>
 * 0x02 LEN address command data... checksum 0x03
 * </pre>
 * (LEN counts the address, the command and the data; the checksum is the XOR of the bytes from LEN
 * to the last data byte). A packet to its address gets its next event back in the same form, with
 * the command and the event type ahead of the data: "no event" (0xFF) when it has none. Broadcast
 * packets (address 0), as the time, get no answer. Packets with a wrong checksum are counted and
 * get no answer.
 * <p>
 * Run alone: {@code java standin.biolock.BioReader ADDRESS}; it prints the serial port.
 */
public class BioReader {

	public static final int SOM = 2, EOM = 3, NO_EVENT = 0xFF;

	private final int address;
	private final Pty pty;
	private final List<byte[]> received = new ArrayList<byte[]>();
	private volatile int badPackets;
	private volatile boolean closed;

	public BioReader(int address) throws IOException {
		this.address = address;
		pty = new Pty();
		Lines.serve(pty, this::serve, "BioReader");
	}

	public String getPort() {
		return pty.getSlave();
	}

	public void close() {
		closed = true;
		pty.close();
	}

	/** The packets received with a right checksum: address, command and data. */
	public synchronized List<byte[]> getReceived() {
		return new ArrayList<byte[]>(received);
	}

	public int getBadPackets() {
		return badPackets;
	}

	private void serve(InputStream in, OutputStream out) throws IOException {
		while (!closed) {
			int b = in.read();
			if (b < 0) return;
			if (b != SOM) continue;
			int len = in.read();
			if (len < 2) continue;
			byte[] body = new byte[len];
			int check = len;
			for (int i = 0; i < len; i++) {
				body[i] = (byte) in.read();
				check ^= body[i] & 0xFF;
			}
			int chk = in.read();
			int eom = in.read();
			if (chk != check || eom != EOM) {
				badPackets++;
				continue;
			}
			synchronized (this) {
				received.add(body);
			}
			if ((body[0] & 0xFF) != address) continue; // broadcast or another reader
			out.write(packet(new byte[] {(byte) address, body[1], (byte) NO_EVENT}));
			out.flush();
		}
	}

	private static byte[] packet(byte[] body) {
		ByteArrayOutputStream p = new ByteArrayOutputStream();
		p.write(SOM);
		p.write(body.length);
		int check = body.length;
		for (byte x : body) {
			p.write(x);
			check ^= x & 0xFF;
		}
		p.write(check);
		p.write(EOM);
		return p.toByteArray();
	}

	public static void main(String[] args) throws Exception {
		System.out.println("SERIAL PORT " + new BioReader(Integer.parseInt(args[0])).getPort());
		while (true) Thread.sleep(60000); // until killed
	}
}
