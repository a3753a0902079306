/*
 * Reads a text stream line by line and hands each line to the subclass's processLine, with
 * optional hooks before and after the loop. Lines shorter than getMinLenght are skipped; the
 * default of 1 drops empty lines. Any throwable, including one thrown by a callback, goes to
 * processException, and processFinished is then not called.
 */
package axs.util.file;

import axs.util.logger.Logger;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;

abstract public class TextFileProcessor implements Runnable
{
	final private InputStream is;
	
	public TextFileProcessor(String file)
	{
		try {
			is = new FileInputStream(file);
		} catch(FileNotFoundException ex) {
			// The checked FileNotFoundException is rethrown unchecked, so construction fails fast
			// on a missing file.
			throw Logger.getRuntimeException(ex);
		}
	}
	
	public TextFileProcessor(InputStream is)
	{
		this.is = is;
	}
	
	public int getMinLenght() { return 1; }
	
	public void run()
	{
		InputStreamReader isr = null;
		
		try {
			isr = new InputStreamReader(is);
			BufferedReader br = new BufferedReader(isr);
			
			processStarted();
			
			String line = null;

			while(br.ready() && (line=br.readLine())!=null){
				if (line.length()>=getMinLenght()) processLine(line);
			}
			
			// Closing the reader also closes the underlying stream, so the instance can be run
			// only once.
			isr.close();
			// Nulling isr stops the finally block from closing it a second time.
			isr = null;
			
			processFinished();
			
		} catch(Throwable th) {
			processException(th);
		} finally {
			IOUtils.closeQuietly(isr);
		}
	}

	abstract public void processLine(String line);
	
	public void processStarted() {
	}

	public void processFinished() {
	}

	abstract public void processException(Throwable th);
}
