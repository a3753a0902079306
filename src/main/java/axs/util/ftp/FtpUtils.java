/*
 * Static helpers that run FTP operations (upload, append, download, download-then-delete, delete,
 * list) through one shared FtpPool. Each public operation wraps its work in an anonymous
 * FtpExecutor and passes it with the caller's FtpParameters to FtpPool.process. It then casts the
 * returned Object back to Boolean or FTPFile[]. The executor's onConnected does the real work on a
 * JakartaFtpWrapper, and onUnconnected supplies the fallback result. Private helpers handle the
 * pieces several operations share: existence checks, listing with an optional parser key and
 * filter, and null filtering. The remaining static methods format or total FTPFile results.
 */
package axs.util.ftp;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPListParseEngine;

public class FtpUtils {	
	
	/**
	 * One pool for the whole class, built at class load from the AcSettings pool size, refresh and
	 * timeout values; every public operation and close(ipAddress) go through it.
	 */
	private static final FtpPool pool = new FtpPool(
			AcSettings.getFtpPoolSize(),
			AcSettings.getFtpPoolRefresh(),
			AcSettings.getFtpPoolTimeout()
			);

	/**
	 * Return a string representation of the FTP entity.
	 */
	public static String toString(FTPFile ftpFile) {
		if (ftpFile == null)
			return null;
		String name = ftpFile.getName();
		// A missing timestamp prints as "null" instead of throwing.
		Date timeStamp = (ftpFile.getTimestamp() == null ? null : ftpFile.getTimestamp().getTime());
		// Directory is checked before file, and any other entry falls back to its numeric type, so
		// the result reads for example "a.txt FILE <size> <date>" or "x TYPE:2 <size> null".
		String type =
			 ftpFile.isDirectory() ? "DIR" : 
			(ftpFile.isFile()      ? "FILE" :
									 ("TYPE:" + ftpFile.getType())
			);
		return name + " " + type + " " + TextUtils.getNumber(ftpFile.getSize()) + " " + timeStamp;
	}
	
	public static String getPoolToString(){
		return pool.toString();
		}
	
	public static void close(String ipAddress){
		pool.close(ipAddress);
		}
	
	/**
	 * Get the canonical local path.
	 */
	public static String getPath(File file) throws IOException{
		return file.getCanonicalPath();
		}
	
	/**
	 * Works on an already connected wrapper, so it can run inside another operation's onConnected
	 * without taking a second pooled connection.
	 */
	private static final boolean deleteFile( // Non-public: used internally.
			Debugger d,
			JakartaFtpWrapper ftpWrapper,
			String remoteFile,
			String system
			) throws UnknownHostException, IOException{
		// An empty name means there is nothing to remove, which counts as success; uploadFile
		// relies on this when no temporary name is given.
		if (TextUtils.isEmpty(remoteFile))
			return true;
		Debugger debugger = ProxyDebugger.instance(d);
		debugger.debug("deleteFile("+remoteFile+") : checking for remote file presence.");
		// Presence is checked by listing the exact path; an absent file returns true, so only a
		// present file that fails to delete yields false.
		FTPFile[] files = listFiles(ftpWrapper, remoteFile, system, null);
		if (files!=null && files.length>0){
			if (ftpWrapper.deleteFile(remoteFile)){
				debugger.debug("File "+remoteFile+" deleted successfully.");
				return true;
			}
			debugger.error("File "+remoteFile+" was not deleted.");
			return false;
		}
		debugger.debug("File "+remoteFile+" does not exists.");
		return true;
	}
	
	public static boolean uploadFile(
			Debugger d,
			FtpParameters ftpParameters,
			String remoteFile,
			String system,
			InputStream fis, 
			boolean deleteBeforeSend
			) throws UnknownHostException, IOException{
		// Passes an empty temporary name, which the seven-argument overload tests with
		// TextUtils.isEmpty to choose a direct store with no rename step.
		return uploadFile(d, ftpParameters, remoteFile, system, fis, deleteBeforeSend, "");		
		}
	
