/*
 * Lists a remote FTP directory and logs each entry, using the FTP debugger inherited through
 * ProxyDebugger. ftpDump checks the settings and host, asks FtpUtils.listFiles for the entries
 * using the named parser and the filter, numbers them from 1 in the log and returns "OK: " with
 * the count. Every failure, including those checks, is rethrown as a RemoteException. main runs
 * the same listing once for each parser name, from null through system-type names to a class name,
 * with separator lines between runs.
 */
package axs.util.ftp;

import axs.util.ProxyDebugger;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;

import java.io.OutputStream;
import java.rmi.RemoteException;
import java.security.InvalidParameterException;

import org.apache.commons.net.ftp.FTPFile;

public class FtpList extends ProxyDebugger {

	public FtpList()
	{
		super(Logger.getDebugger("FTP"));
	}
	
	public String ftpDump(FtpParameters settings, FTPFileFilter filter, String parser, String path)
		throws 
			RemoteException
	{
        OutputStream os = null;
        
        try {
    		
        	if (settings==null) {
    			error("INVALID FTP settings.");
    			throw new InvalidParameterException("INVALID FTP settings.");
    		}

    		if (settings.remoteHost==null){
    			error("INVALID ip address.");
    			throw new InvalidParameterException("INVALID ip address.");               
    		}
    		
    		// The listing passes this as the logger, so FtpUtils messages go to the same FTP
    		// debugger.
    		FTPFile files[] = FtpUtils.listFiles(this, settings, path, parser, filter);
    		
    		for (int i=0; i<files.length; i++){
    			debug((i+1)+". "+FtpUtils.toString(files[i]));
    		}

    		return "OK: "+files.length;
    		
        } catch(Throwable th) {
        	throw Logger.getRemoteException("Unable to complete memory dump.", th);
        	
        } finally {

        	IOUtils.closeQuietly(os);
        	
        }
	}
	
	public static void main(String args[])
		throws 
			RemoteException
	{
		String parsers[] = {
			null,
			"MVS",
			"WINDOWS",
			"OS/2",
			"OS/400",
			"UNIX",
			"VMS",
			"axs.util.ftp.UltraxFTPEntryParser"
		};
		
		FtpParameters settings = new FtpParameters(
				"192.168.34.63", "admin", "admin", 
				10000, 60000, 
				true, true);
		
		FtpList memDump = new FtpList();
		
		for (int i=0; i<parsers.length; i++){
			memDump.debug("-----------------------------------------------");
			memDump.debug("PARSER: "+parsers[i]);
			// The result is ignored; a failure throws RemoteException out of main and ends the
			// loop at that parser.
			memDump.ftpDump(settings, null, parsers[i], "");
			memDump.debug("===============================================");
		}
	}

	
}
