/*
 * Joins the VcrSpectiva module's base, client and server metadata into one PluginMetaData under
 * type code 74. The static initializer loads each part once by class name. Any Throwable is
 * swallowed, so a part whose class cannot be loaded or instantiated stays null, and its getter
 * returns null. Field metadata is never provided.
 */
package axs.wsm.beans.plugin;

import axs.beans.plugin.BasePluginMetaData;
import axs.beans.plugin.ClientPluginMetaData;
import axs.beans.plugin.FieldPluginMetaData;
import axs.beans.plugin.PluginMetaData;
import axs.beans.plugin.ServerPluginMetaData;
import axs.util.classloader.ClassUtils;

public class VcrSpectivaPluginMetaData implements PluginMetaData
{
	private static BasePluginMetaData base;
	private static ServerPluginMetaData wsm;
	private static ClientPluginMetaData client;
	
	static
	{
		try
		{
			base = (BasePluginMetaData) ClassUtils.forName("axs.wsm.beans.plugin.VcrSpectivaBaseMetaData").newInstance();
		} catch (Throwable e) {}

		try
		{
			client = (ClientPluginMetaData) ClassUtils.forName("axs.gui.plugin.camera.VcrSpectivaClientMetaData").newInstance();
		} catch (Throwable e) {}
		
		try
		{
			wsm = (ServerPluginMetaData) ClassUtils.forName("axs.wsm.plugin.camera.VcrSpectivaServerMetaData").newInstance();
		} catch (Throwable e) {}
	}

	public short getType()
	{
		// This matches the short code that VcrSpectivaRights uses as the key for every right it
		// adds.
		return 74;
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
