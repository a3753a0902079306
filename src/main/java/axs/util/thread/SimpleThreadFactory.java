package axs.util.thread;

import java.util.concurrent.ThreadFactory;

/**
 * Plain threads; ThreadUtils names them.
 */
public class SimpleThreadFactory implements ThreadFactory {

	@Override
	public Thread newThread(Runnable r) {
		// Daemon status and priority come from the calling thread; the name is the JVM default.
		return new Thread(r);
	}
}