	/**
	 * With a temporary name, the data is first stored under that name and then renamed. The rename
	 * only runs after a successful store; if it fails, the temporary file is deleted and the
	 * result is false.
	 */
	public static boolean uploadFile(
			Debugger d,
			FtpParameters ftpParameters,
			final String remoteFile,
			final String system,
			final InputStream fis, 
			final boolean deleteBeforeSend,
			final String temporaryFileName
			) throws UnknownHostException, IOException{
		final Debugger debugger = ProxyDebugger.instance(d);
		BooleanExecutor booleanExecutor = new BooleanExecutor() {
			Object onConnected(JakartaFtpWrapper ftp) throws IOException {
				// The results of both pre-deletes are ignored, so a failed delete does not stop
				// the upload.
				if (deleteBeforeSend){
					debugger.debug("uploadFile: delete before send - {"+remoteFile+","+temporaryFileName+"}");
					deleteFile(d, ftp, remoteFile, system);
					deleteFile(d, ftp, temporaryFileName, system);
				} else {
					debugger.debug("No remote file exists check for {"+remoteFile+","+temporaryFileName+"}");					
				}
				// One byte is read and pushed back, so only a stream already at its end is
				// treated as empty and nothing is sent.
				int size = fis.available();
				// The size taken from available() just before this line is used only in the
				// success log, not to decide anything.
				PushbackInputStream in = new PushbackInputStream(fis);
				int first = in.read();
				if (first>=0){
					in.unread(first);
					if (TextUtils.isEmpty(temporaryFileName)){
						// The storeFile result is returned as-is; a failure is not logged here.
						Boolean ok = new Boolean(ftp.storeFile(remoteFile,in));
						if (ok.booleanValue()) debugger.debug("File " + remoteFile + " sent ok: " + size + " bytes.");
						return ok;
					}
					debugger.debug("storeFile("+temporaryFileName+") is starting...");
					// Store under the temporary name first, then rename to the final name:
					if (ftp.storeFile(temporaryFileName, in))
						if (ftp.rename(temporaryFileName, remoteFile)){
							debugger.debug("File " + remoteFile + " sent/rename ok: " + size + " bytes.");
							return Boolean.TRUE;
						} else {
							debugger.error("rename("+temporaryFileName+","+remoteFile+") FAILED.");
							deleteFile(d, ftp, temporaryFileName, system);
							return Boolean.FALSE;
						}
					debugger.error("storeFile("+temporaryFileName+") FAILED.");
					return Boolean.FALSE;
				}
				debugger.debug("STREAM IS EMPTY: NO DATA SENT.");
				// An empty stream reports success even though nothing was written remotely.
				return Boolean.TRUE;
				}
			};
		// The cast holds because both onConnected and BooleanExecutor.onUnconnected return
		// Boolean.
		return ((Boolean)pool.process(debugger, ftpParameters, booleanExecutor)).booleanValue();
	}
	
	public static boolean appendFile(
			Debugger d,
			FtpParameters ftpParameters,
			final String remoteFile,
			final String system,
			final InputStream inputStream
			) throws UnknownHostException, IOException{
		final Debugger debugger = ProxyDebugger.instance(d);
		BooleanExecutor booleanExecutor = new BooleanExecutor() {
			Object onConnected(JakartaFtpWrapper ftp) throws IOException {
				// Same pushback emptiness test as uploadFile; an empty stream returns TRUE without
				// issuing an append.
				int size = inputStream.available();
				PushbackInputStream in = new PushbackInputStream(inputStream);
				int first = in.read();
				if (first>=0){
					in.unread(first);
					Boolean ok = new Boolean(ftp.appendFile(remoteFile,in));
					if (ok.booleanValue()) debugger.debug("File " + remoteFile + " sent ok: " + size + " bytes.");
					return ok;
				}
				debugger.debug("STREAM IS EMPTY: NO DATA SENT.");
				return Boolean.TRUE;
				}
			};
		return ((Boolean)pool.process(debugger, ftpParameters, booleanExecutor)).booleanValue();
	}
	
