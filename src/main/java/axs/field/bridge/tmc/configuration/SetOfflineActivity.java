/*
 * Activity with one step: degraded mode, started with argument 1.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

public class SetOfflineActivity extends ConfiguratorBasedActivity {
	public SetOfflineActivity(Trax trax) {
		super(trax);
	}
	@Override
	protected Configurator[] getConfigurators() {
		return new Configurator[]{
				new DegradedMode(trax, 1)};
	}
}
