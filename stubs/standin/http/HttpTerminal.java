package standin.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * STAND-IN (not a part of the product): an X1 terminal that reaches its field controller over HTTP
 * instead of a socket, for tests and tries without the device. Known by its MAC address, it calls
 * the controller's web server with a keep-alive that carries its gate status
 * ({@code GET /keepalive?mac=MAC&gateStatus=S}) and gets back, as "key=value" lines, what the
 * controller wants from it: a command (cmd=...), or the date and time. A reply holding a command
 * line is confirmed on the next keep-alive (cmd=ok), as the terminal carried it out.
 * <p>
 * Run alone: {@code java standin.http.HttpTerminal HOST PORT MAC}; it sends one keep-alive a second and
 * prints the replies.
 */
public class HttpTerminal {

	private final String host;
	private final int port;
	private final String mac;
	private boolean confirm;

	public HttpTerminal(String host, int port, String mac) {
		this.host = host;
		this.port = port;
		this.mac = mac;
	}

	/** One keep-alive with the gate status; returns the body of the reply, null when refused. */
	public String keepAlive(char gateStatus) throws IOException {
		try (Socket socket = new Socket(host, port)) {
			socket.setSoTimeout(20000);
			String request = "GET /keepalive?mac=" + URLEncoder.encode(mac, "UTF-8") + "&gateStatus=" + gateStatus
					+ (confirm ? "&cmd=ok" : "") + " HTTP/1.0\r\n\r\n";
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
			String reply = new String(body.toByteArray(), StandardCharsets.ISO_8859_1);
			confirm = reply.startsWith("cmd=") || reply.contains("\ncmd=");
			return reply;
		}
	}

	private static String line(InputStream in) throws IOException {
		StringBuilder line = new StringBuilder();
		for (int b; (b = in.read()) >= 0 && b != '\n'; ) if (b != '\r') line.append((char) b);
		return line.toString();
	}

	public static void main(String[] args) throws Exception {
		HttpTerminal terminal = new HttpTerminal(args[0], Integer.parseInt(args[1]), args[2]);
		while (true) {
			System.out.println(terminal.keepAlive('0'));
			Thread.sleep(1000);
		}
	}
}
