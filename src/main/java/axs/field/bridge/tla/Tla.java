/*
 * Assembles the Tla device from a configuration handler, a synchronizer, and a status manager with
 * a Tla device status, each created at field initialization with this object. Subclasses can
 * replace any of them by overriding the protected getters.
 */
package axs.field.bridge.tla;

import axs.field.bridge.legacy.ConfigurationHandler;
import axs.field.bridge.legacy.Synchronizer;
import axs.object.status.TlaDeviceStatus;

public class Tla extends TlaLike
{
	private ConfigurationHandler configurationHandler = new TlaConfigurationHandler(this);
	private Synchronizer synchronizer = new TlaSynchronizer(this);
	private TlaLikeStatusManager statusManager = new TlaLikeStatusManager(this, new TlaDeviceStatus());
//------------
	public Tla()
		{}

	protected ConfigurationHandler getSpecificConfigurationHandler()
		{return configurationHandler;}

	protected Synchronizer getSynchronizer()
		{return synchronizer;}

	protected TlaLikeStatusManager getStatusManager()
		{return statusManager;}
//------------
}
