/*
 * Assembles the Arco device from three parts, each created at field initialization and given this
 * object: a configuration handler, a synchronizer, and a status manager with an Arco device
 * status. The protected getters hand these same instances to the TlaLike base.
 */
package axs.field.bridge.tla;

import axs.field.bridge.legacy.ConfigurationHandler;
import axs.field.bridge.legacy.Synchronizer;
import axs.object.status.ArcoDeviceStatus;

public class Arco extends TlaLike
{
	private ConfigurationHandler configurationHandler = new ArcoConfigurationHandler(this);
	private Synchronizer synchronizer = new ArcoSynchronizer(this);
	private TlaLikeStatusManager statusManager = new TlaLikeStatusManager(this, new ArcoDeviceStatus());
//------------
	public Arco()
		{}

	protected ConfigurationHandler getSpecificConfigurationHandler()
		{return configurationHandler;}

	protected Synchronizer getSynchronizer()
		{return synchronizer;}

	protected TlaLikeStatusManager getStatusManager()
		{return statusManager;}
//------------
}
