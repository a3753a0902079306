/*
 * Settings bound to prototype name SYSTEM_SETUP, used by SYSTEM_SETUP_NAME and the constructor; it
 * defines no keys.
 */
package axs.wsm.data;

import axs.gui.util.ConfigurationSettings;

public class SystemSetupSettings extends ConfigurationSettings
{
	private static final long serialVersionUID = 1046050696361198956L;
	public static final String SYSTEM_SETUP_NAME = name("SYSTEM_SETUP");

	
	public SystemSetupSettings()
	{
		super("SYSTEM_SETUP");
	}
	
}
