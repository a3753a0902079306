/*
 * Settings stored under the DATA_EXTRACTOR name, loaded from a ConfigurationBean when one is
 * given. The bean itself is not kept, and ensureIntrinsicDefaults adds nothing.
 */
package axs.gui.util;

import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

public class DataExtractorSettings extends ConfigurationSettings implements Serializable {
	private static final long serialVersionUID = 8094998070424252605L;

	public static final String CFG_SETTINGS_NAME = name("DATA_EXTRACTOR");
	
	public DataExtractorSettings() {
		super("DATA_EXTRACTOR");
	}

	public DataExtractorSettings(final ConfigurationBean configurationBean) {
		this();
		load(configurationBean);
	}

	@Override
	public void ensureIntrinsicDefaults() { }
	
}
