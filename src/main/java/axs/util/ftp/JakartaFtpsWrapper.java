/*
 * FTPS client that implements IFtpClient by extending FTPSClient. It adds connect-and-login in one
 * call, passive or active mode from a flag, whole-file transfers to and from local paths, and name
 * listings split into files and subdirectories. Its own FtpSocketFactory receives the connect and
 * data timeouts alongside the client's own timeout settings. Only the no-argument constructor
 * installs that factory as the socket factory.
 */
package axs.util.ftp;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Vector;

import javax.net.ssl.SSLContext;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPConnectionClosedException;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;
import org.apache.commons.net.ftp.FTPSClient;

public class JakartaFtpsWrapper extends FTPSClient implements IFtpClient {

	/**
	 * Login is attempted only after a positive-completion greeting reply; on any failure the
	 * connection is closed, so false never leaves a session open.
	 */
	public boolean connectAndLogin(String ipAddress, String user, String passwd) throws IOException, UnknownHostException, FTPConnectionClosedException {
		boolean logged = false;
    	connect(ipAddress);
      	int reply = getReplyCode();  
      	if (FTPReply.isPositiveCompletion(reply)) {
      		logged = login(user, passwd);
      	}
      	if (!logged)
      		disconnect();
      	return logged;
	}  
	
	public boolean connectAndLogin(String ipAddress, String user, String passwd, int port) throws IOException, UnknownHostException, FTPConnectionClosedException {
		boolean logged = false;
    	connect(ipAddress,port);
      	int reply = getReplyCode();  
      	if (FTPReply.isPositiveCompletion(reply)) {
      		logged = login(user, passwd);
      	}
      	if (!logged)
      		disconnect();
      	return logged;
	}  
	
	/**
	 * The flag only switches the local data-connection mode for later transfers; no command is
	 * sent here.
	 */
	public void setPassiveMode(boolean passive){
		if (passive)
			enterLocalPassiveMode();
		else
			enterLocalActiveMode();
	}  
	
	public boolean ascii() throws IOException{
		return setFileType(FTP.ASCII_FILE_TYPE);
	}
	
	public boolean binary() throws IOException{
		return setFileType(FTP.BINARY_FILE_TYPE);
	}
	
	/**
	 * The local file is created or overwritten before the retrieve, and the stream is closed after
	 * it returns.
	 */
	public boolean downloadFile(String
			remotePath, String localPath)throws IOException, FTPConnectionClosedException{
		FileOutputStream fos = new FileOutputStream(localPath);
		boolean retVal = retrieveFile(remotePath, fos);
		fos.close();
		return retVal;
	}
	
	public boolean uploadFile(String localPath, String remotePath) throws IOException, FTPConnectionClosedException{
		FileInputStream fis = null;
		fis = new FileInputStream(localPath);
		boolean retVal = storeFile(remotePath, fis);
		fis.close();
		return retVal;
	}

	/**
	 * Lists the current working directory and keeps only non-directory names, while
	 * listSubdirNames keeps only directories.
	 */
	public Vector listFileNames() throws IOException, FTPConnectionClosedException {
		FTPFile[] ftpFiles = listFiles();
		Vector strings = new Vector();
		for (int c=0; c<ftpFiles.length; c++)
			if (!ftpFiles[c].isDirectory())
				strings.addElement(ftpFiles[c].getName());
		return strings;
	}
	
	public String listFileNamesString() throws IOException, FTPConnectionClosedException {
		return vectorToString(listFileNames(),"\n");
	}

	public Vector listSubdirNames() throws IOException, FTPConnectionClosedException {
		FTPFile[] ftpFiles = listFiles();
		Vector strings = new Vector();
		for (int c=0; c<ftpFiles.length; c++)
			if (ftpFiles[c].isDirectory())
				strings.addElement(ftpFiles[c].getName());
		return strings;
	}
	public String listSubdirNamesString() throws IOException, FTPConnectionClosedException {
		return vectorToString(listSubdirNames(),"\n");
	}

	/**
	 * Joins the elements with the separator between them and none at the end, so ["a","b"] with
	 * "\n" gives "a\nb", and an empty vector gives "".
	 */
	private String vectorToString(Vector vector, String separator){
		StringBuffer buffer = new StringBuffer();
		String sep = "";
		for (int c=0; c<vector.size(); c++){
			buffer.append(sep).append((String)vector.elementAt(c));
			sep = separator;
		}
		return buffer.toString();
	}

	public JakartaFtpsWrapper(boolean isImplicit,SSLContext context){
		super(isImplicit, context);
	}
	public JakartaFtpsWrapper(boolean isImplicit){
		super(isImplicit);
	}
	public JakartaFtpsWrapper(SSLContext context){
		super(context);
	}
	public JakartaFtpsWrapper(String protocol, boolean isImplicit){
		super(protocol, isImplicit);
	}
	public JakartaFtpsWrapper(String protocol){
		super(protocol);
	}
	/**
	 * The field initializer has already run when this body executes, so the factory passed here is
	 * never null.
	 */
	public JakartaFtpsWrapper(){
		setSocketFactory(ftpSocketFactory);
	}

	/**
	 * Set socketfactory timeout via the <code>FtpSocketFactory</code> object.
	 */
	public void setConnectTimeout(int timeout) {
		// The timeout goes both to the factory's socket connect and to the client's default
		// timeout.
		ftpSocketFactory.setConnectTimeout(timeout);
		setDefaultTimeout(timeout);
    }

	/**
	 * Set socketfactory data timeout via the <code>FtpSocketFactory</code> object.
	 */
    public void setDataTimeout(int timeout) {
    	// The timeout is stored in the factory and also passed to the superclass's own data
    	// timeout.
    	ftpSocketFactory.setDataTimeout(timeout);
    	super.setDataTimeout(timeout);
    }
    
	public void disconnect() throws IOException{
		// The superclass is called only when a connection is open, so connectAndLogin and other
		// callers can call this unconditionally.
		if (super.isConnected())
			super.disconnect();
    }
    
    /**
     * Each client gets its own factory instance, so timeouts set on one client do not affect
     * another.
     */
    private final FtpSocketFactory ftpSocketFactory = new FtpSocketFactory();
}
