/*
 * Runs a node manager whose traffic passes through a stream message dispatcher. The dispatcher
 * reads from the given input stream and writes to the given output stream, or falls back to the
 * process's own console when either stream is null. The constructor turns "-name=" options into
 * settings and builds the NodeManager. open starts the manager with a new dispatcher and polls for
 * startup. run opens the console, optionally prints credits, and parks the calling thread until
 * shutdown sets finished, then closes the manager. getRemoteIp turns a MAC into a remote IP
 * through the settings' resolver.
 */
package axs.field.bridge.tmc.connector.test;

import axs.TmcConnector;
import axs.Version;
import axs.field.bridge.tmc.connector.AddressResolver;
import axs.field.bridge.tmc.connector.DefaultSettings;
import axs.field.bridge.tmc.connector.IMessageDispatcher;
import axs.field.bridge.tmc.connector.INodeManagerSettings;
import axs.field.bridge.tmc.connector.NodeManager;
import axs.field.bridge.tmc.connector.StreamMessageDispatcher;
import axs.field.bridge.tmc.connector.jtm.InputStreamThread;
import axs.interfaces.Debugger;
import axs.util.BaseTextUtils;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.thread.ThreadUtils;

import java.io.InputStream;
import java.io.OutputStream;

public class Console implements Runnable {

	private final String[] parameters;
	private final InputStream cis;
	private final OutputStream cos;

	private final INodeManagerSettings settings;

	private final NodeManager manager;

	private final Debugger debugger;

	private final int maxStartRetries;
	private final int maxStartTimeout;

	private boolean finished = false;

	public static void main(String[] args) {

		(new Console(args, null, null)).run();

	}

	@Override
	public void run() {

		// Uses a 1024-byte dispatcher buffer. The in-process wrappers call open directly with 4096
		// instead.
		if (open(1024)) {

			if (TextUtils.getBoolean(parameters, "-credits=", true)) {

				credits();

			}

			// Re-checks finished each time ThreadUtils.suspend returns. The loop ends only after
			// shutdown has been called.
			while (finished == false) {

				ThreadUtils.suspend();

			}

		}

		// Reached on both branches, so the manager is shut down even when the startup check in
		// open failed.
		close();

	}

	public boolean open(int bufferSize) {

		IMessageDispatcher messageDispatcher = getNewMessageDispatcher(debugger, bufferSize);

		manager.startup(messageDispatcher);

		// The retry count and timeout come from the -maxStartRetries= and -maxStartTimeout=
		// options, and each defaults to 100.
		return isStarted(maxStartRetries, maxStartTimeout);

	}

	public void close() {

		manager.shutdown();

	}

	public boolean isStarted(int retries, int timeout) {

		return NodeManager.isStarted(manager, retries, timeout);

	}

	public void shutdown() {

		finished = true;

	}

	public Console(String[] parameters, InputStream cis, OutputStream cos) {

		this.parameters = parameters;

		this.cis = cis;
		this.cos = cos;

		boolean debug = TextUtils.getBoolean(this.parameters, "-debug=", false);

		// Each option is looked up by its prefix in parameters. The long result is cast to int, so
		// a value outside the int range is truncated. With no options given: debug false, server
		// false, port 8499, 100 retries, timeout 100.
		maxStartTimeout = (int)TextUtils.getLong(this.parameters, "-maxStartTimeout=", 100L);

		maxStartRetries = (int)TextUtils.getLong(this.parameters, "-maxStartRetries=", 100L);

		boolean server = TextUtils.getBoolean(this.parameters, "-server=", false);

		int serverPort = (int)TextUtils.getLong(this.parameters, "-serverPort=", 8499L);

		settings = new DefaultSettings(server, debug, serverPort);

		// The debugger is taken from the settings here and handed to the dispatcher later in open.
		debugger = settings.getDebugger(null);

		manager = new NodeManager(settings);

	}

	public String getRemoteIp(String addressOrMac) {

		// Input that is not a MAC is returned unchanged. A MAC yields null until the resolver
		// holds a resolved entry for it, and ConsoleWrapper polls on exactly that.
		if (AddressResolver.isMac(addressOrMac)) {

			if (settings == null) {

				return null;

			}

			AddressResolver resolver = settings.getResolver();

			if (resolver == null) {

				return null;

			}

			AddressResolver.CompleteAddress completeAddress = resolver.get(addressOrMac);

			return (((completeAddress != null) && (completeAddress.isResolved()))?(completeAddress.remoteIp):(null));

		}

		return addressOrMac;

	}

	private void credits() {

		TmcConnector.addInfo();

		String olBaseVersion = Version.getOLBaseVersion();
		String olBaseBuildDate = Version.getOLBaseBuildDate();
		String consoleVersion = TmcConnector.getVersion();
		String consoleBuildDate = TmcConnector.getBuildString();

		// The text "|    Base Lib. Version: " is 24 characters, plus 26 of padding and the closing
		// "|", which makes 51. That matches the border width when addSpaces yields exactly 26
		// characters.
		int size = 26;

		System.out.println("+-------------------------------------------------+");
		System.out.println("|         Java Middleware support console.        |");
		System.out.println("|            (by Example Vendor Ltd.)             |");
		System.out.println("|-------------------------------------------------|");
		System.out.println("|         ***  CONSOLE DEMO VERSION  ***          |");
		System.out.println("|-------------------------------------------------|");
		System.out.println("|    Base Lib. Version: " + BaseTextUtils.addSpaces(olBaseVersion, size) + "|");
		System.out.println("|           Build Date: " + BaseTextUtils.addSpaces(olBaseBuildDate, size) + "|");
		System.out.println("|    Connector Version: " + BaseTextUtils.addSpaces(consoleVersion, size) + "|");
		System.out.println("|           Build Date: " + BaseTextUtils.addSpaces(consoleBuildDate, size) + "|");
		System.out.println("|-------------------------------------------------|");
		System.out.println("|Type command/message and press ENTER, ^C to quit.|");
		System.out.println("+-------------------------------------------------+");
		System.out.println("");

	}

	private IMessageDispatcher getNewMessageDispatcher(Debugger debugger, int bufferSize) {

		// A supplied cis always wins. Without one, Windows reads through a new InputStreamThread
		// and any other system reads System.in directly.
		InputStream is = ((cis == null)?((SysUtils.isWindows())?((InputStream)(new InputStreamThread())):(System.in)):(cis));

		// A null cos sends dispatcher output to System.out.
		OutputStream os = ((cos == null)?(System.out):(cos));

		return (new StreamMessageDispatcher(debugger, is, os, new byte[] {0, '\r'}, new byte[] {'\n', '\r'}, bufferSize));

	}

}
