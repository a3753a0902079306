package standin.siku;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import standin.Lines;

/**
 * STAND-IN (not a part of the product): a Siku terminal on the network, for tests and tries
 * without the device. It listens on a TCP port of the loopback interface and answers the packets
 * the Siku bridge writes:
 * <pre>
 * SOH(0x01) address(2) [STX(0x02) command(2) data ETX(0x03)] checksum CR(0x0D)
 * </pre>
 * (the checksum is the XOR of the bytes from SOH to the one before it, one more when it would be
 * SOH or CR). The status request (36) gets its status back (36 and a hex word: bit 15 power ok,
 * 13 records stored, 12 out of order, 0-3 inputs closed, 4-7 outputs active), every other packet
 * the acknowledge (a packet without command whose data is ACK, 0x06). Packets with a wrong
 * checksum are counted and get no answer.
 * <p>
 * Run alone: {@code java standin.siku.SikuTerminal PORT ADDRESS}.
 */
public class SikuTerminal {

	public static final int SOH = 0x01, STX = 0x02, ETX = 0x03, ACK = 0x06, CR = 0x0D;
	public static final int POWER_OK = 1 << 15, OUT_OF_ORDER = 1 << 12;

	private final byte[] address;
	private final ServerSocket server;
	private final List<String> commands = new ArrayList<String>();
	private volatile int status = POWER_OK;
	private volatile int badPackets;
	private volatile boolean closed;

	public SikuTerminal(int port, int address) throws IOException {
		this.address = new byte[] {(byte) ('0' + address / 10), (byte) ('0' + address % 10)};
		server = Lines.listen(port, this::serve, "SikuTerminal");
	}

	public int getPort() {
		return server.getLocalPort();
	}

	public void close() throws IOException {
		closed = true;
		server.close();
	}

	/** The status word the terminal reports. */
	public void setStatus(int status) {
		this.status = status;
	}

	/** The commands of the packets received with a right checksum, in order. */
	public synchronized List<String> getCommands() {
		return new ArrayList<String>(commands);
	}

	public int getBadPackets() {
		return badPackets;
	}

	private void serve(InputStream in, OutputStream out) throws IOException {
		ByteArrayOutputStream packet = null;
		for (int b; (b = in.read()) >= 0 && !closed; ) {
			if (packet == null && b != SOH) continue;
			if (packet == null) packet = new ByteArrayOutputStream();
			packet.write(b);
			if (b == CR) {
				handle(packet.toByteArray(), out);
				packet = null;
			}
		}
	}

	private void handle(byte[] p, OutputStream out) throws IOException {
		if (p.length < 5 || checksum(p, p.length - 2) != (p[p.length - 2] & 0xFF)) {
			badPackets++;
			return;
		}
		String command = p.length > 6 && p[3] == STX ? new String(p, 4, 2, StandardCharsets.ISO_8859_1) : "";
		synchronized (this) {
			commands.add(command);
		}
		if (command.equals("36")) {
			String word = "000" + Integer.toHexString(status).toUpperCase();
			write(out, "36" + word.substring(word.length() - 4), true);
		} else {
			write(out, String.valueOf((char) ACK), false);
		}
	}

	private void write(OutputStream out, String data, boolean complete) throws IOException {
		ByteArrayOutputStream f = new ByteArrayOutputStream();
		f.write(SOH);
		f.write(address, 0, 2);
		if (complete) f.write(STX);
		byte[] d = data.getBytes(StandardCharsets.ISO_8859_1);
		f.write(d, 0, d.length);
		if (complete) f.write(ETX);
		byte[] body = f.toByteArray();
		f.write(checksum(body, body.length));
		f.write(CR);
		out.write(f.toByteArray());
		out.flush();
	}

	private static int checksum(byte[] b, int to) {
		int cs = 0;
		for (int i = 0; i < to; i++) cs ^= b[i] & 0xFF;
		return cs == SOH || cs == CR ? cs + 1 : cs;
	}

	public static void main(String[] args) throws Exception {
		System.out.println("TCP PORT " + new SikuTerminal(Integer.parseInt(args[0]), Integer.parseInt(args[1])).getPort());
		while (true) Thread.sleep(60000); // until killed
	}
}
