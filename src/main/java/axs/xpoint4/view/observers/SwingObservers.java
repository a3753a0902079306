package axs.xpoint4.view.observers;

import axs.interfaces.remote.RemoteProgressIndicator;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.TerminableOperation;
import axs.xpoint4.controller.task.DataTask;
import axs.xpoint4.model.XpointData;

import com.google.common.base.Preconditions;

import javax.swing.SwingUtilities;

/**
 * Utility class with operation observers related stuff.
 * 
 */
public final class SwingObservers {

	private SwingObservers() {
	}

	/**
	 * Creates Swing thread safe <code>OperationObserver</code>, that guarantees all callbacks of guarded observer to be called on Swing thread.
	 * 
	 * @param <T> operation result type
	 * @param observer to be guarded by this observer
	 * @return Swing thread safe observer
	 * @throws NullPointerException if null
	 * @see OperationObserver
	 */
	public static <T> OperationObserver<T> swingSafe(OperationObserver<T> observer) {
		return new SwingSafeObserver<T>(Preconditions.checkNotNull(observer));
	}

	/**
	 * Returns task, which executes given terminable operation by calling <code>operationEnded()</code>.
	 * <p>
	 * Useful to inject <code>TerminableOperation</code> as user action into dialog confirm procedure.
	 * 
	 * @param terminable operation to terminate
	 * @return new not-null defined task
	 * @throws NullPointerException if null
	 */
	public static DataTask terminationTask(TerminableOperation terminable, XpointData data) {
		// Fails with NullPointerException from the task constructor when terminable is null.
		return new EndOperationTask(terminable, data);
	}

	private static final class EndOperationTask extends DataTask {

		private final TerminableOperation terminable;

		public EndOperationTask(TerminableOperation terminable, XpointData data) {
			super("End operation", data);
			this.terminable = Preconditions.checkNotNull(terminable);
		}

		@Override
		public void run() {
			terminable.operationEnded();
		}
	}

	private static class SwingSafeObserver<T> implements OperationObserver<T> {

		private final OperationObserver<T> guardedObserver;
		/**
		 * Abort and end runnables are created once and reused, as they capture no per-call
		 * arguments.
		 */
		private final Runnable abort = new Runnable() {

			@Override
			public void run() {
				guardedObserver.operationAborted();
			}
		};
		private final Runnable end = new Runnable() {

			@Override
			public void run() {
				guardedObserver.operationEnded();
			}
		};

		public SwingSafeObserver(OperationObserver<T> guardedObserver) {
			this.guardedObserver = Preconditions.checkNotNull(guardedObserver);
		}

		@Override
		public RemoteProgressIndicator getProgressIndicator() {
			// Not redirected to the Swing thread; the guarded observer's indicator is returned on
			// the caller's thread.
			return this.guardedObserver.getProgressIndicator();
		}

		@Override
		public void operationStarted(final TerminableOperation controllerOp) {
			// Each callback is queued in call order, so the guarded observer sees them in the same
			// order on the Swing thread.
			SwingUtilities.invokeLater(new Runnable() {

				@Override
				public void run() {
					guardedObserver.operationStarted(controllerOp);
				}
			});
		}

		@Override
		public void operationAborted() {
			SwingUtilities.invokeLater(this.abort);
		}

		@Override
		public void operationEnded() {
			SwingUtilities.invokeLater(this.end);
		}

		@Override
		public void operationResult(final T result) {
			SwingUtilities.invokeLater(new Runnable() {

				@Override
				public void run() {
					guardedObserver.operationResult(result);
				}
			});
		}
	}
}
