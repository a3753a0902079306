/*
 * Immutable holder of terminal system details: IP address, OS name, JDK name and Xpoint version,
 * exposed through plain getters.
 */
package axs.xpoint.common.control.internal;

import com.google.common.base.Objects;

/**
 * Result of internal command <code>"I:SYNF"</code>.
 *
 */
public final class SystemInfo {

	private final String ipAddress;
	private final String osName;
	private final String jdkName;
	private final String xpointVersion;

	/**
	 * Stores the four strings as given with no null or format checks, so any getter may return
	 * null.
	 */
	public SystemInfo(final String ipAddress,
			final String osName,
			final String jdkName,
			final String xpointVersion) {
		this.ipAddress = ipAddress;
		this.osName = osName;
		this.jdkName = jdkName;
		this.xpointVersion = xpointVersion;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public String getOsName() {
		return osName;
	}

	public String getJdkName() {
		return jdkName;
	}

	public String getXpointVersion() {
		return xpointVersion;
	}

	@Override
	public String toString() {
		// toStringHelper prints a null field as "null" instead of failing.
		return Objects.toStringHelper(this)
				.add("ipAddress", ipAddress)
				.add("osName", osName)
				.add("jdkName", jdkName)
				.add("xpointVersion", xpointVersion)
				.toString();
	}

}
