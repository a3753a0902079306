/*
 * Adapts JSch's SFTP channel to the IFtpClient interface, so code written against FTP-style calls
 * can move files over SSH. A connect method builds a Session from the ssh field, connects it, then
 * opens an "sftp" channel and keeps it in both channel and sftp. Every file operation goes through
 * that shared sftp field, so a connectAndLogin*, or connect(String) followed by login, must
 * succeed first. Most failures are logged and turned into false or null rather than thrown, and
 * FTP-only calls such as reply codes or passive mode return fixed values.
 */
package axs.util.ftp;

import axs.util.StringUtils;
import axs.util.file.IOUtils;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SftpException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Properties;
import java.util.Vector;

import org.apache.commons.net.ftp.FTPConnectionClosedException;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.io.Util;
import org.apache.log4j.Logger;

public class  JschSftpWrapper extends JSch implements IFtpClient
{

  /**
   * May be left null by some constructors; each connect or login method replaces a null logger
   * with the class logger before using it.
   */
  private Logger logger;
  private Session session;
  /**
   * Known hosts and key identities are registered on this instance, and every session is created
   * from it, not from the JSch state this class inherits.
   */
  private JSch ssh = new JSch();
  private Channel channel;
  /**
   * Same object as channel after the cast; holds the remote working directory that relative paths
   * in later calls resolve against.
   */
  private ChannelSftp sftp;
  /**
   * Set only by connect(String) and read by login(String, String), so those two must be called in
   * that order.
   */
  private String host;
  /**
   * Used by connectAndLoginWith and login; the four-argument connectAndLogin takes its own port
   * instead.
   */
  private int port = 22;
  /**
   * Milliseconds handed to session.setTimeout before each connect.
   */
  private int connectTimeout = 0;
  private String hostKeyPath = null; 
  private String pathnamePrivateKey;
  private String passhrasePrivateKey;
  
  /**
   * Service for inbound actions from SSH
   * @param logger : logger where to catch unattendedError.
   * @param hostKeyPath  KeyPath to SSH Keys
   * @param pathnamePrivateKey : PrivateKey to be connected to ssh
   * @param passhrasePrivateKey : Key passhrase
   */
  public JschSftpWrapper(Logger logger, String hostKeyPath, String pathnamePrivateKey, String passhrasePrivateKey) {
    super();
    this.logger = logger;
    this.hostKeyPath= hostKeyPath;
    this.pathnamePrivateKey=pathnamePrivateKey;
    this.passhrasePrivateKey=passhrasePrivateKey;
  }

  public JschSftpWrapper(Logger logger) {
    super();
    this.logger = logger;
  }

  public JschSftpWrapper(String hostKeyPath) {
    super();
    this.hostKeyPath = hostKeyPath;
  }

  public JschSftpWrapper() {
  }

