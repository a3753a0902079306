package standin.wsm;

import axs.client.LoginResult;
import axs.client.UrlUtils;
import axs.client.WsmConnection;
import axs.login.LoginConstants;
import axs.util.TextUtils;

/**
 * Example of the client library against the WSM stand-in (README): connects to "CMFactory",
 * logs in and reads the licence the server holds.
 * <p>
 * {@code java standin.wsm.ClientExample -host:127.0.0.1 -port:1100 -user:admin -password:admin}
 */
public final class ClientExample {

	private ClientExample() {
	}

	public static void main(String[] args) throws Exception {
		WsmConnection connection = new WsmConnection();
		LoginResult result = login(connection, args);
		int code = result.getLoginResultCode();
		System.out.println("login: " + LoginConstants.LOGIN_CODES[code]);
		if (result.getCm() != null) {
			System.out.println("operator: " + connection.getOperator().getLogin());
			System.out.println("licence key: " + connection.getKey());
			connection.logout();
		}
	}

	/**
	 * Logs the connection in to the server, with the operator and password that the arguments
	 * give (-host:, -port:, -user:, -password:).
	 */
	static LoginResult login(WsmConnection connection, String[] args) throws Exception {
		String host = TextUtils.getString(args, "-host:", "127.0.0.1");
		int port = (int) TextUtils.getLong(args, "-port:", 1100);
		String user = TextUtils.getString(args, "-user:", "admin");
		String password = TextUtils.getString(args, "-password:", "admin");
		return connection.connect(user, UrlUtils.getWsmURI(host, port), WsmConnection.getMAC(), 0, 20000, password);
	}
}
