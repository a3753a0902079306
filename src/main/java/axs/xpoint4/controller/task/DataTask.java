/*
 * Base for tasks bound to one XpointData, with shortcuts to its resources, services and
 * controller. Its overrides make the run-once and Swing wrappers return DataTasks that keep the
 * same data. SwingDataTask runs its delegate at once on the event dispatch thread and otherwise
 * queues it there. DataOnce lets only the first run through.
 */
package axs.xpoint4.controller.task;

import axs.xpoint.common.control.XpointController;
import axs.xpoint.common.operation.OperationSetup;
import axs.xpoint.common.operation.TransactionlessSetup;
import axs.xpoint4.controller.InternalPresentationServices;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.resources.XpointResources;

import com.google.common.base.Preconditions;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.SwingUtilities;

/**
 * Class for {@link Task} operating on {@link XpointData} object.
 */
public abstract class DataTask extends Task {

	private final XpointData data;

	public DataTask(String description, XpointData data) {
		super(description);
		// Data must not be null, since every accessor below dereferences it.
		this.data = Preconditions.checkNotNull(data);
	}

	public final XpointData data() {
		return data;
	}

	public final XpointResources resources() {
		return data.resources();
	}

	public final InternalPresentationServices services() {
		return data.services();
	}

	public final XpointController controller() {
		return data.services().controller();
	}

	public final XpointController.BasicControl commands(TransactionlessSetup setup) {
		return data.services().controller().commands(setup);
	}

	public final XpointController.TransactionBasedControl commands(OperationSetup setup) {
		return data.services().controller().commands(setup);
	}

	/**
	 * Wraps this task so each run is followed by an interactivity user-action notice on this
	 * task's own data.
	 */
	public DataTask asUserAction() {
		return super.userAction(data);
	}

	@Override
	public DataTask runOnlyOnce() {
		return new DataOnce(this);
	}

	@Override
	public DataTask swingTask() {
		return new SwingDataTask(this);
	}

	private static class SwingDataTask extends DataTask {

		private final DataTask delegate;

		public SwingDataTask(DataTask delegate) {
			super(delegate + " (swing safe)", delegate.data);
			this.delegate = delegate;
		}

		@Override
		public void run() {
			if (SwingUtilities.isEventDispatchThread()) {
				delegate.run();
			} else {
				SwingUtilities.invokeLater(delegate);
			}
		}

		@Override
		public DataTask swingTask() {
			return this;
		}

		@Override
		public DataTask asUserAction() {
			// The user-action wrapper goes inside and the Swing wrapper outside, so the task and
			// its notice both run on the event dispatch thread.
			return delegate.asUserAction().swingTask();
		}

		@Override
		public DataTask userAction(XpointData data) {
			return delegate.userAction(data).swingTask();
		}
	}

	private static class DataOnce extends DataTask {

		private final DataTask delegate;
		private final AtomicBoolean executed = new AtomicBoolean();

		public DataOnce(DataTask delegate) {
			super(delegate + " only once", delegate.data);
			this.delegate = delegate;
		}

		@Override
		public void run() {
			// compareAndSet lets only the first caller through, even when several threads run at
			// once.
			if (executed.compareAndSet(false, true)) {
				delegate.run();
			}
		}

		@Override
		public DataTask runOnlyOnce() {
			return this;
		}

		@Override
		public DataTask swingTask() {
			// The Swing wrapper goes inside and a new run-once wrapper outside; that new DataOnce
			// has its own flag, separate from this one's.
			return delegate.swingTask().runOnlyOnce();
		}
	}
}
