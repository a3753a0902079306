package axs.util;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;

import axs.interfaces.Debugger;
import axs.util.rmi.AXSRMIRegistry;

/**
 * Helpers over the JDK's socket, exception and text facilities, null-safe and with the
 * conventions the system uses for logging.
 */
public final class JdkUtil {

	/**
	 * Read once when the class loads, with "\n" as the default when the property is not set.
	 */
	private static final String NEWLINE = System.getProperty("line.separator", "\n");

	private JdkUtil() {
	}

	public static Boolean getBoolean(boolean value) {
		return Boolean.valueOf(value);
	}

	// ---------------------------------------------------------------- text

	/** Whether the whole of <code>input</code> matches the regular expression. */
	public static boolean matches(String regex, String input) {
		// String.matches needs the whole input to match, not just a part; null input gives false.
		return input != null && input.matches(regex);
	}

	public static String replaceAll(String input, String regex, String replacement) {
		return input == null ? null : input.replaceAll(regex, replacement);
	}

	// ---------------------------------------------------------------- exceptions

	public static Throwable getCause(Throwable t) {
		return t == null ? null : t.getCause();
	}

	/** The stack of <code>t</code>, one "at" line each, starting on a new line. */
	public static String getStackTrace(Throwable t) {
		// Leaves out the header line and starts on a new line, so the stack can follow a message
		// on the same line.
		return NEWLINE + getStackTrace(t, "\t", NEWLINE, false);
	}

	public static String getStackTrace(Throwable t, String tab, String newline) {
		return getStackTrace(t, tab, newline, true);
	}

	/**
	 * The stack of <code>t</code>, each frame on a line that starts with <code>tab</code>; with
	 * <code>header</code>, the throwable itself comes first.
	 */
	public static String getStackTrace(Throwable t, String tab, String newline, boolean header) {
		if (t == null) return "";
		final StringBuilder sb = new StringBuilder();
		if (header) sb.append(t).append(newline);
		// Lists only the frames of t itself; causes are left out, unlike in printStackTrace below.
		for (StackTraceElement e : t.getStackTrace()) sb.append(tab).append("at ").append(e).append(newline);
		return sb.toString();
	}

	/** The full printed stack of <code>t</code>, causes included. */
	public static String printStackTrace(Throwable t) {
		final StringWriter w = new StringWriter();
		// Unlike the getStackTrace methods, t must not be null here.
		t.printStackTrace(new PrintWriter(w));
		return w.toString();
	}

	// ---------------------------------------------------------------- addresses

	/** @throws IllegalArgumentException when the port is outside 0-65535 */
	public static int checkPort(int port) {
		// 0xFFFF is 65535, the highest port number; 0 is allowed.
		if (port < 0 || port > 0xFFFF) throw new IllegalArgumentException("port out of range:" + port);
		return port;
	}

	/** The address to bind a server to, or null (all addresses) for an empty host. */
	public static InetAddress getServerAddress(String host) throws UnknownHostException {
		// A null address given to a bind means the wildcard address.
		return TextUtils.isEmpty(host) ? null : InetAddress.getByName(host);
	}

	/** Whether the address belongs to this machine. */
	public static boolean isLocalAddress(String address) {
		try {
			final InetAddress a = InetAddress.getByName(address);
			// getByInetAddress is non-null only when an interface of this machine has the address;
			// lookup and interface errors give false.
			return a.isAnyLocalAddress() || a.isLoopbackAddress() || NetworkInterface.getByInetAddress(a) != null;
		} catch (IOException e) {
			return false;
		}
	}

	/** Whether this machine's own name resolves only to the loopback address. */
	public static boolean isLoopbackAddress() throws UnknownHostException {
		// True when the host name of this machine is mapped to the loopback address.
		return InetAddress.getLocalHost().isLoopbackAddress();
	}

	// ---------------------------------------------------------------- sockets

