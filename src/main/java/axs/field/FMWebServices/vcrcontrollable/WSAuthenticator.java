package axs.field.FMWebServices.vcrcontrollable;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

/**
 * Gives the web-service user and password to every server that asks for them (set as the JVM-wide
 * authenticator before the service ports are called).
 */
public class WSAuthenticator extends Authenticator {

	private final String user;
	private final String password;

	public WSAuthenticator(final String user, final String password) {
		this.user = user;
		this.password = password;
	}

	@Override
	protected PasswordAuthentication getPasswordAuthentication() {
		// Proxy requests get no credentials, and no request gets any when no user is set.
		if (getRequestorType() != RequestorType.SERVER || user == null)
			return null;
		// A missing password is sent as an empty one.
		return new PasswordAuthentication(user, password == null ? new char[0] : password.toCharArray());
	}
}
