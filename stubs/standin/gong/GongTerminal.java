package standin.gong;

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
 * STAND-IN (not a part of the product): a Gong attendance terminal on the network, for tests and
 * tries without the device. It listens on a TCP port of the loopback interface and answers the
 * packets the Gong bridge writes:
 * <pre>
 * 0x01 to(2) from(2) number(2) priority(2) command [0x02 data] crc(4 hex digits) 0x04
 * </pre>
 * (two-digit decimal header fields; the crc is the CRC-16 with polynomial 0xA001, seed 0, of the
 * bytes from 0x01 to the end of the data, in hex). Each packet gets an answer with the same
 * command: the number of stored records for "RE,NR" (four hex digits, low byte first), the version
 * for "VE", an empty data part (the acknowledge) for every other command. Packets with a wrong crc
 * are counted and get no answer.
 * <p>
 * Run alone: {@code java standin.gong.GongTerminal PORT}.
 */
public class GongTerminal {

	public static final int SOM = 0x01, DTA = 0x02, END = 0x04;
	public static final String VERSION = "STANDIN 1.0";

	private final ServerSocket server;
	private final List<String> commands = new ArrayList<String>();
	private volatile int records;
	private volatile int badPackets;
	private volatile boolean closed;

	public GongTerminal(int port) throws IOException {
		server = Lines.listen(port, this::serve, "GongTerminal");
	}

	public int getPort() {
		return server.getLocalPort();
	}

	public void close() throws IOException {
		closed = true;
		server.close();
	}

	/** The number of records the terminal holds. */
	public void setRecords(int records) {
		this.records = records;
	}

	/** The commands received with a right crc, in order. */
	public synchronized List<String> getCommands() {
		return new ArrayList<String>(commands);
	}

	public int getBadPackets() {
		return badPackets;
	}

	private void serve(InputStream in, OutputStream out) throws IOException {
		ByteArrayOutputStream packet = null;
		for (int b; (b = in.read()) >= 0 && !closed; ) {
			if (b == SOM) {
				packet = new ByteArrayOutputStream();
				packet.write(b);
			} else if (b == END && packet != null) {
				handle(packet.toByteArray(), out);
				packet = null;
			} else if (packet != null) {
				packet.write(b);
			}
		}
	}

	private void handle(byte[] p, OutputStream out) throws IOException {
		String text = new String(p, StandardCharsets.ISO_8859_1);
		if (p.length < 13 || !hex(crc(p, p.length - 4)).equalsIgnoreCase(text.substring(p.length - 4))) {
			badPackets++;
			return;
		}
		String body = text.substring(9, p.length - 4);
		int dta = body.indexOf(DTA);
		String command = dta < 0 ? body : body.substring(0, dta);
		synchronized (this) {
			commands.add(command);
		}
		String data;
		if (command.equals("RE,NR")) data = hex((records & 0xFF) << 8 | (records >> 8 & 0xFF));
		else if (command.equals("VE")) data = VERSION;
		else data = null;
		String reply = "\u0001" + "00" + text.substring(1, 3) + text.substring(5, 9) + command + (data == null ? "" : "\u0002" + data);
		byte[] r = reply.getBytes(StandardCharsets.ISO_8859_1);
		ByteArrayOutputStream f = new ByteArrayOutputStream();
		f.write(r, 0, r.length);
		byte[] c = hex(crc(r, r.length)).getBytes(StandardCharsets.ISO_8859_1);
		f.write(c, 0, c.length);
		f.write(END);
		out.write(f.toByteArray());
		out.flush();
	}

	/** CRC-16, polynomial 0xA001 (reflected), seed 0. */
	static int crc(byte[] b, int to) {
		int crc = 0;
		for (int i = 0; i < to; i++) {
			crc ^= b[i] & 0xFF;
			for (int k = 0; k < 8; k++) crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
		}
		return crc;
	}

	private static String hex(int value) {
		String h = "000" + Integer.toHexString(value & 0xFFFF);
		return h.substring(h.length() - 4);
	}

	public static void main(String[] args) throws Exception {
		System.out.println("TCP PORT " + new GongTerminal(Integer.parseInt(args[0])).getPort());
		while (true) Thread.sleep(60000); // until killed
	}
}
