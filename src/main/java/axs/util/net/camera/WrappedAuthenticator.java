/*
 * Supplies the stored user and password to Java's HTTP authentication only when the request's host
 * and port match the configured ones. A null host on either side counts as a match, and a port of
 * zero or less matches any port.
 */
package axs.util.net.camera;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

/**
 * Answers HTTP authentication requests of one host and port with the given credentials, and no
 * others.
 */
public class WrappedAuthenticator extends Authenticator {

	private final String host;
	private final int port;
	private final String user;
	private final String pass;

	public WrappedAuthenticator(String host, int port, String user, String pass) {
		this.host = host;
		this.port = port;
		this.user = user;
		this.pass = pass;
	}

	@Override
	protected PasswordAuthentication getPasswordAuthentication() {
		final String h = getRequestingHost();
		// Matches the host name ignoring case, or the configured string against the requesting
		// site's numeric address, so a host given as an IP also matches.
		final boolean sameHost = h == null || host == null || host.equalsIgnoreCase(h)
				|| (getRequestingSite() != null && host.equals(getRequestingSite().getHostAddress()));
		final boolean samePort = port <= 0 || getRequestingPort() == port;
		// Returning null declines the request, which is also done when no user is set.
		if (!sameHost || !samePort || user == null)
			return null;
		// A null password is sent as an empty one.
		return new PasswordAuthentication(user, pass == null ? new char[0] : pass.toCharArray());
	}
}
