/*
 * Describes the analog camera module to the plugin framework. It reports the bean class, status
 * class, resource bundle name and rights object, and marks the module as controllable. It declares
 * no remote class, visible command class or debug command class.
 */
package axs.wsm.beans.plugin;

import axs.beans.plugin.BasePluginMetaData;
import axs.beans.plugin.profile.ModuleRights;
import axs.object.status.CameraStatus;
import axs.wsm.beans.ExtCameraBean;

public class AnalogCameraBaseMetaData implements BasePluginMetaData
{
	private ModuleRights rights;
	
	public AnalogCameraBaseMetaData()
	{
		// One rights object is created per metadata instance, and getRights hands out that same
		// object on every call.
		rights = new AnalogCameraRights();
	}
	
	public ModuleRights getRights()
	{
		return rights;
	}
	
	public Class<?> getBeanClass()
	{
		return ExtCameraBean.class;
	}
	
	public Class<?> getStatusClass()
	{
		return CameraStatus.class;
	}
	
	public boolean isControllable()
	{
		return true;
	}
	
	public String getResourceBundleName()
	{
		return "AnalogCameraResources";
	}
	
	public Class<?> getRemoteClass()
	{
		return null;
	}
	
	public Class<?> getVisibleCommandClass ()
	{
		return null;
	}
	
	public Class<?> getDebugVisibleCommandClass()
	{
		return null;
	}
}
