/*
 * Configuration step that clears the trax cache and reports itself done on its first send call.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

class ClearCache extends DummyConfigurator {
	
	ClearCache(Trax trax) {
		super(trax);
	}
	@Override
	public boolean sendNextConfigurationMessage() {
		trax.clearCache();
		return true;
	}
}
