/*
 * Fills the configurator list from the subclass's getConfigurators array, in array order, when
 * create runs; create then returns false.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

public abstract class ConfiguratorBasedActivity extends SimpleListBasedConfigurator {

	public ConfiguratorBasedActivity(Trax trax) {
		super(trax);
	}

	protected abstract Configurator[] getConfigurators();

	@Override
	protected final boolean create() throws Throwable {
		
		final Configurator[] list = getConfigurators();
		for(int i=0;i<list.length;i++) {
			getConfiguratorList().put(list[i]);
		}
		
		return false;
	}

}
