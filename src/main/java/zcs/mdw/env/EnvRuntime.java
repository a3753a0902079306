package zcs.mdw.env;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import zcs.mdw.Environment;
import zcs.mdw.Middleware;
import zcs.mdw.Service;

public class EnvRuntime implements ServiceRuntime {

	/**
	 * Static, so the latest constructed runtime replaces any earlier one process-wide.
	 */
	private static EnvRuntime instance;
	public static final ThreadFactory DAEMON_THREAD_FACTORY = new ThreadFactory() {
		private ThreadFactory dflt = Executors.defaultThreadFactory();
		@Override
		public Thread newThread(final Runnable r) {
			final Thread th = dflt.newThread(r);
			th.setDaemon(true);
			return th;
		}
	};
	private Logger log = Logger.getLogger(EnvRuntime.class.getName());
	private Environment env;
	private Service serviceInstance;
	// weak references
	private Map<Thread, Object> threads = Collections.synchronizedMap(new WeakHashMap<>());
	private Map<ExecutorService, Object> executors = Collections.synchronizedMap(new WeakHashMap<>());
	private ThreadFactory threadFactory = new ThreadFactory() {
		@Override
		public Thread newThread(final Runnable r) {
			final Thread th = new Thread(r);
			th.setDaemon(true);
			// Tracked so destroy() can interrupt threads the Service left running.
			threads.put(th, "foo");
			return th;
		}
	};

	public static EnvRuntime getInstance() {
		if (instance == null) {
			Logger.getLogger(EnvRuntime.class.getName()).severe("#LOGMARK001# : variabile EnvRuntime.instance==null");
			// Only null before any runtime is built; this code never clears it.
			throw new IllegalStateException("#LOGMARK001# EnvRuntime nullo! Questo errore dovrebbe verificarsi solo dopo che l'env viene arrestato, e  c'è ancora del codice di Service in esecuzione. Forse un'esecuzione in background non risponde a interrupt ?");
		}
		return instance;
	}

	public EnvRuntime(final Environment env) {
		if (env == null) {
			throw new NullPointerException("env non può essere null!");
		}
		this.env = env;
		instance = this;
	}

	void init() throws Exception {
		if (serviceInstance == null) {
			throw new IllegalStateException("Istanza di Service non impostata");
		}
		log.info("Inizializzazione Service " + serviceInstance + " sull'Environment '" + env.getId() + "'...");
		serviceInstance.init(env);
		log.info("  ...inizializzazione OK.");
	}

	void setService(final Service serviceInstance) {
		// Replacing a service first destroys the previous one so it never leaks.
		if (this.serviceInstance != null) {
			log.warning("Service già impostato sull'Environment '" + env.getId() + "'. Distruggo la vecchia istanza...");
			destroyService();
		}
		this.serviceInstance = serviceInstance;
	}

	Middleware getMiddleware() {
		return Middleware.getInstance();
	}

	@Override
	public Environment getEnvironment() {
		return env;
	}

	public Service getService() {
		return serviceInstance;
	}

	/**
	 * restituisce la home directory dell'env, %catalina.base%/data/home/[id env],
	 * creandola se non esiste.
	 */
	@Override
	public File getHomeDir() {
		File home = new File(System.getProperty("catalina.base"), "data/home/" + env.getId());
		if (!home.isDirectory()) {
			// mkdirs failure is ignored; callers get the path even if creation failed.
			home.mkdirs();
		}
		return new File(System.getProperty("catalina.base"), "data/home/" + env.getId());
	}

	/**
	 * registra l'executor specificato in modo tale che venga arrestato
	 * alla distruzione di questo runtime.
	 * @return lo stesso oggetto che è stato passato in input
	 */
	@Override
	public <T extends ExecutorService> T registerForCleanup(final T executor) {
		executors.put(executor, "foo");
		return executor;
	}

	/**
	 * @return factory di thread daemon utilizzabili per il Service corrente;
	 * i thread ancora attivi vengono interrotti alla distruzione di questo runtime.
	 */
	@Override
	public ThreadFactory getCleanupThreadFactory() {
		return threadFactory;
	}

	public ClassLoader getClassLoader() {
		return this.getClass().getClassLoader();
	}


	private void destroyService() {
		try {
			serviceInstance.destroy();
		} catch (final Exception x) {
			log.log(Level.SEVERE, "Eccezione in Service.destroy(), envId=" + env.getId(), x);
		}
		serviceInstance = null;
	}

	/**
	 * distrugge il service se c'è, arresta gli executor registrati e
	 * interrompe i thread creati con la factory di cleanup.
	 */
	public void destroy() {
		if (serviceInstance != null) {
			destroyService();
		}

		// arresto gli executor registrati
		final ExecutorService exec = Executors.newCachedThreadPool();
		// Iterating a synchronized map's key set is not itself synchronized; concurrent
		// registration may fail here.
		for (final ExecutorService es:executors.keySet()) {
			exec.submit(new Runnable() {
				@Override
				public void run() {
					shutdownAndAwaitTermination(es);
				}
			});
		}
		// interrompo i thread ancora attivi
		for (final Thread t:threads.keySet()) {
			if (t.isAlive()) {
				exec.submit(new Runnable() {
					@Override
					public void run() {
						t.interrupt();
					}
				});
			}
		}
		// Can block up to 120 s when a task ignores interruption.
		shutdownAndAwaitTermination(exec);
	}

private void shutdownAndAwaitTermination(final ExecutorService pool) {
	pool.shutdown(); // Disable new tasks from being submitted
	try {
		// Wait a while for existing tasks to terminate
		if (!pool.awaitTermination(60, TimeUnit.SECONDS)) {
			pool.shutdownNow(); // Cancel currently executing tasks
			// Wait a while for tasks to respond to being cancelled
			if (!pool.awaitTermination(60, TimeUnit.SECONDS)) {
				log.severe("#LOGMARK002# Un'istanza di ExecutorService non ha risposto a shutdownNow()");
			}
		}
	} catch (final InterruptedException ie) {
		// (Re-)Cancel if current thread also interrupted
		pool.shutdownNow();
		// Preserve interrupt status
		Thread.currentThread().interrupt();
	}
}


}
