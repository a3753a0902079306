/*
 * Step that asks the Trax object to restart the module instead of sending a message.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

class RestartModule extends DummyConfigurator {
	RestartModule(final Trax trax) {
		super(trax);
	}

	/**
	 * Returns true, so the step is over after this single call.
	 */
	@Override
	public boolean sendNextConfigurationMessage() {
		trax.restartModule();
		return true;
	}
}
