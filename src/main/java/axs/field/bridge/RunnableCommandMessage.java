/*
 * Wraps a Runnable as a Message payload so it can travel as a command. On success it logs at debug
 * level, and on failure at error level.
 */
package axs.field.bridge;

import axs.interfaces.Debugger;
import axs.util.message.Message;

public class RunnableCommandMessage extends Message implements RunnableCommand, Runnable {
	private final Debugger debugger;

	public RunnableCommandMessage(Debugger debugger, Runnable runnable) {
		super(0, debugger, runnable);
		this.debugger = debugger;
	}
	public void onSuccess() {
		debugger.debug("COMPLETED: " + this);
	}
	public void onFailure() {
		debugger.error("FAILED: " + this);
	}
	public Runnable runnable() {
		return (Runnable)getMessage();
	}
	/**
	 * Delegates to the wrapped task; a null payload makes run a no-op.
	 */
	public void run() {
		Runnable runnable = runnable();
		if (runnable != null) {
			runnable.run();
		}
	}
}
