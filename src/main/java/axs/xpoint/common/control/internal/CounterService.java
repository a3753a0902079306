package axs.xpoint.common.control.internal;

import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.operation.OperationSetup;
import axs.xpoint.common.operation.TransactionlessSetup;

/**
 * Counter service provided by the Xpoint.<br>
 * Allows activating/deactivatind counter, reseting its state and obtaining current value and total count.
 *
 */
public interface CounterService {

	/**
	 * The same counter is seen through every command scope.
	 */
	Counter counter();
	
	/**
	 * Counter commands without close or abort support.
	 */
	CounterControl commands(TransactionlessSetup setup);

	/**
	 * Counter commands with close and abort support.
	 */
	CounterControl commands(OperationSetup setup);

	/**
	 * Each command reports through its observer. The reset command only offsets the current value,
	 * so the total is not cleared.
	 */
	interface CounterControl {
		/**
		 * Activates the counter.<br/>
		 * After the method has been called counter value (read by {@link Counter#getCount()}) begins to change.
		 *
		 * @param iOperationObserver	Callback for operation
		 */
		void activate(final OperationObserver<Void> iOperationObserver);

		/**
		 * Deactivates the counter.<br/>
		 * After the method has been called value (read by {@link Counter#getCount()}) freezes on the last state until {@link #activate(OperationObserver)} is called.
		 *
		 * @param iOperationObserver	Callback for operation
		 */
		void deactivate(final OperationObserver<Void> iOperationObserver);

		/**
		 * Resets counter to zero.<br/>
		 * Fact to note is that this is only the current muster state, that is the following happens:<br/>
		 * value = value - valueAtTimeOfResetting
		 *
		 * @param iOperationObserver	Callback for operation
		 */
		void reset(final OperationObserver<Void> iOperationObserver);

		/**
		 * Resets and activates counter at the same time.<br/>
		 *
		 * @param iOperationObserver	Callback for operation
		 */
		void resetAndActivate(final OperationObserver<Void> iOperationObserver);

		/**
		 * Since, unlike {@linkplain Counter counter state}, the total count can change independently,
		 * there is no listener attached to it, only check-on-demand option.
		 *
		 * @param iOperationObserver	Request for operation result
		 */
		void info(final OperationObserver<CounterInfo> iOperationObserver);
	}
}
