package axs.util.thread;

import axs.util.TextUtils;
import axs.util.properties.CommonSettings;

/**
 * The Class VirtualThread.
 */
public class VirtualThread {
	
	/** The main thread pool. */
	private final static ActionThreadPool POOL = CommonSettings.isActionUseThreadPool() ? new ActionThreadPool() : null;
	
	/** The inner thread. */
	private final Thread inner;
		
	/**
	 * Report thread pool's status.
	 *
	 * @return the string
	 */
	public final static String report() {
		return (POOL==null) ? "" : ("[" + POOL + "]");
	}
	
	/**
	 * Instantiates a new virtual thread.
	 *
	 * @param r runnable
	 * @param name the thread's name
	 * @return the virtual thread
	 */
	public static VirtualThread newThread(Runnable r, final String name) {
		return new VirtualThread(r, name);
	}
	
	/**
	 * Instantiates a new virtual thread.
	 *
	 * @param r the runnable
	 * @param name the thread's name
	 */
	private VirtualThread(Runnable r, final String name) {	
		inner = getThread(r, name);		
	}
	
	/**
	 * Gets the thread.
	 *
	 * @param r runnable
	 * @param name the thread's name
	 * @return the thread
	 */
	private static Thread getThread(Runnable r, final String name) {
		// Without a pool every VirtualThread owns a daemon thread, so it will not keep the VM
		// alive.
		if (POOL==null) {
			final Thread t = ThreadUtils.newThread(r,name);
			t.setDaemon(true);
			return t;
		}
		else {
			return POOL.getCachedThread(r, name);
		}
	}
		
	/**
	 * Start the thread.
	 */
	public void start() {
		inner.start();
	}
	
	/**
	 * Gets the name.
	 *
	 * @return the name
	 */
	public String getName() {
		return inner.getName();
	}
	
	/*
	 * Sets the name.
	 *
	 * @param name the thread's new name
	 */
	public void setName(String name) {
		inner.setName(name);
	}
	
	/**
	 * Interrupt.
	 */
	public void interrupt() {
		inner.interrupt();
	}
	
	/**
	 * Checks if is alive.
	 *
	 * @return true, if is alive
	 */
	public boolean isAlive() {
		// Pooled threads outlive their task, so liveness is asked of the pool instead of the
		// thread.
		return (POOL==null) ? inner.isAlive() : POOL.isAlive(inner);
	}
	
	@Override
	public final String toString() {
		return TextUtils.getName(this) + "[" + inner + "]";
	}
}
