/*
 * Runs a daemon thread that rebuilds the camera list, per-camera preset names and per-camera guid
 * from the server's SystemInfo.XML every period, and between refreshes takes queued messages to
 * move a camera to a preset or list its presets. Preset moves and snapshots open a socket to the
 * image server, connect with the camera's guid, check that the connection was accepted, send the
 * command and read one reply. The presets map's lock guards both maps. startup must run first,
 * since the configuration comes from its argument.
 */
package axs.field.bridge.vcrcontrollable;

import axs.interfaces.CameraControllableCommandEnum;
import axs.interfaces.Debugger;
import axs.interfaces.VcrControllableFMConfigurationInterface;
import axs.util.message.Message;
import axs.util.thread.ThreadUtils;
import axs.util.video.MilestoneUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The recorder of type 0: its cameras and presets come from the server's SystemInfo.XML page,
 * read again every period, and the commands go to its image server as XML method calls (connect
 * with the image server login, then preset or live), as MilestoneUtils writes them. The work runs
 * on a thread of its own; the recorder is told when the server stops or starts answering.
 */
public class MilestoneFMProtocol extends VcrControllableFMProtocol implements Runnable {

	private VcrControllableFMConfigurationInterface config;
	/**
	 * Camera id to preset names in document order; its monitor also guards hashes.
	 */
	private final HashMap<String, List<String>> presets = new HashMap<>();
	/**
	 * Camera id to the guid text read in refresh; call needs it, so a camera missing here is
	 * refused before any socket opens.
	 */
	private final HashMap<String, String> hashes = new HashMap<>();
	private Thread thread;
	/**
	 * Each call consumes two ids: one when the command is built and one for the connect that
	 * precedes it.
	 */
	private int requestId;

	public MilestoneFMProtocol(Debugger d, VcrControllableFM vcr) {
		super(d, vcr);
	}

	@Override
	public void startup(Object arg) {
		// Assigned before the thread starts, so the first refresh already has the address and
		// login.
		config = (VcrControllableFMConfigurationInterface) arg;
		super.startup(arg);
		thread = new Thread(this, getName());
		thread.setDaemon(true);
		thread.start();
	}

	@Override
	public void shutdown() {
		super.shutdown();
		if (thread != null) thread.interrupt();
	}

	@Override
	public void run() {
		// Starting at zero makes the first pass refresh at once; later ones wait the
		// system.info.period property, 60000 ms by default.
		long next = 0;
		while (!isFinished()) {
			if (System.currentTimeMillis() >= next) {
				// The next time is fixed before refreshing, so a slow refresh eats into the period
				// rather than extending it.
				next = System.currentTimeMillis() + vcr.getIntProperty("system.info.period", 60000);
				refresh();
			}
			// An empty queue gives null and a 100 ms pause; commands are only taken between
			// refreshes, so a slow refresh delays them.
			Message msg = (Message) queue.get();
			if (msg == null) {
				ThreadUtils.suspend(100);
			} else {
				execute(msg);
			}
		}
	}

