/*
 * Configurator-based activity supplying a single ConfigurationSender bound to the device; a fresh
 * array and sender are created on each getConfigurators() call.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.ConfigurationSender;
import axs.field.bridge.tmc.configuration.Configurator;
import axs.field.bridge.tmc.configuration.ConfiguratorBasedActivity;

class ConfigurationActivity extends ConfiguratorBasedActivity {

    public ConfigurationActivity(final Trax parent) {
        super(parent);
    }

    @Override
    protected Configurator[] getConfigurators() {
        return new Configurator[]{
                new ConfigurationSender(trax),
        };
    }
}
