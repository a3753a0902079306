/*
 * Stand-in for a Milestone video recording server (a server that cannot be had here), on
 * 127.0.0.1.
 */
package standin.vcrcontrollable;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for a recording server on 127.0.0.1 with its two ports: the web server answers
 * GET /SystemInfo.XML, to the login and password it was made with (HTTP Basic), with its cameras
 * (cameraid, guid, presets); the image server takes XML method calls, each ended by a blank line:
 * "connect" with the image server login and a camera guid is answered with connected yes or no,
 * the calls after it on the same connection ("preset", "live", ...) with an empty reply, and each
 * call is kept as "method:guid:presetname".
 */
public class MilestoneServer implements Runnable {

	private static final Pattern TAG = Pattern.compile("<(\\w+)>([^<]*)</\\1>");

	private final HttpServer web;
	private final ServerSocket images;
	private final String authorization, imageLogin, imagePassword;
	private final StringBuilder cameras = new StringBuilder();
	private final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
	private volatile boolean closed;

	public MilestoneServer(String login, String password, String imageLogin, String imagePassword) throws IOException {
		this.authorization = "Basic " + Base64.getEncoder().encodeToString((login + ":" + password).getBytes(StandardCharsets.UTF_8));
		this.imageLogin = imageLogin;
		this.imagePassword = imagePassword;
		web = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
		web.createContext("/SystemInfo.XML", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				systemInfo(exchange);
			}
		});
		web.start();
		images = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
		Thread t = new Thread(this, "MilestoneServer");
		t.setDaemon(true);
		t.start();
	}

	/** Adds a camera with its id, guid and preset names. */
	public synchronized MilestoneServer camera(String id, String guid, String... presets) {
		cameras.append("<camera cameraid=\"").append(id).append("\"><guid>").append(guid).append("</guid><presets>");
		for (String p : presets) cameras.append("<preset>").append(p).append("</preset>");
		cameras.append("</presets></camera>");
		return this;
	}

	public int getWebPort() {
		return web.getAddress().getPort();
	}

	public int getImagePort() {
		return images.getLocalPort();
	}

	/** The method calls taken by the image server, as "method:guid:presetname". */
	public List<String> getCalls() {
		synchronized (calls) {
			return new ArrayList<String>(calls);
		}
	}

	public void close() throws IOException {
		closed = true;
		web.stop(0);
		images.close();
	}

	private void systemInfo(HttpExchange exchange) throws IOException {
		byte[] body;
		int code;
		if (authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
			synchronized (this) {
				body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><systeminfo><engines><engine><cameras>" + cameras
						+ "</cameras></engine></engines></systeminfo>").getBytes(StandardCharsets.UTF_8);
			}
			code = 200;
		} else {
			body = new byte[0];
			code = 401;
		}
		exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	public void run() {
		while (!closed) {
			try (Socket s = images.accept()) {
				InputStream in = s.getInputStream();
				OutputStream out = s.getOutputStream();
				String guid = null;
				for (String call = read(in); call != null; call = read(in)) {
					String method = value(call, "methodname");
					calls.add(method + ":" + (guid == null ? value(call, "cameraid") : guid) + ":" + value(call, "presetname"));
					String reply = "<methodresponse><requestid>" + value(call, "requestid") + "</requestid><methodname>" + method + "</methodname>";
					if ("connect".equals(method)) {
						boolean ok = imageLogin.equals(value(call, "username")) && imagePassword.equals(value(call, "password"));
						guid = ok ? value(call, "cameraid") : null;
						reply += "<connected>" + (ok ? "yes" : "no") + "</connected>";
					}
					out.write((reply + "</methodresponse>\r\n\r\n").getBytes(StandardCharsets.UTF_8));
					out.flush();
				}
			} catch (IOException e) {
				// the connection was closed: wait for the next one
			}
		}
	}

	/** One method call, up to the blank line that ends it; null at the end of the stream. */
	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		int c;
		while ((c = in.read()) != -1) {
			b.write(c);
			String s = b.toString("UTF-8");
			if (s.endsWith("\r\n\r\n")) return s;
		}
		return null;
	}

	private static String value(String xml, String tag) {
		Matcher m = TAG.matcher(xml);
		while (m.find())
			if (m.group(1).equals(tag)) return m.group(2);
		return null;
	}
}
