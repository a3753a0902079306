package axs.client;

import axs.util.Encryption;
import axs.wsm.beans.OperatorBean;
import standin.wsm.WsmStandIn;

import java.net.ServerSocket;
import java.net.URI;

/**
 * One WSM stand-in per test JVM, on a free port of this machine, with the operator "admin"
 * (password "secret"); and client connections to it through the client library.
 */
final class StandInFixture {

	static final String USER = "admin";
	static final String PASSWORD = "secret";

	private static WsmStandIn standIn;
	private static URI uri;

	private StandInFixture() {
	}

	static synchronized WsmStandIn standIn() throws Exception {
		if (standIn == null) {
			int port;
			try (ServerSocket s = new ServerSocket(0)) {
				port = s.getLocalPort();
			}
			standIn = new WsmStandIn();
			OperatorBean operator = new OperatorBean();
			operator.setLogin(USER);
			// Both the MD5_R and the SHA256 forms are stored, so logins checked against either
			// hash succeed.
			operator.setPassword(Encryption.MD5_R.encrypt(PASSWORD));
			operator.setPasswordSha256(Encryption.SHA256.encrypt(PASSWORD));
			standIn.put(operator);
			// The URI uses the port that start returns.
			uri = UrlUtils.getWsmURI("127.0.0.1", standIn.start(port));
		}
		return standIn;
	}

	static URI uri() throws Exception {
		standIn();
		return uri;
	}

	/**
	 * A client connection whose session begins behind the licence check, which the stand-in's
	 * own login never passes.
	 */
	static WsmConnection licensedConnection() throws Exception {
		WsmConnection connection = new WsmConnection();
		// The socket factory is prepared first because connect uses it.
		connection.initSocketFactory(uri(), 0, 20000);
		ClientManager session = standIn().sessionBehindLicenceCheck(USER);
		connection.connect(WsmProtocolFactory.getFactory(uri(), 0, 20000), session);
		return connection;
	}
}
