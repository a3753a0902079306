package axs.field.bridge.tmc.connector.protocol;

import axs.field.bridge.tmc.connector.NodeDataPacket;
import axs.util.ByteStore;
import axs.util.MathUtils;

import java.util.StringTokenizer;

/**
 * The middleware protocol, in its two forms.
 * <p>
 * Text messages, exchanged with the dispatcher (console or bridge), are tokens separated by
 * spaces, the first one naming the message:
 * <ul>
 * <li>requests: <code>SM ip address message</code>, <code>SA ip address message</code>,
 * <code>SC ip command</code>, <code>LA</code>, <code>GM</code>, <code>GA [ip|mac]</code>;</li>
 * <li>notifications: <code>RM ip address message</code> (message from a terminal),
 * <code>CR ip reply</code> (reply of the node to a command), <code>RI ip</code> (node started),
 * <code>CT ip map</code> (terminal map changed), <code>XN ip</code> (node expired),
 * <code>XT ip address 0|1</code> (one terminal offline or online), <code>LR ip map</code> ...
 * <code>LE count</code>, <code>GM host</code>, <code>GA mac ip port</code> ... <code>GE count</code>,
 * <code>IV message</code> (invalid request);</li>
 * <li>outcome of a request: the request with its first letter turned into <code>A</code> when the
 * node acknowledged it (<code>AM</code>, <code>AA</code>, <code>AC</code>) or into <code>E</code>
 * when it failed (<code>EM</code>, <code>EA</code>, <code>EC</code>).</li>
 * </ul>
 * UDP packets, exchanged with the nodes, start with a four byte header: type, 0, packet number, 0.
 * Types are 2 (init, sent by a node at start), 3 (data: one address byte, then the text), 4 (ack
 * of a data packet), 5 (error on a data packet), 6 (command to the node or its reply: the text).
 * Texts end with a zero byte. Encrypted data and command packets have types 0x0B and 0x0E. A
 * packet made of the single byte <code>h</code> is the discovery broadcast, one starting with
 * <code>X</code> is a node asking for its server.
 * <p>
 * A node map holds one character per terminal address, from address 1: '1' online, '0' offline.
 */
public final class Protocol {

	public static final int INIT = 2;
	public static final int DATA = 3;
	public static final int ACK = 4;
	public static final int ERR = 5;
	public static final int CMD = 6;
	public static final int DATA_ENCRYPTED = 0x0B;
	public static final int CMD_ENCRYPTED = 0x0E;

	public static final int HEADER_SIZE = 4;
	/** Terminal addresses a node map covers. */
	public static final int MAX_TERMINALS = 32;

	/** Reply to an init packet: an ack of packet 0. */
	public static final byte[] INIT_REPLY = new byte[] {ACK, 0, 0, 0};
	/** Discovery broadcast. */
	public static final byte[] h = new byte[] {'h'};
	private static final byte X = 'X';

	/** Password that turns the encryption of a node off. */
	public static final String NO_ENCRIPTION = "-";

	private static final String Z = "Z";
	private static final String UNSUPPORTED = "??";
	private static final String MASTER = "M";
	private static final String NO_MASTER = "-";
	private static final String UDP_CRYPT = "CRYPT";
	private static final String RESET = "%%";
	private static final String RESET_REPLY = "!?";
	private static final String NODE_TAG = "N";
	private static final char MSG_TAG = '@';
	private static final char CMD_TAG = '#';

	/**
	 * These groups decide how getMessage parses a message. Addressed types carry an ip and an
	 * address before the text; node types carry only the ip.
	 */
	private static final String[] GLOBAL = {"LA", "LR", "LE", "GM", "GA", "GE", "IV"};
	private static final String[] NODE = {"SC", "CR", "RI", "CT", "XN", "AC", "EC"};
	private static final String[] ADDRESSED = {"SM", "SA", "RM", "XT", "AM", "EM", "AA", "EA"};

	private Protocol() {
	}