	/**
	 * Connects the socket; with <code>bind</code> it is first bound to this machine's configured
	 * RMI address, so the peer sees that address.
	 */
	public static Socket connect(Socket socket, String host, int port, boolean bind) throws IOException {
		// Port 0 lets the system pick the local port; only the local address is fixed.
		if (bind) socket.bind(new InetSocketAddress(AXSRMIRegistry.getIpAddress(), 0));
		socket.connect(new InetSocketAddress(host, port));
		return socket;
	}

	/**
	 * Binds the socket (when a bind address is given) and connects it within
	 * <code>timeout</code> milliseconds; on failure the socket is closed and the error thrown.
	 */
	public static Socket connectOrClose(Socket socket, Debugger debugger, String bindAddress, int bindPort,
			String address, int port, int timeout) throws IOException {
		try {
			// The socket is bound only when an address or a port is given; otherwise connect picks
			// both.
			if (!TextUtils.isEmpty(bindAddress) || bindPort > 0) {
				socket.bind(TextUtils.isEmpty(bindAddress) ? new InetSocketAddress(bindPort)
					: new InetSocketAddress(bindAddress, bindPort));
			}
			// A negative timeout becomes 0, which Socket.connect takes as no timeout.
			socket.connect(new InetSocketAddress(address, port), Math.max(0, timeout));
			if (debugger != null && debugger.isDebug()) debugger.debug("CONNECTED: " + socket);
			return socket;
		} catch (IOException e) {
			if (debugger != null) debugger.error("CONNECT " + address + ":" + port + " FAILED: " + e);
			// Closed before rethrowing so that a failed connect leaves no open socket; a failure
			// on close is dropped so that the connect error is the one thrown.
			try {
				socket.close();
			} catch (IOException ignored) {
			}
			throw e;
		}
	}

	/** A new plain socket connected within <code>timeout</code> milliseconds. */
	public static Socket getNewPlainSocket(Debugger debugger, String ip, int port, int timeout) throws IOException {
		return connectOrClose(new Socket(), debugger, null, 0, ip, port, timeout);
	}

	public static boolean isConnected(Socket s) {
		return s != null && s.isConnected();
	}

	public static boolean isBound(Socket s) {
		return s != null && s.isBound();
	}

	public static boolean isClosed(Socket s) {
		// A null socket counts as closed, while isConnected and isBound give false for null.
		return s == null || s.isClosed();
	}

	public static boolean isInputShutdown(Socket s) {
		return s == null || s.isInputShutdown();
	}

	public static boolean isOutputShutdown(Socket s) {
		return s == null || s.isOutputShutdown();
	}

	// ---------------------------------------------------------------- traffic class (IP TOS)

	public static boolean isValidTrafficClass(int tc) {
		// The traffic class is one byte, 0-255; the setters skip other values instead of throwing.
		return tc >= 0 && tc <= 0xFF;
	}

	public static void setTrafficClass(Socket s, int tc) throws SocketException {
		if (s != null && isValidTrafficClass(tc)) s.setTrafficClass(tc);
	}

	public static void setTrafficClass(DatagramSocket s, int tc) throws SocketException {
		if (s != null && isValidTrafficClass(tc)) s.setTrafficClass(tc);
	}

	public static int getTrafficClass(DatagramSocket s) throws SocketException {
		return s == null ? 0 : s.getTrafficClass();
	}

	/** The name of a traffic class: its type-of-service bits and value. */
	public static String getTrafficClass(int tc) {
		final StringBuilder sb = new StringBuilder();
		// For example, 0x18 has 0x08 and 0x10 set and gives "TC[THROUGHPUT,LOWDELAY,0x18]"; other
		// bits appear only in the hex value.
		if ((tc & 0x02) != 0) sb.append("LOWCOST,");
		if ((tc & 0x04) != 0) sb.append("RELIABILITY,");
		if ((tc & 0x08) != 0) sb.append("THROUGHPUT,");
		if ((tc & 0x10) != 0) sb.append("LOWDELAY,");
		return "TC[" + sb + "0x" + Integer.toHexString(tc) + "]";
	}
}
