/*
 * Settings holder for the SAP_IMPORT_CFG configuration. When built from a ConfigurationBean, it
 * loads the bean and keeps it for getConfigurationBean; the no-arg constructor leaves that
 * reference null.
 */
package axs.gui.util;

import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

public class SapImportSettings extends ConfigurationSettings implements Serializable{

	private static final long serialVersionUID = -4769153169316175255L;
	
	public static final String CFG_SETTINGS_NAME = name("SAP_IMPORT_CFG");
	
	private ConfigurationBean configurationBean;
	
	public SapImportSettings() {
		super("SAP_IMPORT_CFG");
	}
	
	public SapImportSettings(ConfigurationBean bean) {
		this();
		this.load(bean);
		this.configurationBean = bean;
	}

	public ConfigurationBean getConfigurationBean() {
		return configurationBean;
	}
	
}
