/*
 * Stand-in for a JACE station (an oBIX server in front of a panel, a device that cannot be had
 * here), on 127.0.0.1.
 */
package standin.jace;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for a JACE station on 127.0.0.1: the oBIX server that JaceProtocol reads. It answers
 * the lobby, the enabled and health points of the Galaxy driver device (health/down as set with
 * setDown), an empty alarm query, and records every other operation invoked, with its input.
 * Requests without basic authentication are refused.
 */
public class JaceStation {

	private final HttpServer server;
	private volatile boolean down;
	private final List<String> invoked = Collections.synchronizedList(new ArrayList<String>());

	public JaceStation() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
		server.createContext("/obix/", this::handle);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void setDown(boolean down) {
		this.down = down;
	}

	/** Each invoked operation as "path input". */
	public List<String> getInvoked() {
		synchronized (invoked) { return new ArrayList<String>(invoked); }
	}

	public void close() {
		server.stop(0);
	}

	private void handle(HttpExchange x) throws IOException {
		String path = x.getRequestURI().getPath();
		String xml;
		// Only the presence of the Authorization header is checked, so any user and password get
		// in; a real station checks the credentials.
		if (x.getRequestHeaders().getFirst("Authorization") == null) {
			reply(x, 401, "");
			return;
		}
		if ("POST".equals(x.getRequestMethod())) {
			String in = read(x.getRequestBody());
			if (path.endsWith("~alarmQuery/") || path.endsWith("~alarmQuery")) {
				long now = System.currentTimeMillis();
				String t = new obix.Abstime(now).encodeVal();
				xml = "<obj><int name=\"count\" val=\"0\"/><abstime name=\"start\" val=\"" + t + "\"/><abstime name=\"end\" val=\"" + t + "\"/><list name=\"data\"/></obj>";
			} else {
				invoked.add(path + " " + in);
				xml = "<obj href=\"" + path + "\"/>";
			}
		} else {
			if (path.equals("/obix/")) xml = "<obj href=\"/obix/\" is=\"obix:Lobby\"/>";
			else if (path.endsWith("/health/down/")) xml = "<bool href=\"" + path + "\" val=\"" + down + "\"/>";
			else if (path.endsWith("/health/alarm/")) xml = "<bool href=\"" + path + "\" val=\"false\"/>";
			else if (path.endsWith("/enabled/")) xml = "<bool href=\"" + path + "\" val=\"true\"/>";
			else xml = "<err href=\"" + path + "\"/>";
		}
		reply(x, 200, xml);
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;) b.write(buf, 0, n);
		return new String(b.toByteArray(), StandardCharsets.UTF_8);
	}

	private static void reply(HttpExchange x, int code, String body) throws IOException {
		byte[] b = body.getBytes(StandardCharsets.UTF_8);
		x.getResponseHeaders().set("Content-Type", "text/xml");
		x.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
		OutputStream out = x.getResponseBody();
		out.write(b);
		out.close();
	}
}
