/*
 * A Tla variant that supplies its own configuration handler and keeps Tla's synchronizer and
 * status manager.
 */
package axs.field.bridge.tla;

import axs.field.bridge.legacy.ConfigurationHandler;

public class Tca extends Tla
{
	private ConfigurationHandler configurationHandler = new TcaConfigurationHandler(this);
//------------
	public Tca()
		{}

	protected ConfigurationHandler getSpecificConfigurationHandler()
		{return configurationHandler;}
//------------
}
