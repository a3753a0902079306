/*
 * Message that carries a Runnable and hands it back through getRunnable.
 */
package axs.util.message.run;

import axs.util.message.Message;

public class RunMessage extends Message {
	private Runnable runnable = null;
	public RunMessage(Runnable runnable) {
		super(917508,runnable);
		this.runnable = runnable;
	}
	public Runnable getRunnable() {
		return runnable;
	}
}
