/*
 * Stand-in for a TRAX node (the network interface of one or more TRAX terminals), which is a
 * device and cannot be had here. It listens on 127.0.0.1 (the port given, or any free one) and
 * speaks the middleware's UDP packets (axs.field.bridge.tmc.connector.protocol.Protocol): on start
 * it sends an init packet to the server; each data packet for a terminal is acknowledged and the
 * terminal's reply sent back as a data packet, each command for the node is answered with a
 * command reply. A terminal echoes what it receives; a reset (%% or %%1) is answered !?0 or !?1,
 * SPACE with its free space, GS with the gate status. The node answers Z with its terminal map
 * (address 1 online) and any command it does not know with the command and "??".
 * Start: java -cp <classes> standin.tmc.TraxNode serverPort [port]
 */
package standin.tmc;

import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TraxNode implements Runnable {

	private final DatagramSocket socket;
	private final InetSocketAddress server;
	private final List<String> received = Collections.synchronizedList(new ArrayList<String>());
	private int number = 0;
	private volatile boolean finished;

	public TraxNode(int serverPort, int port) throws Exception {
		InetAddress local = InetAddress.getByName("127.0.0.1");
		socket = new DatagramSocket(new InetSocketAddress(local, port));
		socket.setSoTimeout(200);
		server = new InetSocketAddress(local, serverPort);
	}

	public static void main(String[] args) throws Exception {
		new TraxNode(Integer.parseInt(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0).run();
	}

	public int getPort() {
		return socket.getLocalPort();
	}

	/** The texts the node received, as "DATA address text" or "CMD text". */
	public List<String> getReceived() {
		return received;
	}

	public void close() {
		finished = true;
		socket.close();
	}

	@Override
	public void run() {
		send(new byte[] {2, 0, 0, 0});
		byte[] buffer = new byte[2048];
		while (!finished) {
			try {
				DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
				socket.receive(packet);
				handle(packet.getData(), packet.getLength());
			} catch (SocketTimeoutException e) {
				// nothing received
			} catch (Exception e) {
				if (!finished) e.printStackTrace();
			}
		}
	}

	private void handle(byte[] data, int length) {
		if (length < 4) return;
		int type = data[0];
		if (type == 3 && length > 4) {
			int address = data[4] & 0xFF;
			String text = text(data, 5, length);
			received.add("DATA " + address + " " + text);
			send(new byte[] {4, 0, data[2], 0});
			send(packet(3, ++number & 0xFF, address, terminal(text)));
		} else if (type == 6) {
			String text = text(data, 4, length);
			received.add("CMD " + text);
			send(packet(6, 0, -1, node(text)));
		}
	}

	/** What a terminal answers. */
	private static String terminal(String text) {
		String message = text.startsWith("@") ? text.substring(1) : text;
		if (message.equals("%%") || message.equals("%%0")) return "!?0";
		if (message.equals("%%1")) return "!?1";
		if (message.equals("SPACE")) return text + " 1024";
		if (message.startsWith("GS")) return "GS " + (message.equals("GS ?") ? "8" : message.substring(2).trim());
		return text;
	}

	/** What the node answers. */
	private static String node(String text) {
		if (text.equals("Z")) return "Z 1";
		if (text.startsWith("M ") || text.equals("M") || text.startsWith("CRYPT ")) return text;
		return text + " ??";
	}

	private static String text(byte[] data, int from, int length) {
		int end = from;
		while (end < length && data[end] != 0) end++;
		return new String(data, from, end - from, StandardCharsets.ISO_8859_1);
	}

	private static byte[] packet(int type, int number, int address, String text) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(type);
		out.write(0);
		out.write(number);
		out.write(0);
		if (address >= 0) out.write(address);
		byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
		out.write(bytes, 0, bytes.length);
		out.write(0);
		return out.toByteArray();
	}

	private void send(byte[] data) {
		try {
			socket.send(new DatagramPacket(data, data.length, server));
		} catch (Exception e) {
			if (!finished) e.printStackTrace();
		}
	}
}
