/*
 * Runs a Console on a thread of its own and adds helpers that build protocol strings through
 * Protocol. startup starts the thread once and caches the result of the startup check. shutdown,
 * also once only, sets the console's finished flag and joins the thread. The start and stop flags
 * make repeated calls no-ops, and a later startup returns the cached result.
 */
package axs.field.bridge.tmc.connector.test;

import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.util.thread.ThreadUtils;

import java.io.InputStream;
import java.io.OutputStream;

public class Wrap {

	private final Console console;
	private final Thread thread;

	private boolean start = false;
	private boolean stop = false;

	private boolean init = false;

	public Wrap(InputStream is, OutputStream os, boolean server, int serverPort) {

		// Turns off the credits banner. The server argument becomes the -debug= option, and since
		// -server= is not set, Console keeps its default of false.
		this(new String[] {
			"-credits=false",
			"-debug=" + server,
			"-serverPort=" + serverPort
		}, is, os);

	}

	public Wrap(String[] args, InputStream is, OutputStream os) {

		console = new Console(args, is, os);

		thread = ThreadUtils.newThread(console);

	}

	public boolean startup() {

		if (start == false) {

			start = true;

			thread.start();

			// Polls with a fixed 100 retries and a timeout of 100, ignoring the start options
			// passed in args.
			init = console.isStarted(100,100);

		}

		return init;

	}

	public void shutdown() {

		if (stop == false) {

			stop = true;

			console.shutdown();

			// Waits until run has left its wait loop and closed the manager.
			ThreadUtils.join(thread);

		}

	}

	public String getCommand(String address, String command) {

		return Protocol.SC(address, command);

	}

	public String getMessage(String address, String adapter, String message) {

		return Protocol.SM(address, adapter, message);

	}

	public String getMasterCommand(String address, boolean master) {

		return Protocol.getMasterCommand(address, master);

	}

	public String getResetCommand(boolean reset) {

		return Protocol.getResetCommand(reset);

	}

}