  /**
   * Strict host key checking is set to "yes" in both branches, so the host must already be in the
   * known hosts file. An empty password selects public-key login with the configured key;
   * otherwise password login is used. On a JSchException with a password, the method calls itself
   * once with a null password. That inner call cannot retry again because its password is empty,
   * so there is at most one retry, and its result is returned.
   */
  public boolean connectAndLoginWith(String hostname, String username, String password) throws IOException, UnknownHostException, FTPConnectionClosedException {
    if (logger == null)
      logger = Logger.getLogger(JschSftpWrapper.class);
    boolean isReady = true;

    Properties  config = new Properties();
    
    try {    	
      if (hostKeyPath != null && hostKeyPath.length() > 0)
      {
        logger.debug("hostKeypath "+hostKeyPath);
        ssh.setKnownHosts(hostKeyPath);
        config.put("StrictHostKeyChecking", "yes");
      }
      else
        config.put("StrictHostKeyChecking", "yes");

      session = ssh.getSession(username, hostname, port);
      session.setConfig(config);      
     
      if (StringUtils.isEmptyString(password)) {
        logger.debug("Searching pathnamePrivateKey file " + pathnamePrivateKey);
        config.put("PreferredAuthentications", "publickey");
        if (pathnamePrivateKey != null) {
          File privateKey = new File(pathnamePrivateKey);

          // A missing key file adds no identity; the connect below still runs, and any
          // JSchException it raises is caught below.
          if (privateKey.exists()) {
            logger.debug("File found");
            if (!StringUtils.isEmptyString(passhrasePrivateKey)) {
              logger.debug("Try to login by privatekey and passphrase");
              ssh.addIdentity(pathnamePrivateKey, passhrasePrivateKey);
            } else {
              logger.debug("Try to login by privatekey");
              ssh.addIdentity(pathnamePrivateKey);
            }
          } else {
            logger.debug("PathNamePrivate Key doesn't exist");
          }
        } else {
          logger.debug("Need to configure pathnamePrivateKey");
        }
      } else {
        session.setPassword(password);
      }
      
      session.setTimeout(connectTimeout);
      // Opening the channel needs an authenticated session, so session.connect must finish first.
      session.connect(); //connect without timeout
      logger.debug("------- Login done");
      channel = session.openChannel("sftp");
      channel.connect();

      sftp = (ChannelSftp)channel;
      logger.debug("------- Connect done");

    } catch (com.jcraft.jsch.JSchException ex)
    {
      logger.error("connectAndLoginWith = "+ex);
      isReady = false;
      if (!StringUtils.isEmptyString(password)) {
        logger.error("Retry to connect without PWD using private/public key ");
        // Example: a wrong password raises an auth failure here, the call is repeated with null,
        // and the key path above is tried.
        isReady = connectAndLoginWith(hostname, username, null);
      }
    }
    // Tears down whatever was opened before the failure. After a failed retry, both the inner and
    // outer calls run this.
    if ( !isReady )
    {
      if (channel != null) channel.disconnect();
      if (session != null) session.disconnect();
    }
    return isReady;
  }

  @Override
  public boolean connectAndLogin(String hostname, String username, String password, int port) throws IOException, UnknownHostException, FTPConnectionClosedException {
    if (logger == null)
      logger = Logger.getLogger(JschSftpWrapper.class);
    boolean isReady = true;

    Properties  config = new Properties();

    try {
      if (hostKeyPath != null && hostKeyPath.length() > 0)
      {
        logger.debug("hostKeypath "+hostKeyPath);
        ssh.setKnownHosts(hostKeyPath);
        config.put("StrictHostKeyChecking", "yes");
      }
      else
        config.put("StrictHostKeyChecking", "yes");

      session = ssh.getSession(username, hostname, port);
      session.setConfig(config);
      session.setPassword(password);
      session.setTimeout(connectTimeout);

      session.connect();
      logger.debug("------- Login done");
      channel = session.openChannel("sftp");
      channel.connect();      

      sftp = (ChannelSftp)channel;
      logger.debug("------- Connect done");

    } catch (com.jcraft.jsch.JSchException ex)
    {
      logger.error(ex);
      isReady = false;
    }
    if ( !isReady )
    {
      if (channel != null) channel.disconnect();
      if (session != null) session.disconnect();
    }
    return isReady;
  }

  @Override
  public boolean connectAndLogin(String hostname, String username, String password) throws IOException, UnknownHostException, FTPConnectionClosedException {
    return connectAndLoginWith(hostname, username, password);
  }

  @Override
  public boolean changeWorkingDirectory(String pathname) {
    try {
      sftp.cd(pathname);
    } catch (Exception e) {
      logger.error(e);
      return false;
    }
    return true;
  }
  
  /**
   * Returns null when the server reports an SftpException.
   */
  public String printHomeDirectory(){
    String wd =null;
    try {
      wd = sftp.getHome();
    } catch (SftpException e) {
      wd=null; 
      }  	

    return wd;
  }
  
  @Override
  public String printWorkingDirectory() throws IOException {
    String wd =null;
    try {
      wd = sftp.pwd();
    } catch (SftpException e) {
      wd=null;    }

    return wd;
  }

