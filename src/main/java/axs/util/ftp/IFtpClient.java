/*
 * Contract for an FTP client covering connection and login, transfer mode, file transfer, listing,
 * directory navigation, rename and delete, and access to the last server reply. JakartaFtpsWrapper
 * implements it on top of FTPSClient, and most methods map directly onto that client's own
 * methods.
 */
package axs.util.ftp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.UnknownHostException;

import org.apache.commons.net.ftp.FTPConnectionClosedException;
import org.apache.commons.net.ftp.FTPFile;

public interface IFtpClient {
	/**
	 * Returns whether login succeeded; the implementation disconnects again when it did not.
	 */
	boolean connectAndLogin(String ipAddress, String user, String passwd) throws IOException    , UnknownHostException, FTPConnectionClosedException;
	boolean connectAndLogin(String ipAddress, String user, String passwd, int port) throws IOException, UnknownHostException, FTPConnectionClosedException;
	/**
	 * Argument order differs between the two transfers: downloadFile takes the remote path first,
	 * uploadFile takes the local path first.
	 */
	boolean downloadFile(String remoteFile, String file) throws IOException   , FTPConnectionClosedException;
	boolean binary() throws IOException;
	boolean ascii() throws IOException;
	boolean uploadFile(String file, String remoteFile) throws IOException   , FTPConnectionClosedException;
	FTPFile[] listFiles(String path) throws IOException;
	boolean changeWorkingDirectory(String path) throws IOException;
	void setPassiveMode(boolean passive);
	void setConnectTimeout(int timeout);
	void setDefaultPort(int port);
	boolean appendFile(String path, InputStream fis) throws IOException;
	int getReplyCode();
	String getReplyString();
	String[] getReplyStrings();
	int quit() throws IOException;
	void connect(String ipAddress) throws IOException;
	boolean login(String user, String passwd) throws IOException;
	void disconnect() throws IOException;
	String printWorkingDirectory() throws IOException;
	String[] listNames() throws IOException;
	boolean deleteFile(String path) throws IOException;
	boolean rename(String oldPath, String newPath) throws IOException;
	boolean retrieveFile(String path, OutputStream os) throws IOException;
}
