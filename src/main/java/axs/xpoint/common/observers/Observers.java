/*
 * Supplies shared do-nothing implementations of the operation callback interfaces, plus a wrapper
 * that throttles progress reports. The null indicator requests notices every 100 items and answers
 * false to each notice. SafeProgressIndicator fetches the delegate's interval lazily and forwards
 * a progress notice only when processed reaches the next threshold. Between forwarded notices it
 * repeats the delegate's last answer.
 */
package axs.xpoint.common.observers;

import axs.interfaces.remote.RemoteProgressIndicator;
import axs.xpoint.common.control.AbortableOperation;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.TerminableOperation;

import com.google.common.base.Preconditions;

import java.rmi.RemoteException;

public final class Observers
{
	private static final AbortableOperation NULL_ABORTABLE = new AbortableOperation()
	{
		@Override
		public void operationAborted()
		{
		}
	};
	private static final TerminableOperation NULL_TERMINABLE = new TerminableOperation()
	{
		@Override
		public void operationEnded()
		{
		}
	};
	private static final OperationObserver<Object> NULL_OBSERVER = new OperationObserver<Object>()
	{
		@Override
		public void operationStarted(TerminableOperation operation)
		{
		}

		@Override
		public void operationResult(Object result)
		{
		}

		@Override
		public void operationEnded()
		{
		}

		@Override
		public void operationAborted()
		{
		}

		@Override
		public RemoteProgressIndicator getProgressIndicator()
		{
			return nullIndicator();
		}
	};
	private static final RemoteProgressIndicator NULL_RPI = new RemoteProgressIndicator()
	{
		@Override
		public void ping()
		{
		}

		@Override
		public boolean progressNotify(int processed, int total)
		{
			return false;
		}

		@Override
		public int notifyEvery()
		{
			return 100;
		}
	};

	private Observers()
	{
	}

	public static AbortableOperation nullAbortable()
	{
		return NULL_ABORTABLE;
	}

	public static TerminableOperation nullTerminable()
	{
		return NULL_TERMINABLE;
	}

	/**
	 * The cast works for any T because NULL_OBSERVER neither reads nor returns a T.
	 */
	@SuppressWarnings("unchecked")
	public static <T> OperationObserver<T> nullObserver()
	{
		return (OperationObserver<T>) NULL_OBSERVER;
	}

	public static RemoteProgressIndicator nullIndicator()
	{
		return NULL_RPI;
	}

	public static RemoteProgressIndicator safeProgressIndicator(RemoteProgressIndicator indicator)
	{
		return new SafeProgressIndicator(indicator);
	}

	private static final class SafeProgressIndicator implements RemoteProgressIndicator
	{
		private final RemoteProgressIndicator delegate;
		/**
		 * Holds the interval fetched from the delegate. It stays null until the first notifyEvery
		 * or progressNotify call.
		 */
		private Integer every;
		/**
		 * Holds the next processed count that causes forwarding. It starts at 0, so the first
		 * notice with a non-negative count is always forwarded.
		 */
		private int threshold = 0;
		/**
		 * Holds the delegate's last answer, which is returned for throttled notices. It is true
		 * before any notice has been forwarded.
		 */
		private boolean keepup = true;

		public SafeProgressIndicator(RemoteProgressIndicator delegate)
		{
			this.delegate = Preconditions.checkNotNull(delegate);
		}

		@Override
		public void ping() throws RemoteException
		{
			delegate.ping();
		}

		@Override
		public int notifyEvery() throws RemoteException
		{
			// Refreshes the cached interval on each call, so later progressNotify calls use the
			// newest value.
			every = delegate.notifyEvery();
			return every.intValue();
		}

		@Override
		public boolean progressNotify(int processed, int total) throws RemoteException
		{
			if (every == null)
			{
				every = delegate.notifyEvery();
			}
			// A zero or negative interval disables forwarding, and keepup then keeps its last
			// value.
			if (every.intValue() > 0)
			{
				if (processed >= threshold)
				{
					keepup = delegate.progressNotify(processed, total);
					// Advances the threshold past processed in steps of every, skipping levels
					// that were jumped. For example, with every 10 and threshold 0, processed 25
					// is forwarded and the threshold climbs to 10, 20 and then 30, so 26 to 29 are
					// not forwarded.
					while (processed >= threshold)
					{
						threshold += every.intValue();
					}
				}
			}
			return keepup;
		}
	}
}