	/** Reads the cameras and their presets, and tells the recorder whether the server answered. */
	private void refresh() {
		try {
			HttpURLConnection c = (HttpURLConnection) new URL("http://" + config.getIpAddress() + ":" + config.getPort() + "/SystemInfo.XML").openConnection();
			c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString((config.getLogin() + ":" + password(config.getPassword())).getBytes(StandardCharsets.UTF_8)));
			c.setConnectTimeout(vcr.getIntProperty("connect.timeout", 5000));
			c.setReadTimeout(vcr.getIntProperty("read.timeout", 5000));
			// A non-200 answer is handled like any other failure: communication failure is
			// reported and the previous maps are kept.
			if (c.getResponseCode() != 200) throw new IOException("SystemInfo.XML -> HTTP " + c.getResponseCode());
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			// Documents with a DOCTYPE declaration are rejected.
			f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			InputStream in = c.getInputStream();
			NodeList list;
			try { list = f.newDocumentBuilder().parse(in).getElementsByTagName("camera"); }
			finally { in.close(); }
			List<String> names = new ArrayList<>();
			// Both maps are cleared and refilled under one lock, so getPresets and call see either
			// the old content or the new one.
			synchronized (presets) {
				presets.clear();
				hashes.clear();
				for (int i = 0; i < list.getLength(); i++) {
					Element camera = (Element) list.item(i);
					String name = camera.getAttribute("cameraid");
					names.add(name);
					hashes.put(name, text(camera, "guid"));
					List<String> p = new ArrayList<>();
					NodeList ps = camera.getElementsByTagName("presets");
					// Only the first presets element is read; each child element is one preset
					// name, and whitespace text between elements is skipped.
					NodeList items = ps.getLength() == 0 ? null : ((Element) ps.item(0)).getChildNodes();
					for (int j = 0; items != null && j < items.getLength(); j++) {
						if (items.item(j) instanceof Element) p.add(items.item(j).getTextContent().trim());
					}
					presets.put(name, p);
				}
			}
			// The ordered id list is compared with the previous one, and only a change triggers
			// checkCameraConfigStatus.
			boolean changed = !names.equals(cameras);
			cameras = names;
			physicalConfiguartion = "cameras=" + names + ",presets=" + presets;
			vcr.setCommunicationFailure(false);
			if (changed) vcr.checkCameraConfigStatus();
		} catch (Throwable t) {
			error("SYSTEM INFO: " + t);
			vcr.setCommunicationFailure(true);
		}
	}

	private static String text(Element e, String tag) {
		NodeList n = e.getElementsByTagName(tag);
		return n.getLength() == 0 ? null : n.item(0).getTextContent().trim();
	}

	private static String password(byte[] password) {
		return password == null ? "" : new String(password, StandardCharsets.UTF_8).trim();
	}

	@Override
	public List<String> getPresets(String camera) {
		synchronized (presets) {
			List<String> p = presets.get(camera);
			// A copy is returned, and an unknown camera gives an empty list.
			return p == null ? new ArrayList<String>() : new ArrayList<String>(p);
		}
	}

	private void execute(Message msg) {
		int code = msg.getCode();
		if (code == CameraControllableCommandEnum.GOTO.ordinal()) {
			// The payload lists the preset first, then the camera.
			List<?> args = (List<?>) msg.getMessage();
			String preset = (String) args.get(0);
			String camera = (String) args.get(1);
			try {
				// The reply is discarded; a failure is only logged and nothing is queued back to
				// the recorder.
				call(camera, MilestoneUtils.presetCommand(nextRequestId(), preset));
				debug("GOTO(" + camera + "," + preset + ") OK.");
			} catch (Throwable t) {
				error("GOTO(" + camera + "," + preset + "): " + t);
			}
		} else if (code == CameraControllableCommandEnum.LIST_PRESETS.ordinal()) {
			String camera = (String) msg.getMessage();
			if (hashes.containsKey(camera)) {
				vcr.enque(new Message(CameraControllableCommandEnum.COMMAD_RESULT_LIST_PRESETS.ordinal(), getPresets(camera)));
			} else {
				vcr.enque(new Message(CameraControllableCommandEnum.COMMAD_ERROR.ordinal(), camera));
			}
		} else {
			error("UNSUPPORTED COMMAND: " + msg);
			vcr.enque(new Message(CameraControllableCommandEnum.COMMAD_ERROR.ordinal(), msg.getMessage()));
		}
	}

	private synchronized int nextRequestId() {
		return ++requestId;
	}

	/** Connects to the camera on the image server, sends the command and returns its reply. */
	private byte[] call(String camera, String command) throws IOException {
		String hash;
		synchronized (presets) { hash = hashes.get(camera); }
		if (hash == null) throw new IOException("UNKNOWN CAMERA: " + camera);
		// A fresh connection per call, always closed in the finally block.
		Socket s = new Socket(config.getIpAddress(), config.getImageServerPort());
		try {
			s.setSoTimeout(vcr.getIntProperty("read.timeout", 5000));
			OutputStream out = s.getOutputStream();
			InputStream in = s.getInputStream();
			out.write(MilestoneUtils.connectCommandWH(config.getImageServerLogin(), password(config.getImageServerPassword()), hash, 0, 0, nextRequestId(), false).getBytes(StandardCharsets.UTF_8));
			String connect = new String(readReply(in), StandardCharsets.UTF_8);
			if (!connect.contains("<connected>yes</connected>")) throw new IOException("CONNECT REFUSED: " + connect);
			out.write(command.getBytes(StandardCharsets.UTF_8));
			return readReply(in);
		} finally {
			s.close();
		}
	}

	/**
	 * One reply of the image server: its head up to the blank line, then as many bytes as its
	 * Content-length says, if it gives one.
	 */
	private static byte[] readReply(InputStream in) throws IOException {
		ByteArrayOutputStream head = new ByteArrayOutputStream();
		int b, state = 0;
		while (state < 4 && (b = in.read()) != -1) {
			head.write(b);
			// Counts consecutive CR, LF, CR, LF; any other byte resets the count, so "\r\n\r\n"
			// reaches 4 and stops the head.
			state = (b == '\r' && (state == 0 || state == 2)) || (b == '\n' && (state == 1 || state == 3)) ? state + 1 : 0;
		}
		String text = new String(head.toByteArray(), StandardCharsets.ISO_8859_1);
		int i = text.toLowerCase().indexOf("content-length:");
		// Without a length the head itself is the reply.
		if (i < 0) return head.toByteArray();
		// Fifteen is the length of "content-length:"; the value runs up to the next CR.
		int length = Integer.parseInt(text.substring(i + 15, text.indexOf('\r', i)).trim());
		byte[] body = new byte[length];
		for (int n = 0; n < length;) {
			// read may return fewer bytes than asked, so the loop continues until the body is
			// full; end of stream before that fails.
			int r = in.read(body, n, length - n);
			if (r < 0) throw new IOException("SHORT IMAGE: " + n + "/" + length);
			n += r;
		}
		return body;
	}

	/** A live image of the camera, as the image server sends it; null when it cannot be had. */
	@Override
	public byte[] getSnapshot(String camera, long timeout) {
		try {
			return call(camera, MilestoneUtils.liveCommand(nextRequestId(), 1));
		} catch (Throwable t) {
			error("SNAPSHOT(" + camera + "): " + t);
			return null;
		}
	}
}
