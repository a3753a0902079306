/*
 * Runnable that opens one server connection, logs in and hands the session to a single
 * WsmConnectionHandler. In run, connect gets the address built by UrlUtils from ip and port. A
 * login code of 0 passes the connection to the handler. Any other code becomes an exception
 * carrying the login-code text. Every Throwable, including failures during logout, goes to the
 * ExceptionHandler instead of escaping the thread. The finally block logs out only while the
 * connection still reports connected.
 */
package axs.client.robot;

import axs.client.UrlUtils;
import axs.client.WsmConnection;
import axs.login.LoginConstants;
import axs.util.TextUtils;
import axs.util.logger.ExceptionHandler;

public class BaseWsmConnectionRobot implements Runnable {
	private final String user;
	private final String password;
	private final String ip;
	private final String id;
	private final int port;
	private final int socketType;
	private final int socketTimeout;
	private final WsmConnectionHandler process;
	private final ExceptionHandler exceptionHandler;

	public BaseWsmConnectionRobot(String user, String password, String ip,
			int port, String id, int socketType, int socketTimeout,
			WsmConnectionHandler process, ExceptionHandler exceptionHandler) {

		this.user = user;
		this.password = password;
		this.ip = ip;
		this.port = port;
		this.id = id;
		this.socketType = socketType;
		this.socketTimeout = socketTimeout;
		this.process = process;
		this.exceptionHandler = exceptionHandler;
	}

	public String toString() {
		// the password is masked, this text ends up in exception messages
		return "[user=" + user + ",password=***,ip=" + ip
				+ ",port=" + port + ",id=" + id + "]";
	}

	/**
	 * When the handler is a BaseConnectionHandler, it calls ThreadUtils.suspend after its work, so
	 * the finally block's logout waits until that returns.
	 */
	public final void run() {
		WsmConnection wsmConnection = new WsmConnection();

		try {
			// If connect returns false, nothing is logged in or reported, and only the finally
			// block runs.
			if (wsmConnection.connect(user, UrlUtils.getWsmURI(ip, port), id,
					socketType, socketTimeout)) {
				int loginCode = wsmConnection.login(password);

				if (loginCode == 0) {
					process.handleConnection(wsmConnection,exceptionHandler);
				}
				else {
					// The message uses toString, so it shows user, ip, port and id but not the
					// password.
					throw new Exception("Not connected: " + this + " --> "
							+ TextUtils.getString(LoginConstants.LOGIN_CODES,
									loginCode));
				}
			}
		}
		catch (Throwable t) {
			exceptionHandler.handleException(t);

		}
		finally {
			try {
				if (wsmConnection.isConnected()) {
					wsmConnection.logout();
				}
			}
			catch (Throwable t) {
				exceptionHandler.handleException(t);
			}
		}

	}

}
