/*
 * Holds the ping settings, filled either from the system properties or by copying another
 * IPingSettings. Only the alive timeout, the retry count, the auto switch value and the flag bits
 * go into the 6 byte record through copyTo and set. The cache validities are not stored in it, and
 * the maximum wait is recomputed when a record is read. The ten boolean options are packed as bits
 * of one int.
 */
package axs.util.net.pinger;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.net.IPingSettings;
import axs.util.properties.BaseSettings;

/**
 * Ping settings as a typed record of a net device bean. A new object takes the values of the
 * system properties.
 */
public class PingSettings extends ExternalizableDbType implements IPingSettings {
	static final long serialVersionUID = 1L;

	/**
	 * 2 alive timeout, 1 retries, 1 auto switch, 2 flags: the 6 bytes a net device bean holds. The
	 * max wait follows from timeout and retries; the cache validities stay this node's settings.
	 */
	public static final int SIZE = 6;

	/**
	 * Each option is one bit; all ten fit in 0x03FF, so they survive the 16 bit field of the
	 * record.
	 */
	private static final int AUTO_SWITCH = 0x0001;
	private static final int AUTO_TIMEOUT = 0x0002;
	private static final int CACHE_ENABLED = 0x0004;
	private static final int CHECK_ADDRESS = 0x0008;
	private static final int DEBUG = 0x0010;
	private static final int FORCE_CONNECT = 0x0020;
	private static final int FORCE_FAILURE = 0x0040;
	private static final int LOCAL_IP = 0x0080;
	private static final int CACHE_ON_TEST = 0x0100;
	private static final int RMI_PROXY = 0x0200;

	private int aliveTimeout;
	private int maxPingRetries;
	private int maxWaitTime;
	private int pingAutoSwitch;
	private int cacheMinValidity;
	private int cacheMaxValidity;
	private int flags;

	public PingSettings() {
		aliveTimeout = BaseSettings.getAliveTimeout();
		maxPingRetries = BaseSettings.getMaxPingRetries();
		// Derived, e.g. alive timeout 2000 with 3 retries gives 6000.
		maxWaitTime = aliveTimeout * maxPingRetries;
		pingAutoSwitch = BaseSettings.getPingAutoSwitch();
		cacheMinValidity = BaseSettings.getPingCacheMinValidity();
		cacheMaxValidity = BaseSettings.getPingCacheMaxValidity();
		setFlag(AUTO_TIMEOUT, BaseSettings.isPingAutoTimeout());
		setFlag(CACHE_ENABLED, BaseSettings.isPingCacheEnabled());
		setFlag(CHECK_ADDRESS, BaseSettings.isPingCheckAddress());
		setFlag(DEBUG, BaseSettings.isPingDebug());
		setFlag(FORCE_CONNECT, BaseSettings.isPingForceConnect());
		setFlag(FORCE_FAILURE, BaseSettings.isPingForceFailure());
		setFlag(LOCAL_IP, BaseSettings.isPingLocalIp());
		setFlag(CACHE_ON_TEST, BaseSettings.isUseCacheOnTest());
		setFlag(RMI_PROXY, BaseSettings.isUseRmiProxy());
	}

	/**
	 * A copy of the given settings.
	 */
	public PingSettings(final IPingSettings s) {
		aliveTimeout = s.getAliveTimeout();
		maxPingRetries = s.getMaxPingRetries();
		// The copy takes the source's max wait as is, without recomputing it.
		maxWaitTime = s.getMaxWaitTime();
		pingAutoSwitch = s.getPingAutoSwitch();
		cacheMinValidity = s.getPingCacheMinValidity();
		cacheMaxValidity = s.getPingCacheMaxValidity();
		setFlag(AUTO_SWITCH, s.isAutoSwitch());
		setFlag(AUTO_TIMEOUT, s.isPingAutoTimeout());
		setFlag(CACHE_ENABLED, s.isPingCacheEnabled());
		setFlag(CHECK_ADDRESS, s.isPingCheckAddress());
		setFlag(DEBUG, s.isPingDebug());
		setFlag(FORCE_CONNECT, s.isPingForceConnect());
		setFlag(FORCE_FAILURE, s.isPingForceFailure());
		setFlag(LOCAL_IP, s.isPingLocalIp());
		setFlag(CACHE_ON_TEST, s.isUseCacheOnTest());
		setFlag(RMI_PROXY, s.isUseRmiProxy());
	}

