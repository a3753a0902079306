package zcs.mdw.env;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

import zcs.mdw.Environment;

public interface ServiceRuntime {
	
	/**
	 * Ottiene la descrizione del servizio middleware (Environment).
	 */
	public Environment getEnvironment();

	/**
	 * Ottiene la directory locale associata al service.
	 */
	public File getHomeDir(); 

	/**
	 * Returns the same executor, so it can wrap creation inline; the runtime is expected to shut
	 * it down on cleanup.
	 */
	public <T extends ExecutorService> T registerForCleanup(T executor);
	
	/**
	 * Factory for threads that the runtime's cleanup is expected to account for.
	 */
	public ThreadFactory getCleanupThreadFactory();
	
}
