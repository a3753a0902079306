/*
 * Stand-in for a TRAX node (the network interface of one or more TRAX terminals), which is a
 * device and cannot be had here. It listens on the address given (127.0.0.1 by default; a node
 * beside a field controller whose middleware server has the node port on 127.0.0.1 takes an
 * address of its own, such as 127.0.0.2) and the port given (or any free one), and speaks the
 * middleware's UDP packets (axs.field.bridge.tmc.connector.protocol.Protocol): on start it sends an
 * init packet to the server; each data packet for a terminal is acknowledged and the terminal's
 * replies sent back as data packets, each command for the node is answered with a command reply.
 * The node answers Z with its terminal map (address 1 online), M and CRYPT with themselves and any
 * other command with the command and "??".
 * The terminal answers from its own state (gate status, CFG properties, files):
 *   %% or %%1 (reset)          !?0 or !?1
 *   %XI                         its firmware version
 *   SPACE                       SPACE and its free bytes
 *   GS ? / GS n                 the command and its gate status (8 normal), which GS n sets
 *   CFG tag / CFG tag value     the command and the value of the property, which the second sets
 *   TYPE name                   the command, the lines of the file, then EOT, the count, RECS and
 *                               the checksum (the sum of the characters, 15 bits); "?*" when none
 *   DIR [prefix]                likewise, a line "name size" a file
 *   LOAD name                   the command, then each line sent echoed until EOT, answered with
 *                               the count, RECS and the checksum; the file is kept
 *   DEL name / REN old new      the command, the file removed or renamed
 * and any other message with itself. A card presented at a terminal ("badge ADDRESS CODE" on the
 * standard input) is sent at once as its transaction: #R, the time (HHMMSS), 1 (entry), the reason
 * digits of CFG 60 and the code at the badge length of CFG 43.
 * Start: java -cp <classes> standin.tmc.TraxNode serverPort [port [address]]
 */
package standin.tmc;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class TraxNode implements Runnable {

	private static final String EOT = "\u0004";
	private static final int CAPACITY = 64 * 1024;

	private final DatagramSocket socket;
	private final InetSocketAddress server;
	private final List<String> received = Collections.synchronizedList(new ArrayList<String>());
	private int number = 0;
	private volatile boolean finished;

	private int gate = 8;
	private final Map<String, String> properties = new HashMap<String, String>();
	private final Map<String, List<String>> files = new TreeMap<String, List<String>>();
	private String loading;
	private List<String> loaded;

	public TraxNode(int serverPort, int port) throws Exception {
		this("127.0.0.1", serverPort, port);
	}

	public TraxNode(String address, int serverPort, int port) throws Exception {
		socket = new DatagramSocket(new InetSocketAddress(InetAddress.getByName(address), port));
		socket.setSoTimeout(200);
		server = new InetSocketAddress(InetAddress.getByName("127.0.0.1"), serverPort);
	}

	public static void main(String[] args) throws Exception {
		TraxNode node = new TraxNode(args.length > 2 ? args[2] : "127.0.0.1", Integer.parseInt(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
		new Thread(node, "TraxNode").start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			String[] words = line.trim().split("\\s+");
			if (words.length == 3 && words[0].equals("badge")) node.present(Integer.parseInt(words[1]), words[2]);
		}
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

	/** A card presented at the terminal of the address: its transaction goes to the server at once. */
	public synchronized void present(int address, String code) {
		int length = Integer.parseInt(property("43", "" + code.length()));
		int reason = Integer.parseInt(property("60", "3"));
		StringBuilder text = new StringBuilder("#R").append(new SimpleDateFormat("HHmmss").format(new Date())).append('1');
		int digits = reason > 2 ? reason - 1 : Math.min(reason, 1); // the reason width of that value
		for (int i = 0; i < digits; i++) text.append('0');
		for (int i = code.length(); i < length; i++) text.append('0');
		text.append(code.substring(Math.max(0, code.length() - length)));
		send(packet(3, ++number & 0xFF, address, text.toString()));
	}

	private synchronized void handle(byte[] data, int length) {
		if (length < 4) return;
		int type = data[0];
		if (type == 3 && length > 4) {
			int address = data[4] & 0xFF;
			String text = text(data, 5, length);
			received.add("DATA " + address + " " + text);
			send(new byte[] {4, 0, data[2], 0});
			for (String reply : terminal(text)) send(packet(3, ++number & 0xFF, address, reply));
		} else if (type == 6) {
			String text = text(data, 4, length);
			received.add("CMD " + text);
			send(packet(6, 0, -1, node(text)));
		}
	}

	/** What a terminal answers, one or more lines. */
	private List<String> terminal(String text) {
		List<String> replies = new ArrayList<String>();
		if (loading != null) {
			if (!text.equals(EOT)) {
				loaded.add(text);
				replies.add(text);
			} else {
				files.put(loading, loaded);
				loading = null;
				replies.add(loaded.size() + " RECS " + checksum(loaded));
			}
			return replies;
		}
		String message = text.startsWith("@") ? text.substring(1) : text;
		String[] words = message.split(" ");
		String name = words.length > 1 ? words[1] : "";
		if (message.equals("%%") || message.equals("%%0")) {
			replies.add("!?0");
		} else if (message.equals("%%1")) {
			replies.add("!?1");
		} else if (message.equals("%XI")) {
			replies.add("TRAX STANDIN 0210 1");
		} else if (words[0].equals("SPACE")) {
			int used = 0;
			for (List<String> file : files.values()) used += size(file);
			replies.add(text + " " + (CAPACITY - used));
		} else if (words[0].equals("GS") && words.length == 2) {
			if (!name.equals("?")) gate = Integer.parseInt(name);
			replies.add(text + " " + gate);
		} else if (words[0].equals("CFG") && words.length == 2) {
			replies.add(text + " " + property(name, "0"));
		} else if (words[0].equals("CFG") && words.length > 2) {
			properties.put(name, message.substring(words[0].length() + name.length() + 2));
			replies.add(text);
		} else if (words[0].equals("TYPE") && !files.containsKey(name)) {
			replies.add(text + " ?*");
		} else if (words[0].equals("TYPE")) {
			replies.add(text);
			replies.addAll(files.get(name));
			replies.add(EOT + files.get(name).size() + " RECS " + checksum(files.get(name)));
		} else if (words[0].equals("DIR")) {
			List<String> list = new ArrayList<String>();
			for (Map.Entry<String, List<String>> e : files.entrySet())
				if (e.getKey().startsWith(name)) list.add(e.getKey() + " " + size(e.getValue()));
			replies.add(text);
			replies.addAll(list);
			replies.add(EOT + list.size() + " RECS " + checksum(list));
		} else if (words[0].equals("LOAD")) {
			loading = name;
			loaded = new ArrayList<String>();
			replies.add(text);
		} else if (words[0].equals("DEL")) {
			files.remove(name);
			replies.add(text);
		} else if (words[0].equals("REN") && words.length > 2) {
			if (files.containsKey(name)) files.put(words[2], files.remove(name));
			replies.add(text);
		} else {
			replies.add(text);
		}
		return replies;
	}

	private String property(String tag, String none) {
		String value = properties.get(tag);
		return value == null ? none : value.trim();
	}

	private static int checksum(List<String> lines) {
		int sum = 0;
		for (String line : lines) for (int i = 0; i < line.length(); i++) sum += line.charAt(i);
		return sum & 0x7FFF;
	}

	private static int size(List<String> lines) {
		int size = 0;
		for (String line : lines) size += line.length() + 2;
		return size;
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
