package axs.util.net;

/**
 * How the pinger checks that a remote RMI host is reachable.
 */
public interface IPingSettings {

	/** Timeout (ms) of one ping; 0 or less counts every host as alive. */
	public int getAliveTimeout();

	/**
	 * Same unit and meaning as getAliveTimeout: 0 or less makes every host count as alive.
	 */
	public void setAliveTimeout(int aliveTimeout);

	/** Pings tried before a host counts as unreachable. */
	public int getMaxPingRetries();

	/** Longest wait (ms) for a ping that another thread is running. */
	public int getMaxWaitTime();

	/** Successful pings before the measured timeout replaces the configured one. */
	public int getPingAutoSwitch();

	public boolean isAutoSwitch();

	/** The timeout is shared among the retries. */
	public boolean isPingAutoTimeout();

	/**
	 * Cached ping results are used only when this is true, within the validity times below.
	 */
	public boolean isPingCacheEnabled();

	/** Validity (ms) of a cached result on a short check. */
	public int getPingCacheMinValidity();

	/** Validity (ms) of a cached result. */
	public int getPingCacheMaxValidity();

	/** A host whose only address is loopback fails every remote ping. */
	public boolean isPingCheckAddress();

	public boolean isPingDebug();

	/** Every host counts as reachable. */
	public boolean isPingForceConnect();

	/** Every host counts as unreachable. */
	public boolean isPingForceFailure();

	/** Local addresses are pinged too instead of counting as reachable. */
	public boolean isPingLocalIp();

	/** While another thread tests a host, its cached success is taken. */
	public boolean isUseCacheOnTest();

	/** Remote objects are wrapped in a proxy that retries failed calls. */
	public boolean isUseRmiProxy();
}
