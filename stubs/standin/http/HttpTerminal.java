package standin.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * STAND-IN (not a part of the product): an X1 terminal that reaches its field controller over HTTP
 * instead of a socket, for tests and tries without the device. Known by its MAC address, it calls
 * the controller's web server with a keep-alive that carries its gate status
 * ({@code GET /keepalive?mac=MAC&gateStatus=S}) and gets back, as "key=value" lines, what the
 * controller wants from it: a command (cmd=...), or the date and time. The bridge waits for the
 * answer to a command for less than the keep-alive interval it gives the terminal
 * (ConnTimeout, then KeepAliveInterval), so the terminal carries a command out and answers it at
 * once, in a new request, not with its next keep-alive: cmd=ok, and for GETPAR the value of the
 * parameter from its own ones (parVal=section,name,value), which SETPAR sets and which start with
 * its MAC.
 * <p>
 * Run alone: {@code java standin.http.HttpTerminal HOST PORT MAC}; it sends one keep-alive a second and
 * prints the replies.
 */
public class HttpTerminal {

	private final String host;
	private final int port;
	private final String mac;
	private final Map<String, String> parameters = new HashMap<String, String>();
	private final List<String> commands = Collections.synchronizedList(new ArrayList<String>());

	public HttpTerminal(String host, int port, String mac) {
		this.host = host;
		this.port = port;
		this.mac = mac;
		parameters.put("Info,MAC", mac);
	}

	/** The commands received, in order. */
	public List<String> getCommands() {
		synchronized (commands) {
			return new ArrayList<String>(commands);
		}
	}

	/**
	 * One keep-alive with the gate status, then at once the answer to each command that comes back;
	 * returns the body of the last reply, null when refused.
	 */
	public String keepAlive(char gateStatus) throws IOException {
		String status = "&gateStatus=" + gateStatus;
		String reply = request(status);
		for (String command; reply != null && (command = command(reply)) != null; ) {
			commands.add(command);
			reply = request(answer(command) + status);
		}
		return reply;
	}

	/** The command of the reply ("" for the one that sets the date and time), null when none. */
	private static String command(String reply) {
		for (String line : reply.split("\r?\n"))
			if (line.startsWith("cmd=")) return line.substring(4);
		return null;
	}

	/** Carries the command out and gives the parameters that answer it. */
	private String answer(String command) throws IOException {
		StringTokenizer tokens = new StringTokenizer(command, " []=\t");
		String type = tokens.hasMoreTokens() ? tokens.nextToken() : "";
		if (type.equals("GETPAR") && tokens.countTokens() >= 2) {
			String section = tokens.nextToken(), name = tokens.nextToken();
			String value = parameters.get(section + "," + name);
			return "&cmd=ok&parVal=" + URLEncoder.encode(section + "," + name + "," + (value == null ? "" : value), "UTF-8");
		}
		if (type.equals("SETPAR")) {
			String section = "";
			for (String item : command.substring(6).trim().split("\t+")) {
				if (item.startsWith("[") && item.endsWith("]")) section = item.substring(1, item.length() - 1);
				else if (item.indexOf('=') > 0) parameters.put(section + "," + item.substring(0, item.indexOf('=')), item.substring(item.indexOf('=') + 1));
			}
		}
		return "&cmd=ok";
	}

	private String request(String parameters) throws IOException {
		try (Socket socket = new Socket(host, port)) {
			socket.setSoTimeout(20000);
			String request = "GET /keepalive?mac=" + URLEncoder.encode(mac, "UTF-8") + parameters + " HTTP/1.0\r\n\r\n";
			OutputStream out = socket.getOutputStream();
			out.write(request.getBytes(StandardCharsets.ISO_8859_1));
			out.flush();
			InputStream in = socket.getInputStream();
			String status = line(in);
			int length = -1;
			for (String header; !(header = line(in)).isEmpty(); )
				if (header.toLowerCase().startsWith("content-length:")) length = Integer.parseInt(header.substring(15).trim());
			if (!status.contains(" 200 ")) return null;
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			for (int b; (length < 0 || body.size() < length) && (b = in.read()) >= 0; ) body.write(b);
			return new String(body.toByteArray(), StandardCharsets.ISO_8859_1);
		}
	}

	private static String line(InputStream in) throws IOException {
		StringBuilder line = new StringBuilder();
		for (int b; (b = in.read()) >= 0 && b != '\n'; ) if (b != '\r') line.append((char) b);
		return line.toString();
	}

	public static void main(String[] args) throws Exception {
		HttpTerminal terminal = new HttpTerminal(args[0], Integer.parseInt(args[1]), args[2]);
		for (int received = 0; ; Thread.sleep(1000)) {
			try {
				System.out.println(terminal.keepAlive('0'));
			} catch (IOException e) {
				System.out.println(e);
			}
			List<String> commands = terminal.getCommands();
			for (; received < commands.size(); received++) System.out.println("COMMAND " + commands.get(received));
		}
	}
}
