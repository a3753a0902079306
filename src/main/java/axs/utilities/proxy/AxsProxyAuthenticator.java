/*
 * Credentials are fixed at construction, and a null user turns away even proxy requests.
 */
package axs.utilities.proxy;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

/**
 * Gives the proxy its user and password; other authentication requests get nothing.
 */
public class AxsProxyAuthenticator extends Authenticator {

	private final String user;
	private final String password;

	public AxsProxyAuthenticator(final String user, final String password) {
		this.user = user;
		this.password = password;
	}

	@Override
	protected PasswordAuthentication getPasswordAuthentication() {
		if (getRequestorType() != RequestorType.PROXY || user == null)
			return null;
		// A null password is sent as an empty char array, so a user alone still gets an answer.
		return new PasswordAuthentication(user, password == null ? new char[0] : password.toCharArray());
	}
}
