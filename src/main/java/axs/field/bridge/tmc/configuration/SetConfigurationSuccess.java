/*
 * Step that marks the Trax configuration as successful. Ends immediately and sends no message.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

//Basic configuration finished successfully.
class SetConfigurationSuccess extends DummyConfigurator {
	SetConfigurationSuccess(final Trax trax) {
		super(trax);
	}

	@Override
	public boolean sendNextConfigurationMessage() {
		trax.setConfigurationSuccess();
		return true;
	}
}
