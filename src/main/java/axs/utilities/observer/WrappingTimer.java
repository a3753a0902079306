package axs.utilities.observer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A Swing timer that tells an IObserver, every period, that the period elapsed. The period is
 * counted in ticks of a time base: seconds unless another tick length is given.
 */
public class WrappingTimer implements ITimer, ActionListener {

	private final String name;
	private final int tick;
	private final SwingIncorporatedTimer timer;
	private final IObserver observer;

	/**
	 * @param timeout period in seconds
	 */
	public WrappingTimer(final IObserver observer, final int timeout, final String name) {
		this(observer, timeout, 1000, name);
	}

	/**
	 * @param timeout period in ticks
	 * @param tick milliseconds of a tick
	 */
	public WrappingTimer(final IObserver observer, final int timeout, final int tick, final String name) {
		this.observer = observer;
		this.name = name;
		// A tick below 1 ms becomes 1 ms, so the period is never zero.
		this.tick = Math.max(1, tick);
		this.timer = new SwingIncorporatedTimer(toMillis(timeout), this);
	}

	private int toMillis(final int timeout) {
		// A timeout below 1 counts as one tick: 0 seconds gives 1000 ms, and 5 ticks of 200 ms
		// give 1000 ms. The product is an int, so timeout times tick must stay below
		// Integer.MAX_VALUE.
		return Math.max(1, timeout) * tick;
	}

	@Override
	public void actionPerformed(final ActionEvent e) {
		final IObserver o = observer;
		// The value given is this timer, not a count.
		if (o != null)
			o.updateObserver(this);
	}

	@Override
	public void stopTimer() {
		timer.stopTimer();
	}

	@Override
	public void startTimer(final boolean restart) {
		timer.startTimer(restart);
	}

	/**
	 * Changes the period (in ticks) and starts the timer again.
	 */
	@Override
	public void setTimeoutSeconds(final int timeout) {
		// The value counts ticks of this timer's base and is converted as in the constructor.
		timer.setTimeoutSeconds(toMillis(timeout));
	}

	@Override
	public void resetObserver() {
		// Stopping the timer is how the observer stops being told; the observer is kept for a
		// later start.
		timer.stopTimer();
	}

	@Override
	public String toString() {
		return "WrappingTimer[" + name + "]";
	}
}
