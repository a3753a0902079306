/*
 * Runs a subclass's mainLoop on a daemon thread and exposes readiness and the last error through
 * isReady, isError and getError. run is final: it marks the daemon ready, runs mainLoop, turns any
 * uncaught throwable into an error string unless the daemon is already finished, and then always
 * calls cleanUp.
 */
package axs.field.bridge.sec.util;

import axs.net.telnet.ConnectionHandler;
import axs.util.logger.Logger;
import axs.util.thread.Daemon;

public abstract class ExtDaemon extends Daemon implements ConnectionHandler {

	// ==========================================================

	private boolean ready = false;

	/**
	 * An empty string means no error, because isError only tests the length. setError ignores
	 * null, so this field is never null, and passing an empty string clears the error.
	 */
	private String error = "";

	// ==========================================================

	public ExtDaemon(String name) {
		super(name, true);
	}

	// ==========================================================

	@Override
	public boolean isReady() {
		return ready;
	}

	@Override
	public boolean isError() {
		return error.length() > 0;
	}

	@Override
	public String getError() {
		return error;
	}

	// ==========================================================

	protected void setError(String error) {
		if(error != null) {
			this.error = error;
		}
	}

	// ==========================================================

	@Override
	public final void run() {

		ready = true;

		try {

			mainLoop();

		} catch(Throwable th) {

			if(!isFinished()) {
				Logger.printTrace(th);
				setError(th.toString());
			}

		}

		cleanUp();

	}

	protected abstract void mainLoop() throws Throwable;

	protected void cleanUp() { };

	// ==========================================================

}
