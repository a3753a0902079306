/*
 * Collects the ProgressComponent descendants added to it and fans progress out to them. The remote
 * Indicator can be called off the event dispatch thread, so updates are moved onto that thread and
 * stored in percent, total and indeterminate. New descendants start from those stored values.
 * After terminate, progressNotify returns false and makes no update. Static null objects give
 * callers a do-nothing indicator and progress state.
 */
package axs.xpoint4.view.basic;

import axs.interfaces.remote.RemoteProgressIndicator;

import java.awt.Component;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.SwingUtilities;

public class ProgressPanel extends BackgroundComponent implements ProgressState {
	private static final long serialVersionUID = 1L;

	/**
	 * Iteration works on a snapshot, so adding or removing a descendant during a loop does not
	 * throw ConcurrentModificationException.
	 */
	private final List<ProgressComponent> progressComponents = new CopyOnWriteArrayList<ProgressComponent>();

	private final boolean determinateOnProgress;
	private int percent;
	private int total;

	private boolean indeterminate;

	/**
	 * Read from the thread that calls progressNotify, hence atomic.
	 */
	private AtomicBoolean terminated = new AtomicBoolean();

	private final RemoteProgressIndicator indicator = new Indicator();

	/**
	 * Notifies components only on a real change, so repeated calls cause no repeated updates.
	 */
	private final Runnable setIndeterminate = new Runnable() {
		@Override
		public void run() {
			if (!indeterminate) {
				indeterminate = true;
				for (final ProgressComponent component : progressComponents) {
					component.setIndeterminate(true);
				}
			}
		}
	};

	private final Runnable setDeterminate = new Runnable() {
		@Override
		public void run() {
			if (indeterminate) {
				indeterminate = false;
				for (final ProgressComponent component : progressComponents) {
					component.setIndeterminate(false);
				}
			}
		}
	};

	public ProgressPanel( final boolean determinateOnProgress) {
		this.determinateOnProgress = determinateOnProgress;
		addContainerListener(new DescendantListener() {
			@Override
			public void descendantAdded( final Component component) {
				if (component instanceof ProgressComponent) {
					final ProgressComponent progressComponent = (ProgressComponent) component;
					// A new descendant receives the current state before it joins the list.
					progressComponent.setPercentileProgress(percent);
					progressComponent.setAbsoluteProgress(total);
					progressComponent.setIndeterminate(indeterminate);
					progressComponents.add(progressComponent);
				}
			}

			@Override
			public void descendantRemoved( final Component component) {
				if (component instanceof ProgressComponent) {
					progressComponents.remove((ProgressComponent) component);
				}
			}
		});
	}

	@Override
	public RemoteProgressIndicator getIndicator() {
		return indicator;
	}

	@Override
	public void setIndeterminate( final boolean indeterminate) {
		// Runs at once on the event dispatch thread, otherwise queues the change there.
		final Runnable set = indeterminate ? setIndeterminate : setDeterminate;
		if (SwingUtilities.isEventDispatchThread()) {
			set.run();
		} else {
			SwingUtilities.invokeLater(set);
		}
	}

	@Override
	public void terminate() {
		terminated.set(true);
	}

	private class Indicator implements RemoteProgressIndicator {

		@Override
		public int notifyEvery() {
			return 1;
		}

		@Override
		public boolean progressNotify( final int percentage, final int gottenRecords) {
			// Once terminated, returns false to the caller and leaves the display unchanged.
			if (terminated.get()) {
				return false;
			}
			if (SwingUtilities.isEventDispatchThread()) {
				setProgress(percentage, gottenRecords);
			} else {
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						setProgress(percentage, gottenRecords);
					}
				});
			}
			return true;
		}

		/**
		 * Always runs on the event dispatch thread, either directly or through invokeLater.
		 */
		private void setProgress( final int percentage, final int total) {
			percent = percentage;
			ProgressPanel.this.total = total;
			for (final ProgressComponent component : progressComponents) {
				component.setPercentileProgress(percentage);
				component.setAbsoluteProgress(total);
			}
			// Example: with determinateOnProgress set, (0, 5) switches to determinate because
			// total is positive, while (0, 0) leaves the state unchanged.
			if (determinateOnProgress && (percentage > 0 || total > 0)) {
				setIndeterminate(false);
			}
		}

		@Override
		public void ping() {
		}
	}

	public static RemoteProgressIndicator nullIndicator() {
		return NULL_RPI;
	}

	public static ProgressState nullProgressState() {
		return DUMMY_PROGRESS;
	}

	/**
	 * Shared indicator whose progressNotify always returns false and whose ping does nothing.
	 */
	private static final RemoteProgressIndicator NULL_RPI = new RemoteProgressIndicator() {

		@Override
		public void ping() {
		}

		@Override
		public boolean progressNotify( final int percentage, final int total) {
			return false;
		}

		@Override
		public int notifyEvery() {
			return 1;
		}
	};

	/**
	 * Ignores every call and hands out NULL_RPI as its indicator.
	 */
	private static final ProgressState DUMMY_PROGRESS = new ProgressState() {
		@Override
		public void terminate() {
		}

		@Override
		public void setIndeterminate( final boolean indeterminate) {
		}

		@Override
		public RemoteProgressIndicator getIndicator() {
			return NULL_RPI;
		}
	};
}
