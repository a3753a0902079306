/*
 * Describes the VcrSpectiva module to the plugin framework. It reports the bean class, status
 * class, resource bundle name and rights object, and marks the module as controllable. It declares
 * no remote class and no debug command class.
 */
package axs.wsm.beans.plugin;

import axs.beans.plugin.BasePluginMetaData;
import axs.beans.plugin.profile.ModuleRights;
import axs.interfaces.visible.BaseVisibleCommand;
import axs.object.status.VcrSpectivaStatus;
import axs.wsm.beans.ExtVcrSpectivaBean;

public class VcrSpectivaBaseMetaData implements BasePluginMetaData
{
	private ModuleRights rights;
	
	public VcrSpectivaBaseMetaData()
	{
		// getRights returns this same instance on every call.
		rights = new VcrSpectivaRights();
	}
	
	public ModuleRights getRights()
	{
		return rights;
	}
	
	public Class<?> getBeanClass()
	{
		return ExtVcrSpectivaBean.class;
	}
	
	public Class<?> getStatusClass()
	{
		return VcrSpectivaStatus.class;
	}
	
	public boolean isControllable()
	{
		return true;
	}
	
	public String getResourceBundleName()
	{
		return "VcrSpectivaResources";
	}
	
	public Class<?> getRemoteClass()
	{
		return null;
	}
	
	public Class<?> getVisibleCommandClass ()
	{
		// Unlike the analog camera metadata, which returns null here, this module declares
		// BaseVisibleCommand as its visible command class.
		return BaseVisibleCommand.class;
	}
	
	public Class<?> getDebugVisibleCommandClass()
	{
		return null;
	}
}
