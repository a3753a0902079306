/*
 * Extends the Apache Commons FTPClient with three additions: a socket factory that applies connect
 * and data timeouts, a login that drops the connection when it fails, and file transfers between
 * local and remote paths. The timeout setters update both the factory and FTPClient's own
 * settings, and they affect sockets created after the call.
 */
package axs.util.ftp;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.UnknownHostException;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPConnectionClosedException;
import org.apache.commons.net.ftp.FTPReply;

/**
 * A plain FTP client with the operations of {@link IFtpClient}; the twin of
 * {@link JakartaFtpsWrapper} without TLS.
 */
public class JakartaFtpWrapper extends FTPClient implements IFtpClient {

	private final FtpSocketFactory ftpSocketFactory = new FtpSocketFactory();

	public JakartaFtpWrapper() {
		setSocketFactory(ftpSocketFactory);
	}

	/** On failure the connection is closed before returning. */
	public boolean connectAndLogin(String ipAddress, String user, String passwd) throws IOException, UnknownHostException, FTPConnectionClosedException {
		connect(ipAddress);
		return login(user, passwd, true);
	}

	public boolean connectAndLogin(String ipAddress, String user, String passwd, int port) throws IOException, UnknownHostException, FTPConnectionClosedException {
		connect(ipAddress, port);
		return login(user, passwd, true);
	}

	private boolean login(String user, String passwd, boolean disconnectOnFailure) throws IOException {
		boolean logged = false;
		// Login is attempted only when the server's greeting reply is positive. Otherwise logged
		// stays false and, when asked, the connection is dropped.
		if (FTPReply.isPositiveCompletion(getReplyCode())) logged = login(user, passwd);
		if (!logged && disconnectOnFailure) disconnect();
		return logged;
	}

	public void setPassiveMode(boolean passive) {
		if (passive) enterLocalPassiveMode();
		else enterLocalActiveMode();
	}

	public boolean ascii() throws IOException {
		return setFileType(FTP.ASCII_FILE_TYPE);
	}

	public boolean binary() throws IOException {
		return setFileType(FTP.BINARY_FILE_TYPE);
	}

	public boolean downloadFile(String remotePath, String localPath) throws IOException {
		// The local file is created or truncated before the transfer and closed whatever the
		// outcome, so a failed retrieve can leave it partial or empty.
		try (FileOutputStream fos = new FileOutputStream(localPath)) {
			return retrieveFile(remotePath, fos);
		}
	}

	public boolean uploadFile(String localPath, String remotePath) throws IOException {
		try (FileInputStream fis = new FileInputStream(localPath)) {
			return storeFile(remotePath, fis);
		}
	}

	public void setConnectTimeout(int timeout) {
		ftpSocketFactory.setConnectTimeout(timeout);
		// Also sets the read timeout that FTPClient applies to the control socket once it is
		// connected.
		setDefaultTimeout(timeout);
	}

	@SuppressWarnings("deprecation")
	public void setDataTimeout(int timeout) {
		ftpSocketFactory.setDataTimeout(timeout);
		super.setDataTimeout(timeout);
	}

	/** Disconnecting an unconnected client does nothing. */
	public void disconnect() throws IOException {
		// The isConnected guard means a second disconnect, as after a failed login followed by the
		// pool's close, does nothing.
		if (isConnected()) super.disconnect();
	}
}
