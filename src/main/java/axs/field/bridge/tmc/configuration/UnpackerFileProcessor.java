/*
 * Reads a local file in blocks of at most length bytes, converts each block from BCD to ASCII and
 * hands each non-empty result to processLine. The processStarted and processFinished hooks run
 * around the loop. A failure goes to processException, and a stream that was opened is closed in
 * every case.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.TraxUtils;
import axs.util.logger.Logger;

import java.io.FileInputStream;

public abstract class UnpackerFileProcessor implements Runnable {
	private final String name;
	private final int length;
	
	public UnpackerFileProcessor(String name, int length) {
		this.name = name;
		this.length = length;
	} 
	
	public void run() {
		FileInputStream is = null;
		
		try {
			is = new FileInputStream(name);
			processStarted();
			// Each read becomes one line, so length sets the record size.
			byte[] buf = new byte[length];
			
			for(;;) {
				int r = is.read(buf, 0, buf.length);
				
				if(r <= 0) break;
				TraxUtils.pad(buf, r);
				String line = TraxUtils.bcdToAscii(buf);
				
				if(line.length() > 0) processLine(line);
			}
			
			processFinished();
		} catch(Throwable t) {
			processException(t);
		} finally {
			if(is != null) try {
				is.close();
			} catch(Throwable t) {
				Logger.drop(t);
			}
		}
	}
	
	public void processStarted() {
		
	}
	
	public void processFinished() {
		
	}
	
	public abstract void processLine(String line);
	public abstract void processException(Throwable t);
}
