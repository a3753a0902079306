package axs.starter;

import axs.util.properties.Properties;

/**
 * A task the Starter runs in its own thread: it gets its properties, then runs until it ends or
 * is shut down.
 */
public interface Startable extends Runnable {

	/**
	 * This is called once, on the caller's thread, before run starts.
	 */
	void setProperties(Properties properties);

	/** Asks a running task to end. */
	void shutdown();
}
