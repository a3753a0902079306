/*
 * Step that runs an attached Runnable in place of sending a message.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

//RUNS THE ATTACHED RUNNABLE WHEN THE CONFIGURATOR IS REACHED.
public class RunnableExecutor extends DummyConfigurator {
	private final Runnable runnable;

	public RunnableExecutor(Trax trax, Runnable runnable) {
		super(trax);
		this.runnable = runnable;
	}
	@Override
	public boolean sendNextConfigurationMessage() {
		// A null runnable is only logged. Any Throwable from run() is logged, not rethrown, and
		// the step still returns true.
		try {
			if (runnable == null) {
				trax.debug("RUNNABLE IS NULL.");
			} else {
				runnable.run();
			}
		} catch (Throwable e) {
			trax.error(e);
		}
		return true;
	}
}
