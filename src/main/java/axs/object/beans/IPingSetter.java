package axs.object.beans;

import axs.util.net.pinger.PingSettings;

/**
 * Gives the ping settings of a node.
 */
public interface IPingSetter
{
	/**
	 * The settings used when pinging this node.
	 */
	PingSettings getPingSettings();

	boolean isEnabled();
}