  /**
   * Lists entries matching "*" in the current remote directory and keeps only their names; an
   * SftpException leaves the list empty.
   */
  public ArrayList<String> getListOfFiles()  {
    Vector remoteFiles = null;
    ArrayList<String> listOfFiles = new ArrayList<String>();
    try {
      remoteFiles = sftp.ls("*");
  
      for (Object remoteFile : remoteFiles) {
    	  listOfFiles.add(((com.jcraft.jsch.ChannelSftp.LsEntry) remoteFile).getFilename());      
      }

      logger.debug("Found " + remoteFiles.toString() + " files in dir");

    } catch (com.jcraft.jsch.SftpException ex) {
      logger.error(ex);
    }
    return listOfFiles;
  }
  
  @Override
  public FTPFile[] listFiles(String Path) throws IOException {

    FTPFile FTPFile = new FTPFile();    
    Vector remoteFiles = null;
    ArrayList<String> listOfFiles = new ArrayList<String>();
    try {
      remoteFiles = sftp.ls("*");
  
      for (Object remoteFile : remoteFiles) {
    	  listOfFiles.add(((com.jcraft.jsch.ChannelSftp.LsEntry) remoteFile).getFilename());      
      }

      logger.debug("Found " + remoteFiles.toString() + " files in dir");

      FTPFile[] files = new FTPFile[remoteFiles.size()];
      for (int i = 0; i < files.length; i++) {
        com.jcraft.jsch.ChannelSftp.LsEntry entry = (com.jcraft.jsch.ChannelSftp.LsEntry) remoteFiles.get(i);
        files[i] = new FTPFile();
        files[i].setName(entry.getFilename());
        files[i].setType(entry.getAttrs().isDir() ? org.apache.commons.net.ftp.FTPFile.DIRECTORY_TYPE : org.apache.commons.net.ftp.FTPFile.FILE_TYPE);
      }
      return files;
    }
    catch (Exception ex) {
        logger.error(ex);
        return null;
      }
  }
  
  @Override
  public String[] listNames() throws IOException  {
    Vector remoteFiles = null;
    ArrayList<String> listOfFiles = new ArrayList<String>();
    try {
      remoteFiles = sftp.ls("*");
  
      for (Object remoteFile : remoteFiles) {
    	  listOfFiles.add(((com.jcraft.jsch.ChannelSftp.LsEntry) remoteFile).getFilename());      
      }

      logger.debug("Found " + remoteFiles.toString() + " files in dir");

      return listOfFiles.toArray(new String[listOfFiles.size()]);
    }
    catch (Exception ex) {
        logger.error(ex);
        return null;
      }
  }
  
  @Override
  public boolean deleteFile(String filename) throws IOException  {
    boolean isDeleted = false;
    try {
      sftp.rm(filename);
      isDeleted = true;
    } catch (SftpException e) {
      logger.error(e);
    }  
    return isDeleted;
  }
  
  @Override
  public boolean rename(String from, String to) throws IOException {
    boolean rename = true;
    
    logger.debug("File " + from + " will be renamed into " + to);
    try {
      sftp.rename(from, to);
    }
    catch (SftpException ex) {
      logger.error(ex);
      rename = false;
    }    

    return rename;
  }
  
  @Override
  public boolean downloadFile(String source, String destination) throws IOException, FTPConnectionClosedException {

    File myLocalFile = new File(destination);
    boolean isTargetOK = true;

    if (!myLocalFile.exists()) {
      isTargetOK = myLocalFile.createNewFile();
    }
    else {
      if (myLocalFile.renameTo(new File(destination + "_bak"))) {
        logger.debug("Previous local file has been renamed in [" + destination + "_bak" + "]");
      }
    }

    if (isTargetOK) {
      BufferedOutputStream bos = null;

      try {
        bos = new BufferedOutputStream(new FileOutputStream(destination));

        logger.debug("Trying to retrieve the file [" + source + "] from ftp server and save into [" + destination + "]...");

        InputStream bis = new BufferedInputStream(sftp.get(source));

          try {
            // A size of -1 and a null listener copy until the remote stream ends, with no progress
            // reporting.
            Util.copyStream(bis, bos, Util.DEFAULT_COPY_BUFFER_SIZE, -1, null,false);
          } finally {
            IOUtils.closeQuietly(bis);
          }

          return true;
      }
      catch (Exception ex) {
  	  logger.error(ex.getMessage());
      }
      finally {
        // Runs on success and on error, so the local file handle is released either way.
        IOUtils.closeQuietly(bos);
      }
    }
    return false;
  }

