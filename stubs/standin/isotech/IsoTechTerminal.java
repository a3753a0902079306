package standin.isotech;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * STAND-IN (not a part of the product): an IsoTech terminal on the network, for tests and tries
 * without the device. It answers on a UDP port of the loopback interface the status request of the
 * IsoTech bridge ("READ STATUS 00") with its status, a text of fixed-width fields in this order:
 * date and time (yyMMddHHmmss, its clock), legal day (8), legal time (4), stored transactions (5
 * digits), 3, users (5), firmware length (5), system id (1), power (1: 0 mains, 1 battery),
 * description (3), reader status (4 and 4), 13, ip (12), firmware name (16), netmask (12),
 * gateway (12), 1, 17, serial (10), 2, three timeouts (5 each), protocol (5), filler (30), 1.
 * <p>
 * Run alone: {@code java standin.isotech.IsoTechTerminal PORT}.
 */
public class IsoTechTerminal implements Runnable {

	public static final String STATUS_REQUEST = "READ STATUS 00";
	public static final String FIRMWARE = "STANDIN 1.0";

	private final DatagramSocket socket;
	private final List<String> received = Collections.synchronizedList(new ArrayList<String>());
	private volatile int transactions;
	private volatile boolean closed;

	public IsoTechTerminal(int port) throws Exception {
		socket = new DatagramSocket(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
		socket.setSoTimeout(200);
		Thread t = new Thread(this, "IsoTechTerminal");
		t.setDaemon(true);
		t.start();
	}

	public int getPort() {
		return socket.getLocalPort();
	}

	public void close() {
		closed = true;
		socket.close();
	}

	/** The number of transactions the terminal stores. */
	public void setTransactions(int transactions) {
		this.transactions = transactions;
	}

	/** The requests received. */
	public List<String> getReceived() {
		synchronized (received) {
			return new ArrayList<String>(received);
		}
	}

	@Override
	public void run() {
		byte[] buffer = new byte[512];
		while (!closed) {
			try {
				DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
				socket.receive(packet);
				String request = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.ISO_8859_1);
				received.add(request);
				if (request.equals(STATUS_REQUEST)) {
					byte[] status = status().getBytes(StandardCharsets.ISO_8859_1);
					socket.send(new DatagramPacket(status, status.length, packet.getSocketAddress()));
				}
			} catch (SocketTimeoutException e) {
				// nothing received
			} catch (Exception e) {
				if (!closed) e.printStackTrace();
			}
		}
	}

	private String status() {
		StringBuilder s = new StringBuilder();
		s.append(new SimpleDateFormat("yyMMddHHmmss").format(new Date()));
		field(s, "", 8);
		field(s, "", 4);
		field(s, String.format("%05d", transactions), 5);
		field(s, "", 3);
		field(s, "00000", 5);
		field(s, "00000", 5);
		field(s, "1", 1);
		field(s, "0", 1);
		field(s, "", 3);
		field(s, "9999", 4);
		field(s, "9999", 4);
		field(s, "", 13);
		// These address, netmask, gateway and serial values are fixed here; a real terminal
		// reports its own.
		field(s, "127000000001", 12);
		field(s, FIRMWARE, 16);
		field(s, "255255255000", 12);
		field(s, "127000000001", 12);
		field(s, "", 1);
		field(s, "", 17);
		field(s, "0000000001", 10);
		field(s, "", 2);
		field(s, "00005", 5);
		field(s, "00005", 5);
		field(s, "00005", 5);
		field(s, "00001", 5);
		field(s, "", 30);
		field(s, "", 1);
		return s.toString();
	}

	private static void field(StringBuilder s, String value, int width) {
		s.append(value);
		for (int i = value.length(); i < width; i++) s.append(' ');
	}

	public static void main(String[] args) throws Exception {
		System.out.println("UDP PORT " + new IsoTechTerminal(Integer.parseInt(args[0])).getPort());
		while (true) Thread.sleep(60000); // until killed
	}
}