	public static boolean getAndRmFile(
			Debugger d,
			FtpParameters ftpParameters,
			final String remoteFile,
			final OutputStream os
		) throws UnknownHostException, IOException{
		final Debugger debugger = ProxyDebugger.instance(d);
		BooleanExecutor booleanExecutor = new BooleanExecutor() {
			Object onConnected(JakartaFtpWrapper ftp) throws IOException {
				// The short-circuit means the remote file is deleted only after a successful
				// retrieve, so a failed download leaves it in place.
				boolean ok = ftp.retrieveFile(remoteFile,os) && ftp.deleteFile(remoteFile);
				return new Boolean(ok);
			}
		};
		return ((Boolean)pool.process(debugger, ftpParameters, booleanExecutor)).booleanValue();
	}
	
	public static boolean downloadFile(
			Debugger d,
			FtpParameters ftpParameters,
			final String remoteFile,
			final OutputStream os
		) throws UnknownHostException, IOException{
		final Debugger debugger = ProxyDebugger.instance(d);
		BooleanExecutor booleanExecutor = new BooleanExecutor() {
			Object onConnected(JakartaFtpWrapper ftp) throws IOException {
				return new Boolean(ftp.retrieveFile(remoteFile, os));
			}
		};
		return ((Boolean)pool.process(debugger, ftpParameters, booleanExecutor)).booleanValue();
	}

	public static boolean deleteFile(
			Debugger d,
			FtpParameters ftpParameters,
			final String remoteFile,
			final String system
		) throws UnknownHostException, IOException{
		final Debugger debugger = ProxyDebugger.instance(d);
		BooleanExecutor booleanExecutor = new BooleanExecutor() {
			Object onConnected(JakartaFtpWrapper ftp) throws IOException {
				// Unlike the private helper there is no empty-name shortcut, and the listing is
				// always done without a filter; an absent file counts as success.
				FTPFile[] files = listFiles(ftp, remoteFile, system, null);
				if (files==null || files.length==0) {
					debugger.debug("Remote file " + remoteFile + " was not found.");
					return Boolean.TRUE;
				}
				return new Boolean(ftp.deleteFile(remoteFile));
			}
		};
		return ((Boolean)pool.process(debugger, ftpParameters, booleanExecutor)).booleanValue();
	}

	/**
	 * Smart get list of files
	 */
	public static FTPFile[] listFiles(
			Debugger d,
			FtpParameters ftpParameters,
			final String remoteDir,
			final String system,
			final FTPFileFilter filter
		) throws UnknownHostException, IOException{
		final Debugger debugger = ProxyDebugger.instance(d);
		FtpExecutor ftpExecutor = new FtpExecutor() {			
			Object onConnected(JakartaFtpWrapper ftp) throws IOException {
				return FtpUtils.listFiles(ftp, remoteDir,system,filter);
			}			
			Object onUnconnected(JakartaFtpWrapper ftp) {
				return null;
			}
		};
		// Can return null, both when onUnconnected yields null and when the server listing itself
		// is null.
		return (FTPFile[])pool.process(debugger, ftpParameters, ftpExecutor);		
	}

	private static FTPFile[] listFiles(
			JakartaFtpWrapper ftp,
			String remoteDir,
			String system,
			FTPFileFilter filter
		) throws UnknownHostException, IOException{		
		// Without a parser key, the wrapper's default listing is used and then passed through
		// check for filtering and null removal.
		if (system == null)
			return check(ftp.listFiles(remoteDir), filter);
		// With a key, entries are read through a parse engine in pages of 25, and the loop stops
		// at the first empty or null page.
		FTPListParseEngine parser = ftp.initiateListParsing(system, remoteDir);
		List aux = new LinkedList();
		while (parser.hasNext()) {
			FTPFile[] f = parser.getNext(25);
			if (f==null || f.length<=0)
				break;
			// With no filter only non-null entries are kept; with a filter, every entry, null
			// included, is left to the filter to decide.
			for (int c=0; c<f.length; c++)
				if (filter==null ? f[c] != null : filter.filter(f[c]))
					aux.add(f[c]);
		}
		// This branch always returns a new array, possibly empty, never null.
		return (FTPFile[])aux.toArray(new FTPFile[aux.size()]);
	}
	