  @Override
  public boolean uploadFile(String source, String destination) throws IOException, FTPConnectionClosedException {
    File file = new File(source);
    boolean isTargetOK = true;

    if (!file.exists()) {
      isTargetOK = false;
    }

    if (isTargetOK) {
      InputStream is = null;      
      try {
        logger.debug("Trying to upload the file [" + source + "] to ftp server and save into [" + destination + "]...");
        logger.debug(sftp.pwd());
        is = new FileInputStream(file);
          sftp.put(is, destination);
          
        return true;
      }
      catch (Exception ex) {
    	  logger.error(ex.getMessage());
      }
      finally {
        IOUtils.closeQuietly(is);
      }
    }
    return false;
  }

  @Override
  public boolean binary() throws IOException {
	return true;
  }
  
  @Override
  public boolean ascii() throws IOException {
	return false;
  }
  
  @Override
  public void setPassiveMode(boolean param) {
	//nothing ! 

  }
  
  @Override
  public void setConnectTimeout(int timeOut) {
	try {
		connectTimeout = timeOut;
		if (session != null)
			session.setTimeout(timeOut);
	} catch (JSchException e) {
	  logger.error(e);
	   }
  }
  
  @Override
  public void setDefaultPort(int port) {
	  this.port = port;
  }

  @Override
  public boolean appendFile(String destination, InputStream is) throws IOException {
	logger.debug("Trying to upload (append) the file to ftp server and save into [" + destination + "]...");

	try {
	    sftp.put(is, destination, sftp.APPEND);
	}
	catch (SftpException ex) {
      logger.error(ex);
      return false;
    }    

    return true;
  }

  @Override
  public int getReplyCode() {
	return 0;
  }

  @Override
  public String getReplyString() {
	return null;
  }

  @Override
  public String[] getReplyStrings() {
	return null;
  }

  @Override
  public int quit() throws IOException {
	sftp.quit();
	return 0;
  }
  
  @Override
  public void connect(String hostname) throws IOException {
    if (logger == null)
      logger = Logger.getLogger(JschSftpWrapper.class);
    host = hostname;
    try {
	  session = ssh.getSession(host);
	  session.connect();
	} catch (JSchException e) {
      logger.error("Error while try to connect "+e);
	}
  }
  
  @Override
  public boolean login(String userID, String password) throws IOException {
    boolean connected = true;

    if (logger == null)
      logger = Logger.getLogger(JschSftpWrapper.class);

    Properties  config = new Properties();
    
    try {    	
      if (hostKeyPath != null && hostKeyPath.length() > 0)
      {
        logger.debug("hostKeypath "+hostKeyPath);
        ssh.setKnownHosts(hostKeyPath);
        config.put("StrictHostKeyChecking", "yes");
      }
      else
        config.put("StrictHostKeyChecking", "yes");

      session = ssh.getSession(userID, host, port);
      session.setTimeout(connectTimeout);
      session.setPassword(password);
      session.setConfig(config);
      
      session.connect();
      logger.debug("------- Login done");
      channel = session.openChannel("sftp");
      channel.connect();

      sftp = (ChannelSftp)channel;
      logger.debug("------- Connect done");
    }
    catch (com.jcraft.jsch.JSchException ex)
    {
      logger.error(ex);
      connected = false;
    }

    if ( !connected )
    {
      if (channel != null) channel.disconnect();
      if (session != null) session.disconnect();
    }
    return connected;
  }
  
  @Override
  public void disconnect() throws IOException {
	    if (channel != null) channel.disconnect();
	    if (session != null) session.disconnect();
  }

  @Override
  public boolean retrieveFile(String remote, OutputStream local) throws IOException {
    try {
      logger.debug("Trying to retrieve the file ["+remote+"] from ftp server and save into localfile...");
      
      InputStream bis = new BufferedInputStream(sftp.get(remote));
      Util.copyStream(bis, local, Util.DEFAULT_COPY_BUFFER_SIZE, -1, null,false);
      local.close();
        
      return true;
    }
    catch (Exception ex) {
    	logger.error(ex.getMessage());
    	return false;
    }
  }
}
