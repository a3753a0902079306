/*
 * Builds operation factories that act on a CounterController: enable, disable, reset, reset then
 * enable, and an info query. Each runnable changes the counter first, then installs the observer's
 * ender as terminator, then reports a result: null for the Void operations and a CounterInfo
 * snapshot for info. The outcome argument is ignored in every case.
 */
package axs.xpoint4.internal;

import static axs.xpoint4.operation.Operations.ender;

import axs.terminal.Outcome;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.CounterInfo;
import axs.xpoint4.TerminationList.Terminator;
import axs.xpoint4.operation.OperationFactory;

public class CounterOperations {

	public static OperationFactory<Void> activate(final CounterController counter) {
		return new OperationFactory<Void>() {

			@Override
			public Runnable create(Outcome outcome, final Terminator terminator, final OperationObserver<Void> observer) {
				return new Runnable() {

					@Override
					public void run() {
						counter.setEnabled(true);
						terminator.set(ender(observer));
						observer.operationResult(null);
					}

				};
			}

		};
	}

	public static OperationFactory<Void> deactivate(final CounterController counter) {
		return new OperationFactory<Void>() {

			@Override
			public Runnable create(Outcome outcome, final Terminator terminator, final OperationObserver<Void> observer) {
				return new Runnable() {

					@Override
					public void run() {
						counter.setEnabled(false);
						terminator.set(ender(observer));
						observer.operationResult(null);
					}

				};
			}

		};
	}

	public static OperationFactory<Void> reset(final CounterController counter) {
		return new OperationFactory<Void>() {

			@Override
			public Runnable create(Outcome outcome, final Terminator terminator, final OperationObserver<Void> observer) {
				return new Runnable() {

					@Override
					public void run() {
						counter.reset();
						terminator.set(ender(observer));
						observer.operationResult(null);
					}
				};
			}

		};
	}

	public static OperationFactory<Void> resetAndActivate(final CounterController counter) {
		return new OperationFactory<Void>() {

			@Override
			public Runnable create(Outcome outcome, final Terminator terminator, final OperationObserver<Void> observer) {
				return new Runnable() {

					@Override
					public void run() {
						// Resetting before enabling means any count listener sees the drop to 0
						// before active listeners fire and the trigger is registered.
						counter.reset();
						counter.setEnabled(true);
						terminator.set(ender(observer));
						observer.operationResult(null);
					}
				};
			}

		};
	}

	public static OperationFactory<CounterInfo> info(final CounterController counter) {
		return new OperationFactory<CounterInfo>() {

			@Override
			public Runnable create(Outcome outcome, final Terminator terminator, final OperationObserver<CounterInfo> observer) {
				return new Runnable() {

					@Override
					public void run() {
						// Here the terminator is set before the counter is read, unlike the
						// mutating operations, which change the counter first.
						terminator.set(ender(observer));
						observer.operationResult(counter.getInfo());
					}

				};
			}

		};
	}

}
