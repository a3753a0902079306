package axs.utilities.synchro;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The lock of a shared resource.
 */
public class Lock extends ReentrantLock {
	/**
	 * Adds nothing to ReentrantLock; the subclass only names the role.
	 */
	private static final long serialVersionUID = 1L;
}
