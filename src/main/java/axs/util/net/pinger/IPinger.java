package axs.util.net.pinger;

import axs.util.net.IPingSettings;

/**
 * Pings remote hosts with the given settings.
 */
public interface IPinger {

	public IPingSettings getPingSettings();

	/**
	 * Replaces the settings used by later pings.
	 */
	public void setPingSettings(IPingSettings settings);

	/** Waits for the ping server to start; true when it listens. */
	public boolean isInitComplete();

	/**
	 * @param port the RMI port of the remote host
	 * @return true when the host answered within the timeout (ms)
	 */
	public boolean ping(String address, int port, int timeout);
}
