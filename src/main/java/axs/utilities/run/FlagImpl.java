package axs.utilities.run;

import axs.utilities.basic.Flag;

/**
 * A flag that can be waited for.
 */
public class FlagImpl implements Flag {

	private boolean flag = false;

	@Override
	public synchronized boolean isFlag() {
		return flag;
	}

	@Override
	public synchronized void setFlag(boolean value) {
		flag = value;
		// Wakes every waiter, and each one checks the flag again.
		notifyAll();
	}

	/**
	 * Waits until the flag is set.
	 *
	 * @return false when the wait was interrupted
	 */
	public synchronized boolean waitFlag() {
		try {
			// A loop, so spurious wakeups keep waiting.
			while (!flag)
				wait();
			return true;
		} catch (InterruptedException e) {
			// Keeps the interrupt status for the caller.
			Thread.currentThread().interrupt();
			return false;
		}
	}
}
