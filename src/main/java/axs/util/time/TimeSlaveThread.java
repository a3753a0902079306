package axs.util.time;

/**
 * A thread that can be interrupted only while it says so (typically while it sleeps), so an
 * interrupt never breaks the I/O it does in between. An interrupt that arrives at another moment
 * is kept and delivered as soon as the thread becomes interruptible again.
 */
public class TimeSlaveThread extends Thread {

	private final Object lock = new Object();
	private boolean interruptible = false;
	private boolean pending = false;

	public TimeSlaveThread(final Runnable runnable) {
		super(runnable);
	}

	public TimeSlaveThread(final String name) {
		super(name);
	}

	@Override
	public void interrupt() {
		synchronized (lock) {
			if (!interruptible) {
				pending = true;
				return;
			}
		}
		super.interrupt();
	}

	protected void setInterruptible(final boolean interruptible) {
		boolean deliver = false;
		synchronized (lock) {
			this.interruptible = interruptible;
			if (interruptible && pending) {
				pending = false;
				deliver = true;
			}
		}
		if (deliver)
			super.interrupt();
		else if (!interruptible && Thread.currentThread() == this)
			// an interrupt that came in while sleeping is consumed by the sleep; clear any left
			Thread.interrupted();
	}

	public boolean isInterruptible() {
		synchronized (lock) {
			return interruptible;
		}
	}
}
