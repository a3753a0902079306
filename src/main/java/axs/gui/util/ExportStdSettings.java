/*
 * Settings group named EXPORT_CFG with no keys or defaults of its own; the bean constructor loads
 * stored values right after setup.
 */
package axs.gui.util;

import axs.wsm.beans.ConfigurationBean;

public class ExportStdSettings extends ConfigurationSettings {
	private static final long serialVersionUID = -2000159662843389549L;

	public static final String CFG_SETTINGS_NAME = name("EXPORT_CFG");

	public ExportStdSettings() {
		super("EXPORT_CFG");
	}

	public ExportStdSettings(ConfigurationBean conf) {
		this();
		load(conf);
	}

	@Override
	public void ensureIntrinsicDefaults() {
	}
}
