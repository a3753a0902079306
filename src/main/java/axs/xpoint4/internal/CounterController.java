/*
 * Keeps a persisted count that wraps at a threshold, plus a running total, and notifies listeners
 * when the active state or the count changes. The constructor restores count, total and enabled
 * from PersistentCounter, and the setters write changes back through it. Active means linked and
 * either enabled or always-on. Each mutator captures old and new values under one lock and fires
 * events only after releasing it. The transit counter ties its active state to a trigger on the
 * transaction table.
 */
package axs.xpoint4.internal;

import static com.google.common.base.Preconditions.checkNotNull;

import axs.db.Transaction;
import axs.db.store.AbstractTrigger;
import axs.db.store.Database;
import axs.db.store.Record;
import axs.db.store.Store;
import axs.db.store.Trigger;
import axs.db.store.remote.RemoteStore;
import axs.db.types.xpoint.CounterCfg;
import axs.xpoint.common.control.internal.Counter;
import axs.xpoint.common.control.internal.CounterInfo;
import axs.xpoint.common.event.ValueChangeEvent;
import axs.xpoint.common.event.ValueChangeListener;
import axs.xpoint.common.event.ValueChangeSupport;

import com.google.common.base.Objects;

public final class CounterController implements Counter {

	private boolean enabled;
	private boolean alwaysOn, linked;

	private int count;
	private long total;
	/**
	 * Used until setCfg supplies a configured threshold.
	 */
	private int threshold = 9999;

	private final ValueChangeSupport<Boolean> activeSupport = new ValueChangeSupport<Boolean>(this);
	private final ValueChangeSupport<Integer> countSupport = new ValueChangeSupport<Integer>(this);

	private final Object lock = new Object();

	private final String name;
	private final PersistentCounter persistor;

	private CounterController(String name) {
		this.name = checkNotNull(name);
		persistor = new PersistentCounter(this.name);
		// Linked and alwaysOn are not restored, so a new counter stays inactive until
		// setLinked(true) is called, whatever its persisted enabled flag.
		count = persistor.getLastCount();
		total = persistor.getLastTotal();
		enabled = persistor.isEnabled();
	}

	@Override
	public boolean isActive() {
		synchronized (lock) {
			// Other methods also call this while already holding the lock; Java monitors are
			// re-entrant, so the nested synchronized does not deadlock.
			return linked && (enabled || alwaysOn);
		}
	}

	@Override
	public int getCount() {
		synchronized (lock) {
			return count;
		}
	}

	// setters

	public void setEnabled(boolean enabled) {
		final boolean wasActive, isActive;
		synchronized (lock) {
			wasActive = isActive();
			this.enabled = enabled;
			isActive = isActive();
			persistor.setEnabled(enabled);
		}
		// Firing outside the lock lets active listeners, such as the trigger registration, run
		// without holding the counter lock.
		activeSupport.fireValueChange(wasActive, isActive);
	}

	public void setLinked(boolean linked) {
		final boolean wasActive, isActive;
		synchronized (lock) {
			wasActive = isActive();
			this.linked = linked;
			isActive = isActive();
		}
		activeSupport.fireValueChange(wasActive, isActive);
	}

	public void setCfg(CounterCfg cfg) {
		final boolean wasActive, isActive;
		final int oldCount, newCount;
		synchronized (lock) {
			wasActive = isActive();
			oldCount = count;
			this.alwaysOn = cfg.isAlwaysOn();
			this.threshold = cfg.getCountThreshold();
			// Lowering the threshold below the current count resets the count: for example, a
			// count of 120 with a new threshold of 100 becomes 0 and is persisted. Total is kept.
			if (count > threshold) {
				count = 0;
				persistor.setLastCount(0);
			}
			isActive = isActive();
			newCount = count;
		}
		activeSupport.fireValueChange(wasActive, isActive);
		countSupport.fireValueChange(oldCount, newCount);
	}

	public void reset() {
		final int oldCount;
		synchronized (lock) {
			oldCount = count;
			count = 0;
			persistor.setLastCount(0);
		}
		countSupport.fireValueChange(oldCount, 0);
	}

	public void increment() {
		final int oldCount, newCount;
		synchronized (lock) {
			// Returns without firing or persisting anything while inactive, so a stray trigger
			// call cannot change the count.
			if (!isActive()) {
				return;
			}
			oldCount = count;
			// The count ranges from 0 to the threshold inclusive: with threshold 3 it goes 2, 3,
			// 0. Total grows on every accepted increment, including a wrap.
			if (count >= threshold) {
				count = 0;
			} else {
				++count;
			}
			++total;
			persistor.setLastCount(count);
			persistor.setLastTotal(total);
			newCount = count;
		}
		countSupport.fireValueChange(oldCount, newCount);
	}

	public CounterInfo getInfo() {
		return new CounterInfo(count, total);
	}

	// listeners

	@Override
	public void addActiveListener(ValueChangeListener<Boolean> listener) {
		activeSupport.addValueChangeListener(listener);
	}

	@Override
	public void removeActiveListener(ValueChangeListener<Boolean> listener) {
		activeSupport.removeValueChangeListener(listener);
	}

	@Override
	public void addCountListener(ValueChangeListener<Integer> listener) {
		countSupport.addValueChangeListener(listener);
	}

	@Override
	public void removeCountListener(ValueChangeListener<Integer> listener) {
		countSupport.removeValueChangeListener(listener);
	}

	@Override
	public String toString() {
		return Objects.toStringHelper(Counter.class).addValue(name).toString();
	}

	public static CounterController newTransitCounter() {
		final CounterController counter = new CounterController("transit");
		// 24: transaction table code
		counter.addActiveListener(new TriggerOnActiveListener(24, new AbstractTrigger(
				"Transit Counter") {

			@Override
			public void onAdd(Record record) {
				final Transaction transaction = (Transaction) record;
				// Only performed transactions are counted; increment also ignores calls while the
				// counter is inactive.
				if (transaction.isTransactionPerformed()) {
					counter.increment();
				}
			}

		}));
		return counter;
	}

	/**
	 * Adds the trigger to the table's Store when the counter becomes active and removes it when it
	 * becomes inactive. If the table is not a Store, the event is ignored.
	 */
	private static final class TriggerOnActiveListener implements ValueChangeListener<Boolean> {

		private final Trigger trigger;
		private final int tableCode;

		private TriggerOnActiveListener(int tableCode, Trigger trigger) {
			this.trigger = checkNotNull(trigger);
			this.tableCode = tableCode;
		}

		@Override
		public void valueChanged(ValueChangeEvent<? extends Boolean> event) {
			// The table is looked up again on each event rather than cached.
			final RemoteStore table = Database.get().getTable(tableCode);
			if (table instanceof Store) {
				final Store store = (Store) table;

				if (event.getNewValue()) {
					store.addTrigger(trigger);
				} else {
					store.removeTrigger(trigger);
				}
			}
		}

	}

}
