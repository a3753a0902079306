package axs.beans.plugin;

import axs.beans.plugin.server.Container;
import axs.beans.plugin.server.PluginServerException;

/**
 * 
 * Questa classe deve essere implementata da ogni plugin per poter esporre le informazioni necessarie a gestire il plugin e il bean relativo
 * 
 */

public interface ServerPluginMetaData
{
	/**
	 * Can fail while the container is being built, and that failure surfaces as a checked plugin
	 * exception.
	 */
	public 
	Container getContainer() throws PluginServerException;
}
