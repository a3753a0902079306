package axs.util.net;

/**
 * The known hosts of the plant (net devices) with their RMI port and socket type; it filters
 * RMI connections and tells how each host is reached.
 */
public interface IHostAddressChecker {

	/**
	 * enabledFilter and enabledInfo are switched separately in one call.
	 */
	public void setEnabled(boolean enabledFilter, boolean enabledInfo);

	/**
	 * Replaces all the entries (none for null).
	 */
	public void init(HostAddressChecker.Info[] infos);

	public void update(HostAddressChecker.Info info);

	public void delete(HostAddressChecker.Info info);

	/**
	 * The entry for the host and RMI port.
	 */
	public HostAddressChecker.Info getInfo(String host, int port);

	/**
	 * The entries as one text, separated by separator.
	 */
	public String list(String separator);
}
