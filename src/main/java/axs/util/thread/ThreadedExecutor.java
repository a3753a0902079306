package axs.util.thread;

import axs.interfaces.ExtendedDebugger;
import axs.util.TextUtils;
import axs.util.collection.ICircularQueue;
import axs.util.collection.QueueFactory;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;

/**
 * The Class ThreadedExecutor implements an executor as a separable thread. 
 */
public class ThreadedExecutor extends MessageReceiverDaemon {
	
	/** The Constant SUSPEND_TIME. */
	private final int SUSPEND_TIME = BaseSettings.getThreadExecutorSuspendTime();
		
	/** The counter. */
	private static int counter = 0;
	
	/** The name. */
	private final String name;
	
	/** The check if the same runnable is running. */
	private final boolean checkRunning;
	
	/** The incoming queue. */
	private final ICircularQueue queue;
	
	/** The logger. */
	protected final ExtendedDebugger logger;
	
	/** The queue size. */
	private int queueSize = -1;

	/** The common lock object. */
	private final Object lock = new Object();
	
	/** The running object. */
	private Runnable running = null;
	
	/** The number of discarded instances. */
	private long discarded = 0;

	/**
	 * Instantiates a new threaded executor using default settings.
	 */
	public ThreadedExecutor() {
		this("ThreadedExecutor", true);
	}
	
	
	/**
	 * Instantiates a new threaded executor.
	 *
	 * @param name the name of thread
	 * @param wasstarted the flag indicating if thread was started
	 */
	public ThreadedExecutor(String name, boolean wasstarted) {
		this(name, wasstarted, QueueFactory.getCircularQueue(), false);
	}
	
	/**
	 * Instantiates a new threaded executor.
	 *
	 * @param name the name
	 * @param wasstarted true if is started thread
	 * @param queue the circular queue
	 * @param checkRunning true if we should check if object is running before executor inserts it into queue 
	 */
	public ThreadedExecutor(String name, boolean wasstarted, ICircularQueue queue, boolean checkRunning) {
		// Names that already contain '#' are kept; others get a per-class sequence suffix such as
		// "ThreadedExecutor#1".
		super(TextUtils.contains(name, '#') ? name : (name + "#" + ++counter));
		this.name = getName();
		this.logger = Logger.getDebugger(name);
		this.queue = queue;
		this.checkRunning = checkRunning;
		setJoin(true);
		if (wasstarted) {
			startup();
		}
	}
		
	@Override
	public void run() {
		logger.debug(this + " is starting.");
		super.run();
		logger.debug(this + " is stopped.");
	}
	
	/**
	 * Execute.
	 *
	 * @param run the runnable
	 */
	protected void execute(Runnable run) {
		if ((run==null) || isFinished()) {
			return;
		}
		synchronized(lock) {
			// With checkRunning, a runnable equal to the one currently executing is dropped only
			// while nothing is queued, and it is counted in discarded.
			if (checkRunning && (queue.size()==0) && run.equals(running)) {
				discarded++;
				return;
			}
			queue.put(run);
		}
		// Wakes the daemon outside the lock so the worker can take the lock at once.
		wakeUp();
	}
	
	/**
	 * Gets the report.
	 *
	 * @param size the size of queue
	 * @return the report
	 */
	protected String getReport(int size) {
		final String s = "MESSAGES TO PROCESS: " + size;
		synchronized(lock) {
			return (discarded>0) ? (s + " (discarded=" + discarded + ")") : s; 
		}
	}
	
	/**
	 * Queue to string.
	 *
	 * @return the string
	 */
	protected String queueToString() {
		return queue.toString();
	}
	
	@Override
	protected void doOperation() {
		while(!isFinished()) { 
			final int size = queue.size();
			if (size!=queueSize) {
				queueSize = size;
				// The thread is renamed only when the queue size changes, so the name shows the
				// backlog without renaming on every pass.
				setName(name + "(" + size + ")");
			}
			if (size>0) {
				logger.debug(getReport(size));
			}
			
			synchronized (lock) {
				// Taking from the queue and publishing running under the same lock lets execute
				// see a consistent pair.
				running = (Runnable)queue.get();
				if (running==null) {
					// An empty queue ends this pass; the daemon loop calls back in after wakeUp or
					// its suspend time.
					break; // no pending runnable
				}
			}				
			try {
				logger.debug("EXECUTING: " + running);
				running.run(); 
				logger.debug("EXECUTED : " + running);
			}
			catch(Throwable e) {
				onRunException(e,running);
			}
			finally {
				synchronized (lock) {
					// Cleared in finally so a failed runnable never blocks later submissions of an
					// equal one.
					running = null;
				}
			}
		}
	}
	
	/**
	 * Invoked when a runnable fails.
	 *
	 * @param t the runtime exception
	 * @param run the runnable
	 */
	public void onRunException(Throwable t, Runnable run) {
		if (t==null) {
			logger.error("Unable to execute: " + run);
		}
		else {
			logger.error("Unexpected exception executing " + run + ":",t);
		}
	}

	/**
	 * Invoked on run exception.
	 *
	 * @param t the throwable
	 */
	@Override
	public void onRunException(Throwable t) {
		if (t!=null) {
			logger.error("Unexpected exception:",t);
		}
	}
	
	@Override
	protected int getSuspendTime() {
		return SUSPEND_TIME;
	}
	
	/**
	 * Checks if queue is empty.
	 *
	 * @return true, if is empty
	 */
	public boolean isEmpty() {
		return queue.isEmpty();
	}
	
	@Override
	public void close() {
		if (!isFinished()) {
			super.shutdown();
			// The queue is cleared only on the first close, after shutdown, so pending runnables
			// are dropped and never run.
			queue.clear();
		}
	}
}
