package axs.util.ftp;

/**
 * How to reach an FTP server: address, account, timeouts and transfer modes.
 */
public class FtpParameters {

	public final String remoteHost;
	public final String user;
	public final String password;
	public final int connectTimeout;
	public final int dataTimeout;
	public final boolean passive;
	public final boolean binary;

	public FtpParameters(String remoteHost, String user, String password, int connectTimeout, int dataTimeout,
			boolean passive, boolean binary) {
		this.remoteHost = remoteHost;
		this.user = user;
		this.password = password;
		this.connectTimeout = connectTimeout;
		this.dataTimeout = dataTimeout;
		this.passive = passive;
		this.binary = binary;
	}

	/** The key of the connections made with these parameters. */
	String getKey() {
		// Pooled connections match on this key only: same user and host share them.
		return user + "@" + remoteHost;
	}

	public String toString() {
		// Leaves the password out; FtpPool writes this string into its log lines.
		return "ftp://" + getKey() + (passive ? ",passive" : "") + (binary ? ",binary" : ",ascii");
	}
}