	// ------------------------------------------------------------------------------------------
	// Text messages
	// ------------------------------------------------------------------------------------------

	public static String RM(String ip, int address, String message) {
		// A null message gives "RM ip address " with nothing after the last space.
		return "RM " + ip + " " + address + " " + (message == null ? "" : message);
	}

	public static String SM(String ip, String address, String message) {
		return "SM " + ip + " " + address + " " + message;
	}

	public static String SC(String ip, String command) {
		return "SC " + ip + " " + command;
	}

	public static String CR(String ip, String reply) {
		return "CR " + ip + " " + reply;
	}

	public static String RI(String ip) {
		return "RI " + ip;
	}

	public static String CT(String ip, String terminals) {
		return "CT " + ip + " " + terminals;
	}

	/**
	 * Every terminal of the node offline.
	 */
	public static String CT(String ip) {
		// The map is MAX_TERMINALS '0' characters.
		return CT(ip, map('0'));
	}

	public static String XN(String ip) {
		return "XN " + ip;
	}

	public static String XT(String ip, String address, boolean offline) {
		// The flag is inverted: offline true writes '0', false writes '1'.
		return "XT " + ip + " " + address + " " + (offline ? '0' : '1');
	}

	public static String LR(String ip, String terminals) {
		return "LR " + ip + " " + terminals;
	}

	public static String LE(int count) {
		return "LE " + count;
	}

	public static String GM(String host) {
		return "GM " + host;
	}

	public static String GA(String mac, String ip, int port) {
		return "GA " + mac + " " + ip + " " + port;
	}

	public static String GE(int count) {
		return "GE " + count;
	}

	public static String INVALID(String message) {
		return "IV " + message;
	}

	/**
	 * The request, acknowledged: SM becomes AM, SC becomes AC.
	 */
	public static String ack(String pending) {
		return outcome('A', pending);
	}

	/**
	 * The request, failed: SM becomes EM, SC becomes EC.
	 */
	public static String err(String pending) {
		return outcome('E', pending);
	}

	private static String outcome(char tag, String pending) {
		return pending == null || pending.length() < 2 ? null : tag + pending.substring(1);
	}

	/**
	 * The Z command asks a node for its terminal map.
	 */
	public static String Z(String ip) {
		return SC(ip, Z);
	}

	public static boolean isSM(String message) {
		return is(message, "SM");
	}

	public static boolean isSA(String message) {
		return is(message, "SA");
	}

	public static boolean isSC(String message) {
		return is(message, "SC");
	}

	public static boolean isSCtoken(String token) {
		return "SC".equals(token);
	}

	public static boolean isLA(String message) {
		return is(message, "LA");
	}

	public static boolean isGM(String message) {
		return is(message, "GM");
	}

	public static boolean isGA(String message) {
		return is(message, "GA");
	}

	public static boolean isCT(String message) {
		return is(message, "CT");
	}

	public static boolean isXN(String message) {
		return is(message, "XN");
	}

	public static boolean isEC(String message) {
		return is(message, "EC");
	}

	public static boolean isRI(String message, String ip) {
		// Trimmed and then compared whole, so a trailing newline passes but "RI ip extra" does
		// not.
		return message != null && message.trim().equals(RI(ip));
	}

	public static boolean isRM(String message, String ip) {
		return message != null && message.startsWith("RM " + ip + " ");
	}

	/**
	 * The command of Z is the token itself, as an error notification names it.
	 */
	public static boolean isZ(String command) {
		return Z.equals(command);
	}

	public static boolean isGlobalCommand(String token) {
		return contains(GLOBAL, token);
	}

	public static boolean isNodeCommand(String token) {
		return contains(NODE, token);
	}

	public static boolean isAddressed(String token) {
		return contains(ADDRESSED, token);
	}

