/*
 * Runs an external command as an operation: each create call returns a new runnable that checks
 * and launches the command, waits for the process to exit and reports the exit code to the
 * observer. While the process runs, the terminator holds an action that destroys it; once it
 * exits, the terminator is replaced by the observer's ender. An atomic state shared by the run
 * path and the kill action lets only one of them win, and that decides whether the result is
 * flagged as killed.
 */
package axs.xpoint4.external;

import static axs.util.Executor.isValidCommand;
import static axs.util.Executor.rawExecute;
import static axs.util.logger.Logger.initError;
import static axs.xpoint4.operation.Operations.ender;
import static com.google.common.base.Preconditions.checkNotNull;

import axs.terminal.Outcome;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.ExternalCommandResult;
import axs.xpoint4.TerminationList;
import axs.xpoint4.operation.OperationFactory;

import java.util.concurrent.atomic.AtomicInteger;

public class ExternalCommandOperationFactory implements OperationFactory<ExternalCommandResult> {

	private final String command;

	public ExternalCommandOperationFactory(String command) {
		this.command = checkNotNull(command);
	}

	@Override
	public Runnable create(Outcome outcome, TerminationList.Terminator terminator,
			OperationObserver<ExternalCommandResult> observer) {
		return new ExternalCommandOperation(command, terminator, observer);
	}

	/**
	 * Each operation starts in RUNNING. Exactly one compareAndSet out of RUNNING can succeed: to
	 * ENDED after the exit, or to KILLED by the destroy action.
	 */
	private static final int RUNNING = 0, ENDED = 1, KILLED = 2;

	private static final class ExternalCommandOperation implements Runnable {

		private final String command;
		private final TerminationList.Terminator terminator;
		private final OperationObserver<ExternalCommandResult> observer;

		private final AtomicInteger state = new AtomicInteger(RUNNING);

		public ExternalCommandOperation(String command, TerminationList.Terminator terminator,
				OperationObserver<ExternalCommandResult> observer) {
			this.command = checkNotNull(command);
			this.terminator = checkNotNull(terminator);
			this.observer = checkNotNull(observer);
		}

		@Override
		public void run() {
			int result = executeProcess();
			// If the kill action already moved the state to KILLED, this CAS fails and the result
			// reports killed. Otherwise ENDED stops any later kill from calling destroy.
			state.compareAndSet(RUNNING, ENDED);
			terminator.set(ender(observer));
			observer.operationResult(new ExternalCommandResult(result, state.get() == KILLED));
		}

		private int executeProcess() {
			try {
				if (!isValidCommand(command)) {
					// An invalid command is never launched and yields -3; any throwable while
					// launching or waiting yields -1.
					return -3;
				}
				final Process process = rawExecute(command);
				// The kill action is installed before blocking in waitFor, so terminating the
				// operation can destroy the process while it is still running.
				terminator.set(new Runnable() {

					@Override
					public void run() {
						if (state.compareAndSet(RUNNING, KILLED)) {
							process.destroy();
						}
					}

				});
				return process.waitFor();
			} catch (Throwable ex) {
				initError("Unable to perform '" + command + "' : " + ex);
				return -1;
			}
		}

	}

}
