/*
 * Stand-in for an HSYCO home and building automation server with its I/O servers (a server that
 * cannot be had here), on 127.0.0.1.
 */
package standin.hsyco;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the remote I/O pages of an HSYCO server on 127.0.0.1, over HTTPS with a
 * self-signed key that the JDK's keytool makes: GET /x/rioget?1*TIME*PASSWORD answers, to the
 * password it was made with, {"hsycostate":{"timestamp":MILLIS,"io":{...}}} with the keys changed
 * since TIME (all of them for TIME 1); GET /x/rioset?io*KEY*VALUE*PASSWORD sets a key and is
 * kept as "KEY=VALUE". The keys of its I/O servers are set with set().
 */
public class HsycoServer {

	private final HttpsServer server;
	private final String password;
	private final Map<String, String> keys = new TreeMap<String, String>();
	private final Map<String, Long> changed = new TreeMap<String, Long>();
	private final List<String> sets = Collections.synchronizedList(new ArrayList<String>());
	/** The time of the last change, in milliseconds as the server counts it. */
	private long time = System.currentTimeMillis();

	public HsycoServer(String password) throws Exception {
		this.password = password;
		server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
		server.createContext("/x/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				String answer = answer(exchange.getRequestURI().getPath(), exchange.getRequestURI().getRawQuery());
				byte[] body = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
				exchange.sendResponseHeaders(answer == null ? 403 : 200, body.length == 0 ? -1 : body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.start();
	}

	/** A key made by the keytool of this JDK, in a keystore of a temporary file. */
	private static SSLContext sslContext() throws Exception {
		File file = File.createTempFile("hsyco", ".p12");
		file.delete();
		String keytool = new File(new File(System.getProperty("java.home"), "bin"), "keytool").getPath();
		Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "hsyco", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
				"-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-storetype", "PKCS12", "-keystore", file.getPath(),
				"-storepass", "standin", "-keypass", "standin").redirectErrorStream(true).start();
		if (p.waitFor() != 0) throw new IOException("keytool failed");
		KeyStore store = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(file)) {
			store.load(in, "standin".toCharArray());
		}
		file.delete();
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(store, "standin".toCharArray());
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(kmf.getKeyManagers(), null, null);
		return context;
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	/** Sets a key, as an I/O server of the HSYCO server does. */
	public synchronized void set(String key, String value) {
		keys.put(key, value);
		time = Math.max(time + 1, System.currentTimeMillis());
		changed.put(key, time);
	}

	/** The keys the bridges wrote, as "KEY=VALUE". */
	public List<String> getSets() {
		synchronized (sets) {
			return new ArrayList<String>(sets);
		}
	}

	public void close() {
		server.stop(0);
	}

	private synchronized String answer(String path, String query) throws IOException {
		String[] args = URLDecoder.decode(query == null ? "" : query, "UTF-8").split("\\*");
		if (!password.equals(args[args.length - 1])) return null;
		if (path.endsWith("/rioset") && args.length == 4) {
			sets.add(args[1] + "=" + args[2]);
			set(args[1], args[2]);
			return "ok";
		}
		if (!path.endsWith("/rioget") || args.length != 3) return null;
		long since = Long.parseLong(args[1]);
		StringBuilder io = new StringBuilder();
		for (Map.Entry<String, String> e : keys.entrySet()) {
			if (changed.get(e.getKey()) <= since) continue;
			io.append(io.length() == 0 ? "" : ",").append('"').append(e.getKey()).append("\":\"").append(e.getValue()).append('"');
		}
		return "{\"hsycostate\":{\"timestamp\":" + time + ",\"io\":{" + io + "}}}";
	}
}