	private void setFlag(final int flag, final boolean on) {
		// Sets or clears only the given bit, leaving the others as they are.
		flags = on ? (flags | flag) : (flags & ~flag);
	}

	private boolean isFlag(final int flag) {
		return (flags & flag) != 0;
	}

	@Override
	public int getSize() {
		return SIZE;
	}

	@Override
	public byte getUID() {
		return TYPE_PING_SETTINGS;
	}

	@Override
	public void copyTo(final ByteStore bs) {
		// Record layout: short, byte, byte, short = 6 bytes = SIZE. Values are cut to fit: an
		// alive timeout of 70000 is read back as 4464, and 300 retries as 44.
		bs.putShort((short) aliveTimeout);
		bs.putByte((byte) maxPingRetries);
		bs.putByte((byte) pingAutoSwitch);
		bs.putShort((short) flags);
	}

	@Override
	public void set(final ByteStore bs) {
		// Must read in the same order copyTo writes; the masks read the fields as unsigned, so
		// 0xFFFF gives 65535, not -1.
		aliveTimeout = bs.getShort() & 0xFFFF;
		maxPingRetries = bs.getByte() & 0xFF;
		// Recomputed from the values just read; the cache validities keep what this object already
		// held.
		maxWaitTime = aliveTimeout * maxPingRetries;
		pingAutoSwitch = bs.getByte() & 0xFF;
		flags = bs.getShort() & 0xFFFF;
	}

	@Override
	public int getAliveTimeout() {
		return aliveTimeout;
	}

	@Override
	public void setAliveTimeout(final int aliveTimeout) {
		// Changes only the timeout; maxWaitTime keeps its value until set reads a record.
		this.aliveTimeout = aliveTimeout;
	}

	@Override
	public int getMaxPingRetries() {
		return maxPingRetries;
	}

	@Override
	public int getMaxWaitTime() {
		return maxWaitTime;
	}

	@Override
	public int getPingAutoSwitch() {
		return pingAutoSwitch;
	}

	@Override
	public boolean isAutoSwitch() {
		return isFlag(AUTO_SWITCH);
	}

	@Override
	public boolean isPingAutoTimeout() {
		return isFlag(AUTO_TIMEOUT);
	}

	@Override
	public boolean isPingCacheEnabled() {
		return isFlag(CACHE_ENABLED);
	}

	@Override
	public int getPingCacheMinValidity() {
		return cacheMinValidity;
	}

	@Override
	public int getPingCacheMaxValidity() {
		return cacheMaxValidity;
	}

	@Override
	public boolean isPingCheckAddress() {
		return isFlag(CHECK_ADDRESS);
	}

	@Override
	public boolean isPingDebug() {
		return isFlag(DEBUG);
	}

	@Override
	public boolean isPingForceConnect() {
		return isFlag(FORCE_CONNECT);
	}

	/**
	 * Apart from the alive timeout, the only option with a setter.
	 */
	public void setPingForceConnect(final boolean forceConnect) {
		setFlag(FORCE_CONNECT, forceConnect);
	}

	@Override
	public boolean isPingForceFailure() {
		return isFlag(FORCE_FAILURE);
	}

	@Override
	public boolean isPingLocalIp() {
		return isFlag(LOCAL_IP);
	}

	@Override
	public boolean isUseCacheOnTest() {
		return isFlag(CACHE_ON_TEST);
	}

	@Override
	public boolean isUseRmiProxy() {
		return isFlag(RMI_PROXY);
	}

	@Override
	public String toString() {
		return "[aliveTimeout=" + aliveTimeout + ",retries=" + maxPingRetries + ",maxWait=" + maxWaitTime
				+ ",autoSwitch=" + isAutoSwitch() + "/" + pingAutoSwitch + ",autoTimeout=" + isPingAutoTimeout()
				+ ",cache=" + isPingCacheEnabled() + "(" + cacheMinValidity + "," + cacheMaxValidity + ")"
				+ ",checkAddress=" + isPingCheckAddress() + ",debug=" + isPingDebug()
				+ ",forceConnect=" + isPingForceConnect() + ",forceFailure=" + isPingForceFailure()
				+ ",localIp=" + isPingLocalIp() + ",cacheOnTest=" + isUseCacheOnTest() + ",rmiProxy=" + isUseRmiProxy() + "]";
	}
}
