/*
 * Holds a non-negative counter that each run lowers by one, stopping at zero. Every change,
 * whether from setCount or run, is reported to the registered listeners as an old and new value
 * pair.
 */
package axs.xpoint4.controller.task;

import axs.xpoint.common.event.ValueChangeListener;
import axs.xpoint.common.event.ValueChangeSupport;

import com.google.common.base.Preconditions;

import java.util.concurrent.atomic.AtomicInteger;

public class CountDownTask extends Task {

	private final AtomicInteger count = new AtomicInteger(0);
	private final ValueChangeSupport<Integer> support = new ValueChangeSupport<Integer>(this);

	public CountDownTask(String name) {
		super(name);
	}

	public int getCount() {
		return count.get();
	}

	public void setCount(int i) {
		Preconditions.checkArgument(i >= 0, "Count cannot be negative.");
		int old = count.getAndSet(i);
		support.fireValueChange(old, i);
	}

	public void addValueChangeListener(ValueChangeListener<? super Integer> listener) {
		support.addValueChangeListener(listener);
	}

	public void removeValueChangeListener(ValueChangeListener<? super Integer> listener) {
		support.removeValueChangeListener(listener);
	}

	@Override
	public void run() {
		int old;
		int now;
		// The compare-and-set loop retries if another thread changed the count between the read
		// and the write, so each of several concurrent runs takes off exactly one; at zero no
		// change is made and no event fires.
		do {
			old = count.get();
			if (old == 0) {
				return;
			}
			now = old - 1;
		} while (!count.compareAndSet(old, now));
		support.fireValueChange(old, now);
	}

}