	/**
	 * The text a wrapped message carries: "RM ip 1 text" and "SM ip 1 text" give "text", "SC ip
	 * cmd" and "CR ip reply" give "cmd" and "reply". A message wrapped for another ip gives null; a
	 * message that is not wrapped is returned as it is.
	 */
	public static String getMessage(String message, String ip) {
		if (message == null) return null;
		int end = message.indexOf(' ');
		// No space, or a space in first place, means the message is not wrapped.
		if (end <= 0) return message;
		String type = message.substring(0, end);
		boolean addressed = isAddressed(type);
		if (!addressed && !isNodeCommand(type)) return message;
		int start = end + 1;
		end = next(message, start);
		String target = message.substring(start, end);
		// A null ip accepts any target.
		if (ip != null && !ip.equals(target)) return null;
		if (addressed) {
			// Kept within the string, so "SM ip" with nothing after it gives "" instead of
			// failing.
			start = Math.min(end + 1, message.length());
			end = next(message, start);
		}
		return end >= message.length() ? "" : message.substring(end + 1);
	}

	private static int next(String message, int start) {
		int end = message.indexOf(' ', start);
		return end < 0 ? message.length() : end;
	}

	// ------------------------------------------------------------------------------------------
	// Commands and replies of nodes and terminals
	// ------------------------------------------------------------------------------------------

	/**
	 * Command that makes the given host the master of a node.
	 */
	public static String getMasterCommand(String host) {
		return MASTER + " " + host;
	}

	public static String getMasterCommand(String ip, String host) {
		return SC(ip, getMasterCommand(host));
	}

	/**
	 * With master the sender becomes the master of the node, otherwise the node is left with none.
	 */
	public static String getMasterCommand(String ip, boolean master) {
		// True sends "SC ip M"; false sends "SC ip M -".
		return SC(ip, master ? MASTER : getMasterCommand(NO_MASTER));
	}

	/**
	 * The reset command for a node: "%%N" restarts the node itself, "%%" its terminals.
	 */
	public static String getResetCommand(boolean node) {
		return node ? RESET + NODE_TAG : RESET;
	}

	public static boolean isResetCommand(String command) {
		// A prefix test, so both "%%N" and "%%" count.
		return command != null && command.trim().startsWith(RESET);
	}

	/**
	 * The reset message for a terminal: "%%1" is a hard reset, "%%" a soft one.
	 */
	public static String getResetMessage(boolean hard) {
		return hard ? RESET + "1" : RESET;
	}

	public static boolean isResetMessage(String message) {
		// One leading '@' or '#' is dropped first, so "@%%1" is a reset. "%%0" is also accepted.
		String s = removeTag(message.trim());
		return s.equals(RESET) || s.equals(RESET + "0") || s.equals(RESET + "1");
	}

	/**
	 * The reply of a terminal that restarted: "!?1" after a hard reset, "!?0" after a soft one or
	 * on its own.
	 */
	public static String getResetReply(boolean hard) {
		return RESET_REPLY + (hard ? "1" : "0");
	}

