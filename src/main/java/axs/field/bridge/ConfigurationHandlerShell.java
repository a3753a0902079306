/*
 * Wraps a legacy device's own ConfigurationHandler, fetched from the device lazily on first use,
 * and forwards calls to it; it also extends a ProxyDebugger built on the device. When the device
 * has no handler, the calls do nothing, sendNextConfigurationMessage reports true and needSynchro
 * reports false. The language table and synchro calls reach the handler only when it also
 * implements ExtendedConfigurationHandler.
 */
package axs.field.bridge;

import axs.field.bridge.legacy.ConfigurationHandler;
import axs.field.bridge.legacy.ExtendedConfigurationHandler;
import axs.util.ProxyDebugger;

public class ConfigurationHandlerShell extends ProxyDebugger implements ExtendedConfigurationHandler {
	
	private final BaseLegacyDevice device;
	
	private boolean inited;
	private ConfigurationHandler configurationHandler;
	private ExtendedConfigurationHandler extendedConfigurationHandler;
	
	public ConfigurationHandlerShell(BaseLegacyDevice device) {
		super(device);
		this.device = device;
		this.inited = false;
		this.configurationHandler = null;
		this.extendedConfigurationHandler = null;
	};
	
	// Just passes everything to the current used ConfigurationHandler except for null device handlers
	// in which case return the default values.
	
	public void sendLanguageTable() {
		if (getExtendedConfigurationHandler() != null)
			getExtendedConfigurationHandler().sendLanguageTable();
	}
	public boolean sendNextConfigurationMessage() {
		return getConfigurationHandler() == null ? true : getConfigurationHandler().sendNextConfigurationMessage();
	}
	public void resetConfiguration() {
		if (getConfigurationHandler() != null)
			getConfigurationHandler().resetConfiguration();
	}
	public boolean needSynchro() {
		return getExtendedConfigurationHandler() == null ? false : getExtendedConfigurationHandler().needSynchro();
	}
	// This is not part of the interface. Tells whether the underlying device has
	// a ConfigurationHandler.
	public boolean isValid() {
		return getConfigurationHandler() != null;
	}
	
	private ConfigurationHandler getConfigurationHandler() {
		init();
		return configurationHandler;
	};
	private ExtendedConfigurationHandler getExtendedConfigurationHandler() {
		init();
		return extendedConfigurationHandler;
	}
	private void init() {
		if (inited)
			return;
		ConfigurationHandler generic = device.getSpecificConfigurationHandler();
		// The inited flag stays false, so a device without a handler is asked again on every call
		// until it returns one.
		if (generic == null)
			return;
		configurationHandler = generic;
		if (configurationHandler instanceof ExtendedConfigurationHandler) {
			extendedConfigurationHandler = (ExtendedConfigurationHandler)configurationHandler;
		}
		// Once set, the handler is kept even if the device later returns a different one.
		inited = true;
	}
	
}
