/*
 * Stand-in for the web server of a Ksenia Lares intrusion panel (a device that cannot be had
 * here), on 127.0.0.1.
 */
package standin.ksenia;

import com.sun.net.httpserver.BasicAuthenticator;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the pages of a Lares panel that LaresSecProtocol reads, behind HTTP Basic with the
 * user and PIN it was made with: the status pages of the zones (xml/zones/zonesStatus.xml: zone,
 * status, bypass), of the outputs (xml/outputs/outputsStatus.xml: output, status) and of the
 * partitions (xml/partitions/partitionsStatus.xml: partition), the element at place i being the
 * object numbered i + 1; the log page (xml/log/log60.xml); the command page (xml/cmd/cmdOk.xml),
 * whose requests are kept. The statuses are set with zone(), output() and partition().
 */
public class LaresPanel {

	private final HttpServer server;
	private final List<String> zones = Collections.synchronizedList(new ArrayList<String>());
	private final List<String> outputs = Collections.synchronizedList(new ArrayList<String>());
	private final List<String> partitions = Collections.synchronizedList(new ArrayList<String>());
	private final List<String> commands = Collections.synchronizedList(new ArrayList<String>());

	public LaresPanel(final String user, final String pin) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
		BasicAuthenticator login = new BasicAuthenticator("Lares") {
			@Override
			public boolean checkCredentials(String u, String p) {
				return user.equals(u) && pin.equals(p);
			}
		};
		page("/xml/zones/zonesStatus.xml", login);
		page("/xml/outputs/outputsStatus.xml", login);
		page("/xml/partitions/partitionsStatus.xml", login);
		page("/xml/log/log60.xml", login);
		page("/xml/cmd/cmdOk.xml", login);
		server.start();
	}

	private void page(final String path, BasicAuthenticator login) {
		server.createContext(path, new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				byte[] body = answer(path, exchange.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8);
				exchange.getResponseHeaders().set("Content-Type", "text/xml");
				exchange.sendResponseHeaders(200, body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		}).setAuthenticator(login);
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	/** Sets the status of a zone (NORMAL, ALARM, TAMPER, MASK, FAULT) and its bypass (YES, NO). */
	public void zone(int number, String status, String bypass) {
		set(zones, number, "<zone><status>" + status + "</status><bypass>" + bypass + "</bypass></zone>");
	}

	/** Sets the status of an output (ON, OFF). */
	public void output(int number, String status) {
		set(outputs, number, "<output><status>" + status + "</status></output>");
	}

	/** Sets the status of a partition (ARMED, DISARMED). */
	public void partition(int number, String status) {
		set(partitions, number, "<partition>" + status + "</partition>");
	}

	/** The queries of the command page, in order. */
	public List<String> getCommands() {
		synchronized (commands) {
			return new ArrayList<String>(commands);
		}
	}

	public void close() {
		server.stop(0);
	}

	private static void set(List<String> list, int number, String element) {
		synchronized (list) {
			while (list.size() < number) list.add(null);
			list.set(number - 1, element);
		}
	}

	private static String join(String root, List<String> list, String empty) {
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><" + root + ">");
		synchronized (list) {
			for (String s : list) sb.append(s == null ? empty : s);
		}
		return sb.append("</").append(root).append(">").toString();
	}

	private String answer(String path, String query) {
		if (path.contains("zones")) return join("zonesStatus", zones, "<zone><status>NORMAL</status><bypass>NO</bypass></zone>");
		if (path.contains("outputs")) return join("outputsStatus", outputs, "<output><status>OFF</status></output>");
		if (path.contains("partitions")) return join("partitionsStatus", partitions, "<partition>ARMED</partition>");
		if (path.contains("log")) return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><logs></logs>";
		// Commands are only recorded here and change no zone, output or partition status, unlike a
		// real panel.
		commands.add(query);
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><cmd>OK</cmd>";
	}
}
