package axs.util.time;

/**
 * A thread that can be interrupted only while it says so (typically while it sleeps), so an
 * interrupt never breaks the I/O it does in between. An interrupt that arrives at another moment
 * is kept and delivered as soon as the thread becomes interruptible again.
 */
public class TimeSlaveThread extends Thread implements TimeSlave {

	private final Object lock = new Object();
	private boolean interruptible = false;
	private boolean pending = false;
	private volatile boolean locked = false;
	private volatile boolean unsetting = false;

	public TimeSlaveThread(final Runnable runnable) {
		super(runnable);
	}

	public TimeSlaveThread(final String name) {
		super(name);
	}

	@Override
	public void interrupt() {
		synchronized (lock) {
			// While not interruptible, the interrupt is only remembered and never reaches the
			// thread.
			if (!interruptible) {
				pending = true;
				return;
			}
		}
		// Delivered outside the lock, like the pending one in setInterruptible.
		super.interrupt();
	}

	protected void setInterruptible(final boolean interruptible) {
		boolean deliver = false;
		synchronized (lock) {
			this.interruptible = interruptible;
			// A pending interrupt is delivered on becoming interruptible, so a sleep started next
			// ends at once.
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

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(final boolean locked) {
		this.locked = locked;
	}

	public boolean isUnsetting() {
		return unsetting;
	}

	public void setUnsetting(final boolean unsetting) {
		this.unsetting = unsetting;
	}
}
