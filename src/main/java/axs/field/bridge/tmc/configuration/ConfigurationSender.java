/*
 * Step that asks trax to send its configuration and reports done on the same call.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

public class ConfigurationSender extends DummyConfigurator {
	
	public ConfigurationSender(Trax trax) {
		super(trax);
	}
	
	@Override
	public boolean sendNextConfigurationMessage() {
		trax.sendConfiguration();
		return true;
	}
}
