/*
 * Runs one TCP listener on its own thread, shared by every Vega reader and keyed by the remote IP
 * of each incoming connection. Readers add themselves with register() and leave with unregister().
 * Removing the last one stops the loop, waits for the thread and clears the statics, so a later
 * register() starts a fresh server. run() reopens the server socket until it opens, then accepts
 * connections one at a time, reads each as one XML message and queues it on the receiver
 * registered for the sender's IP.
 */
package axs.field.objects.physical.tattile;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.LimitedReader;
import axs.util.ProxyDebugger;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.parsing.VegaXmlMessage;
import axs.util.properties.Properties;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.TreeMap;

public class VegaServer extends ProxyDebugger implements Runnable, Finishable {
	/**
	 * Instance and thread are read and replaced only under the VegaServer class lock.
	 */
	private static VegaServer instance;
	private static Thread thread;
	/**
	 * Numbers each new server thread's name.
	 */
	private static int counter = 0;

	private ServerSocket server;
	private boolean finished;
	/**
	 * Guarded by its own lock, because the server thread reads it while readers register.
	 */
	private Map<String, MessageReceiver> map = new TreeMap<String, MessageReceiver>();

	/**
	 * Creates and starts the server on first use, so isOpenSuccess() also starts one if none is
	 * running.
	 */
	private static VegaServer getInstance() {
		synchronized (VegaServer.class) {
			if (instance == null) {
				instance = new VegaServer(Logger.getDebugger(debugTag()));
				thread = ThreadUtils.newThread(instance, "VegaServer#" + ++counter);
				thread.start();
			}
			return instance;
		}
	}

	public static String debugTag() {
		return "VegaServer";
	}

	public static void register(final String ip, final MessageReceiver receiver) {
		synchronized (VegaServer.class) {
			getInstance().addOrRemove(ip, receiver);
		}
	}

	/**
	 * Waits at most server.close.timeout ms, 10000 by default, for the thread to leave run().
	 */
	public static void unregister(final String ip) {
		synchronized (VegaServer.class) {
			final VegaServer vegaServer = getInstance();
			vegaServer.addOrRemove(ip, null);
			if (vegaServer.size() == 0) { // LAST IP
				vegaServer.shutdown();
				final int timeout = vegaServer.props().get("server.close.timeout", 10000); // IN MILLIS
				ThreadUtils.join(thread, timeout);
				instance = null;
				thread = null;
			}
		}
	}

	public static boolean isOpenSuccess() {
		synchronized (VegaServer.class) {
			return getInstance().isOpen();
		}
	}

	public VegaServer(final Debugger debugger) {
		super(debugger);
	}

	/**
	 * A null receiver removes the IP, and a non-null one replaces any earlier receiver for it;
	 * returns the previous entry.
	 */
	private MessageReceiver addOrRemove(final String ip, final MessageReceiver receiver) {
		if (ip == null) {
			return null;
		}
		final MessageReceiver returnObject;
		synchronized (map) {
			if (receiver == null) {
				returnObject = map.remove(ip);
			} else {
				returnObject = map.put(ip, receiver);
			}
			debug("addOrRemove(" + ip + "," + receiver + ")=" + returnObject);
			debug("Current map=" + map);
		}
		return returnObject;
	}

	private int size() {
		synchronized (map) {
			return map.size();
		}
	}

	private MessageReceiver get(final String ip) {
		synchronized (map) {
			return map.get(ip);
		}
	}

	private boolean isOpen() {
		return server != null;
	}

	private static final int TIMEOUT = 5000;

	private Properties props() {
		return VegaProperties.getInstance();
	}

	/**
	 * Accept calls time out after server.so.timeout ms, so run() can check the finished flag; on
	 * an error server stays null and run() retries.
	 */
	private void openServer() {
		try {
			if (server == null) {
				final int timeout = props().get("server.so.timeout", TIMEOUT);
				final int port = props().get("server.port", 32000);
				final int backlog = props().get("server.backlog", 10); // Default: 50
				server = new ServerSocket(port, backlog);
				server.setSoTimeout(timeout);
			}
		} catch (final Throwable t) {
			error(t);
		}
	}

	private void closeServer() {
		server = IOUtils.closeQuietly(server);
	}

	/**
	 * Handles exactly one connection, and the sender must close its end to end the message. Lines
	 * are read up to message.length characters, 0xc000 * 2 = 98304 by default. A sender whose IP
	 * has no receiver is closed without reading.
	 */
	private void waitForConnection() {
		Socket socket = null;
		InputStreamReader inputStreamReader = null;
		BufferedReader bufferedReader = null;
		try {
			socket = server.accept(); // Synchronous wait (until timeout).
			socket.setSoTimeout(props().get("socket.so.timeout", TIMEOUT));
			final String ip = socket.getInetAddress().getHostAddress();
			final MessageReceiver receiver = get(ip);
			if (receiver == null) {
				error("NO MESSAGE RECEIVER FOR " + ip);
				return;
			}
			final int max = props().get("message.length", 0xc000 * 2);
			final ByteStore byteStore = new ByteStore(max);
			final InputStream inputStream = socket.getInputStream();
			inputStreamReader = new InputStreamReader(inputStream);
			final LimitedReader limitedReader = new LimitedReader(inputStreamReader, max);
			bufferedReader = new BufferedReader(limitedReader);
			while (byteStore.available() > 0) { // THE OTHER END MUST CLOSE THE STREAM.
				final String line = bufferedReader.readLine();
				if (line == null) {
					break;
				}
				// Cuts the last line to the space left, so the stored bytes stop at max;
				// readLine() drops line breaks, so lines are stored back to back.
				final int l = byteStore.available() == 0 ? 0 : Math.min(byteStore.available(), line.length());
				byteStore.putByteString(line, l);
			}
			if (byteStore.available() == 0) {
				error("WARNING: MAX LENGTH REACHED: " + byteStore.size());
			}
			final int n = byteStore.getPosition();
			byteStore.rewind();
			debug("RCV[" + n + " bytes]:" + DataPrinter.toString(byteStore.array(), 0, n));
			final VegaXmlMessage vegaXmlMessage = new VegaXmlMessage(byteStore.getByteString(n), max);
			receiver.enque(new Message(0, vegaXmlMessage));
		} catch (final SocketTimeoutException e) {
			// Normal case.
		} catch (final Throwable t) {
			error(t);
		} finally {
			IOUtils.closeQuietly(socket);
			IOUtils.closeQuietly(inputStreamReader);
			IOUtils.closeQuietly(bufferedReader);
		}
	}

	private void waitForOpen() {
		final int timeout = props().get("server.open.timeout", 1000);
		ThreadUtils.suspend(timeout);
	}

	/**
	 * Alternates between accepting and, while the socket is not open, waiting server.open.timeout
	 * ms before reopening; the server socket is closed once shutdown() sets the flag.
	 */
	@Override
	public void run() {
		openServer();
		while (!isFinished()) {
			if (isOpen()) {
				waitForConnection();
			} else {
				waitForOpen();
				openServer();
			}
		}
		closeServer();
	}

	@Override
	public void shutdown() {
		this.finished = true;
	}

	@Override
	public boolean isFinished() {
		return finished;
	}
}
