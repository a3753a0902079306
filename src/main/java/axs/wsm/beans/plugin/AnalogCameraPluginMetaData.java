/*
 * Joins the analog camera module's base, client and server metadata into one PluginMetaData under
 * type code 76. The static initializer loads each part once by class name. If a class is absent or
 * cannot be instantiated, the Throwable is swallowed and that field stays null, so the matching
 * getter returns null and callers must check for it. No field metadata is provided.
 */
package axs.wsm.beans.plugin;

import axs.beans.plugin.BasePluginMetaData;
import axs.beans.plugin.ClientPluginMetaData;
import axs.beans.plugin.FieldPluginMetaData;
import axs.beans.plugin.PluginMetaData;
import axs.beans.plugin.ServerPluginMetaData;
import axs.util.classloader.ClassUtils;

public class AnalogCameraPluginMetaData implements PluginMetaData
{
	private static BasePluginMetaData base;
	private static ServerPluginMetaData wsm;
	private static ClientPluginMetaData client;
	
	static
	{
		try
		{
			base = (BasePluginMetaData) ClassUtils.forName("axs.wsm.beans.plugin.AnalogCameraBaseMetaData").newInstance();
		} catch (Throwable e) {}

		try
		{
			client = (ClientPluginMetaData) ClassUtils.forName("axs.gui.plugin.camera.AnalogCameraClientMetaData").newInstance();
		} catch (Throwable e) {}
		
		try
		{
			wsm = (ServerPluginMetaData) ClassUtils.forName("axs.wsm.plugin.camera.AnalogCameraServerMetaData").newInstance();
		} catch (Throwable e) {}
	}

	public short getType()
	{
		// This is the same short code that AnalogCameraRights uses as the key for every right it
		// adds.
		return 76;
	}
	
	public BasePluginMetaData getBaseMetaData()
	{
		return base;
	}
	
	public ClientPluginMetaData getClientMetaData()
	{
		return client;
	}
	
	public ServerPluginMetaData getServerMetaData()
	{
		return wsm;
	}
	
	public FieldPluginMetaData getFieldMetaData()
	{
		return null;
	}
}
