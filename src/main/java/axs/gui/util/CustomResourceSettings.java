/*
 * Settings stored under the CUSTOM_RESOURCES_CFG name. The bean constructor keeps the
 * ConfigurationBean it is given and loads values from it, and ensureIntrinsicDefaults is
 * overridden to add no defaults.
 */
package axs.gui.util;

import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

public class CustomResourceSettings extends ConfigurationSettings implements Serializable {
	private static final long serialVersionUID = 8094998070424252605L;

	public static final String CFG_SETTINGS_NAME = name("CUSTOM_RESOURCES_CFG");
	private ConfigurationBean configurationBean;

	public CustomResourceSettings() {
		super("CUSTOM_RESOURCES_CFG");
	}
	
	public CustomResourceSettings(final ConfigurationBean config) {
		this();
		configurationBean = config;
		load(config);
	}

	@Override
	public void ensureIntrinsicDefaults() { }

	public ConfigurationBean getConfigurationBean() {
		return configurationBean;
	}

}
