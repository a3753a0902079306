/*
 * Computes a file's SHA-256 digest and returns it as hex text. The 64 KB buffer and the digest are
 * static and shared by all instances, so hash locks on the buffer to serialize every use. Failures
 * come back as bracketed exception text instead of being thrown.
 */
package axs.util.file;

import axs.db.util.DataPrinter;
import axs.util.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;

public class Sha256FileHash implements FileHash 
{
	static private final byte[] buffer = new byte[65536];
	
	static private final MessageDigest digest = sha256();
	
	static private MessageDigest sha256()
	{
		try {
			return MessageDigest.getInstance("SHA-256");
		} catch(Throwable th) {
			Logger.printTrace(th);
			return null;
		}
	}
	
	@Override
	public String hash(File file)
	{
		synchronized (buffer) {
			return fromStream(file);	
		}
	}

	static private String fromStream(File file)
	{
		FileInputStream fis = null;
		
		try {
			fis = new FileInputStream(file);
			
			DigestInputStream digestIS = new DigestInputStream(fis, digest);
			
			while (digestIS.read(buffer)>-1){
			}
			
			digestIS.close();
			
			// digest() also resets the shared digest, so the next file starts from a clean state.
			byte byteData[] = digestIS.getMessageDigest().digest();
			
			return DataPrinter.hex(byteData, 0, byteData.length, 2000, (char)0);
		
		} catch(Throwable th) {
			return "["+th+"]";
		} finally {
			// Covers the paths where an exception occurs before the stream is closed above.
			IOUtils.closeQuietly(fis);
		}
		
	}
	
	
}