	/**
	 * The original array is returned as it is when there is no filter and it holds no nulls,
	 * avoiding a copy.
	 */
	private static FTPFile[] check(FTPFile[] ftpFiles, FTPFileFilter filter){
		if (ftpFiles==null)
			return null;
		if (filter==null && !hasNull(ftpFiles))
			return ftpFiles;
		// Keeps only non-null entries that pass the filter, if one is set; with entries {a, null,
		// b} and no filter the result is {a, b}.
		List aux = new LinkedList();
		for (int c=0; c<ftpFiles.length; c++)
			if (ftpFiles[c]!=null && (filter==null || filter.filter(ftpFiles[c]))) aux.add(ftpFiles[c]);
		return (FTPFile[])aux.toArray(new FTPFile[aux.size()]);
	}

	private static boolean hasNull(FTPFile[] ftpFiles) {
		for (int c=0; c<ftpFiles.length; c++)
			if (ftpFiles[c]==null)
				return true;
		return false;
	}
	
	public static String toString(FTPFile[] ftpFiles){
		return toString(ftpFiles,false);
		}
	
	/**
	 * Gives "null" for a null array, "{}" for an empty one, otherwise "[2] {a,b}", or "[2]
	 * {a:<size>,b:<size>}" with sizes included; every entry must be non-null.
	 */
	public static String toString(FTPFile[] ftpFiles,boolean includeSize){
		if (ftpFiles == null)
			return "null";
		if (ftpFiles.length <= 0)
			return "{}";
		String toString = "[" + ftpFiles.length + "] {";
		for (int c=0; c<ftpFiles.length; c++){
			toString += ftpFiles[c].getName() + (includeSize ? ":" + TextUtils.getNumber(ftpFiles[c].getSize()) : "");
			if (c<ftpFiles.length-1)
				toString += ",";
		}
		return toString + "}";
	}
	
	public static long getSize(FTPFile[] ftpFiles){
		long size = 0;
		// Null entries, directories, entries with a size of zero or less and entries with empty
		// names are skipped; sizes 10, -1 and a directory of 5 total 10.
		if (ftpFiles==null || ftpFiles.length<=0)
			return size;
		for (int c=0; c<ftpFiles.length; c++){
			if (ftpFiles[c] == null)
				continue;
			if (ftpFiles[c].isDirectory() || ftpFiles[c].getSize()<=0)
				continue;
			if (!TextUtils.isEmpty(ftpFiles[c].getName()))
				size += ftpFiles[c].getSize();
		}
		return size;
	}
	
	/**
	 * Lists with the "MVS" parser key and no filter, then prints each name, the count and the
	 * pool's state.
	 */
	public static void main(String[] args) throws UnknownHostException, IOException {
		FTPFile[] files = listFiles(
				Logger.getDebugger("Ftp"), 
				new FtpParameters(
						"192.168.32.197",
						"admin",
						"<password>",
						10000,
						10000,
						true,
						true
				),
				"",
				"MVS",
				null
		);
		for (int c=0; c<files.length; c++)
			System.out.println("" + files[c].getName());
		System.out.println("Reports "  + files.length + " files.");
		System.out.println(pool.toString());
	}
	
	/**
	 * Fixes the fallback result to FALSE, so every boolean operation's pool result can be cast to
	 * Boolean and unboxed.
	 */
	abstract static class BooleanExecutor extends FtpExecutor {
		Object onUnconnected(JakartaFtpWrapper ftp) {
			return Boolean.FALSE;
		}
	}
}
