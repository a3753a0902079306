package axs.util.thread;

import axs.util.time.TimeException;

/**
 * Starts and shuts down a service on a helper thread, waiting for it at most a given time.
 */
public class ServiceManager {

	public static void startup(final Service service, final int maxTime) throws TimeException {
		run(service, true, maxTime);
	}

	public static void shutdown(final Service service, final int maxTime) throws TimeException {
		run(service, false, maxTime);
	}

	private static void run(final Service service, final boolean startup, final int maxTime) throws TimeException {
		// Checked before any thread starts, so a null service fails here rather than inside a
		// TimeException.
		if (service == null)
			throw new NullPointerException("Null service.");
		final String what = (startup ? "startup" : "shutdown") + " of " + service;
		// On timeout the startup or shutdown keeps running on its own thread; the caller only
		// stops waiting.
		DelayedMethod.execute(new DelayedMethod() {
			@Override
			protected Object method() {
				if (startup)
					service.startup();
				else
					service.shutdown();
				return Boolean.TRUE;
			}

			@Override
			public String toString() {
				return what;
			}
		}, maxTime);
	}
}