	/**
	 * The code of a "!?n" reply, -1 for any other line.
	 */
	public static int getResetReplyCode(String line) {
		if (line == null) return -1;
		String s = line.trim();
		if (!s.startsWith(RESET_REPLY)) return -1;
		s = s.substring(RESET_REPLY.length()).trim();
		// A bare "!?" counts as code 0, a restart. "!? 1" gives 1 after the trim, and "!?x" gives
		// -1.
		if (s.length() <= 0) return 0;
		try {
			return Integer.parseInt(s);
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	/**
	 * Codes 0 and 1 come from a restart; other codes (2 is the memory reset) do not.
	 */
	public static boolean isResetReply(int code) {
		return code == 0 || code == 1;
	}

	/**
	 * A pending request that resets a node or a terminal, which the node does not acknowledge.
	 */
	public static boolean isReset(String pending) {
		if (pending == null) return false;
		StringTokenizer tokenizer = new StringTokenizer(pending);
		// At least a type, an ip and one more token are needed.
		if (tokenizer.countTokens() < 3) return false;
		String type = tokenizer.nextToken();
		tokenizer.nextToken();
		String text = tokenizer.nextToken();
		if (isSCtoken(type)) return isResetCommand(text);
		if (!tokenizer.hasMoreTokens()) return false;
		// With an empty delimiter set, nextToken returns the rest of the line after the address,
		// leading space included. isResetMessage trims it, so "SM ip 3 %%1" is a reset.
		return isResetMessage(tokenizer.nextToken(""));
	}

	/**
	 * A node or a terminal answers a command it does not know with the command and "??".
	 */
	public static boolean isUnsupported(String reply) {
		// Matches after a trim, so both "Z ??" and "??" are unsupported.
		return reply != null && reply.trim().endsWith(UNSUPPORTED);
	}

	public static String getUdpCrypt(String password, int cryptMode) {
		return UDP_CRYPT + " " + cryptMode + " " + password;
	}

	/**
	 * A node map with every terminal online, taken for a node that does not know the Z command.
	 */
	public static String getReplyZok() {
		return map('1');
	}

	private static String map(char c) {
		StringBuilder b = new StringBuilder(MAX_TERMINALS);
		for (int i = 0; i < MAX_TERMINALS; i++) b.append(c);
		return b.toString();
	}

	// ------------------------------------------------------------------------------------------
	// Packets
	// ------------------------------------------------------------------------------------------

	public static int getType(ByteStore data, int pos) {
		// Read unsigned so types above 127 stay positive. The result is -1 when the store ends
		// before pos.
		return data.size() > pos ? MathUtils.getUnsignedByte(data.array()[pos]) : -1;
	}

	public static int getNumber(ByteStore data, int pos) {
		// The packet number is the third header byte.
		return data.size() > pos + 2 ? MathUtils.getUnsignedByte(data.array()[pos + 2]) : -1;
	}

	/**
	 * Moves the position of the store to the first byte after the header.
	 */
	public static void seekData(ByteStore data, int pos) {
		data.seek(pos + HEADER_SIZE);
	}

	/**
	 * The text from the current position up to the zero byte or the end of the packet that starts
	 * at pos and is length bytes long.
	 */
	public static String getString(ByteStore data, int pos, int length) {
		int end = Math.min(pos + length, data.size());
		// Counted from the store's current position, so seekData must come first.
		int size = end - data.getPosition();
		return size <= 0 ? "" : data.getByteString(size);
	}

	/**
	 * Data packets carry the address, command packets do not.
	 */
	public static ByteStore getByteStore(int type, int number, int address, String text) {
		return getByteStore(type, number, new byte[] {(byte) address}, text);
	}

	public static ByteStore getByteStore(int type, int number, String text) {
		return getByteStore(type, number, new byte[0], text);
	}

	private static ByteStore getByteStore(int type, int number, byte[] prefix, String text) {
		if (text == null) text = "";
		// Header, prefix, text and one more byte for the ending zero. A CMD packet with text "Z"
		// takes 4 + 0 + 1 + 1 = 6 bytes.
		ByteStore store = new ByteStore(HEADER_SIZE + prefix.length + text.length() + 1);
		store.write(new byte[] {(byte) type, 0, (byte) number, 0});
		store.write(prefix);
		store.putByteString(text, text.length() + 1);
		return store;
	}

	public static boolean isCmd(byte[] data) {
		// Looks only at byte 0, so the packet must start at offset 0.
		return data != null && data.length >= HEADER_SIZE && data[0] == CMD;
	}

	/**
	 * Acks and errors, which the node expects at once.
	 */
	public static boolean isReply(ByteStore data, int pos) {
		int type = getType(data, pos);
		return type == ACK || type == ERR;
	}

	public static boolean isEncrypted(ByteStore data, int pos) {
		int type = getType(data, pos);
		return type == DATA_ENCRYPTED || type == CMD_ENCRYPTED;
	}

	public static boolean isToEncrypt(ByteStore data, int pos) {
		int type = getType(data, pos);
		return type == DATA || type == CMD;
	}

	/**
	 * A Z command packet.
	 */
	public static boolean isZ(byte[] data) {
		// The text must be exactly "Z", so a "Z map" reply is not taken for the command.
		return isCmd(data) && Z.equals(getText(data, 0, data.length));
	}

	/**
	 * The map of a node's reply "Z map" to the Z command, null for any other packet.
	 */
	public static String Z(ByteStore data, int pos, int length) {
		byte[] array = data.array();
		// The type byte is read at pos, so pos must lie inside the array.
		if (length < HEADER_SIZE || array[pos] != CMD) return null;
		String text = getText(array, pos, length);
		if (!text.startsWith(Z + " ")) return null;
		// Drops the "Z " prefix: "Z 1101" gives "1101". An empty map, or one with any character
		// other than '0' or '1', gives null.
		String map = text.substring(2).trim();
		if (map.length() <= 0) return null;
		for (int i = 0; i < map.length(); i++) {
			if (map.charAt(i) != '0' && map.charAt(i) != '1') return null;
		}
		return map;
	}

	/**
	 * A node's reply to a command it does not know.
	 */
	public static boolean isUnknownCmd(byte[] data, int pos, int length) {
		return length >= HEADER_SIZE && data[pos] == CMD && isUnsupported(getText(data, pos, length));
	}

	public static boolean isUdpCrypt(ByteStore data) {
		return isCmd(data.array()) && getText(data.array(), 0, data.size()).startsWith(UDP_CRYPT + " ");
	}

	public static String getUdpCryptPassword(ByteStore data) {
		StringTokenizer tokenizer = new StringTokenizer(getText(data.array(), 0, data.size()));
		// The first two tokens are skipped, so the text must hold at least "CRYPT mode". A missing
		// password means encryption is off.
		tokenizer.nextToken();
		tokenizer.nextToken();
		return tokenizer.hasMoreTokens() ? tokenizer.nextToken() : NO_ENCRIPTION;
	}

	public static boolean isX(byte[] data) {
		return data != null && data.length > 0 && data[0] == X;
	}

	public static boolean ish(byte[] data) {
		// Exactly one byte; a longer packet starting with 'h' is not a discovery.
		return data != null && data.length == h.length && data[0] == h[0];
	}

	/**
	 * A node asking for its server is told the server host.
	 */
	public static NodeDataPacket getXReply(NodeDataPacket packet, String host) {
		return reply(packet, "!X " + host);
	}

	/**
	 * A discovery heard from another server is answered as a node would, with no mac.
	 */
	public static NodeDataPacket gethReply(NodeDataPacket packet) {
		return reply(packet, "!h");
	}

	private static NodeDataPacket reply(NodeDataPacket packet, String text) {
		// The reply goes back to the sender's ip and port as command packet number 0.
		return new NodeDataPacket(packet.ip, packet.port, getByteStore(CMD, 0, text).array());
	}

	/**
	 * The text of a command packet, from the header to the zero byte.
	 */
	private static String getText(byte[] data, int pos, int length) {
		int end = Math.min(pos + length, data.length);
		StringBuilder b = new StringBuilder();
		// The text starts after the header and stops at the first zero byte or the packet end,
		// whichever comes first.
		for (int i = pos + HEADER_SIZE; i < end && data[i] != 0; i++) b.append(MathUtils.getCharFromByte(data[i]));
		return b.toString();
	}

	// ------------------------------------------------------------------------------------------

	private static boolean is(String message, String type) {
		// Whole-token match, so a message starting "SMX" is not taken for "SM".
		return message != null && (message.equals(type) || message.startsWith(type + " "));
	}

	private static boolean contains(String[] list, String token) {
		for (int i = 0; i < list.length; i++) {
			if (list[i].equals(token)) return true;
		}
		return false;
	}

	private static String removeTag(String s) {
		return s.length() > 0 && (s.charAt(0) == MSG_TAG || s.charAt(0) == CMD_TAG) ? s.substring(1) : s;
	}
}
