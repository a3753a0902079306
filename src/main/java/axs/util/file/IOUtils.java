/*
 * Collects stream helpers: closeQuietly variants that swallow IOException, a quiet flush, a
 * bounded byte copy, and traced wrappers that put a ProgressInputStream or ProgressOutputStream
 * with a TransfertListener around a stream. The traced listener reports cancellation once a
 * supplied Finishable is finished and otherwise defers to its default answer.
 */
package axs.util.file;

import axs.interfaces.Debugger;
import axs.util.ftp.ProgressInputStream;
import axs.util.ftp.ProgressOutputStream;
import axs.util.ftp.TransfertListener;
import axs.util.thread.Finishable;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.zip.ZipFile;

/**
 * Contains: <br>
 * - common utils for reading and writting streams (NOT files).
 */
public class IOUtils {
	/** The default buffer size to use. */
    private static final int DEFAULT_BUFFER_SIZE = 1024 * 4;

    /* close quietly */
    
    public static Socket closeQuietly(Socket s) {
    	try {
    		if (s != null) s.close();
    	}
    	catch (IOException e) {}
    	
    	// Returning null lets a caller write s = closeQuietly(s) to close and clear a field in one
    	// step.
    	return null;
    }
    
    public static ServerSocket closeQuietly(ServerSocket s) {
    	try {
    		if (s != null) s.close();
    	}
    	catch (IOException e) {}
    	
    	return null;
    }
    
    public static Reader closeQuietly(Reader input) {
    	try {
    		if (input != null) input.close();
    	}
    	catch (IOException e) {}
    	
    	return null;
    }
    
    public static Writer closeQuietly(Writer output) {
    	try {
    		if (output != null) output.close();
    	}
    	catch (IOException e) {}
    	
    	return null;
    }
    
    public static InputStream closeQuietly(InputStream input) {
    	try {
    		if (input != null) input.close();
    	}
    	catch (IOException e) {}
    	
    	return null;
    }
    
    public static OutputStream closeQuietly(OutputStream output) {
    	try {
    		if (output != null) output.close();
    	}
    	catch (IOException e) {}
    	
    	return null;
    }
    
    /**
     * Unlike the other variants this one returns nothing.
     */
    public static void closeQuietly(ZipFile f) {
    	try {
    		if (f != null) f.close();
    	}
    	catch (IOException e) {}
    }
    
    public static Closeable closeQuietly(Closeable c) {
    	try {
    		if (c != null) c.close();
    	}
    	catch (IOException e) {}
    	
    	return null;
    }
    
    /* flush   */

    public static void flush(OutputStream output) {
    	try {
    		// A failed flush is ignored.
    		if (output != null) output.flush();
    	}
    	catch (IOException e) {}
    }
    
    /* copy */
    
	public static long copy(InputStream input, OutputStream output, long maxBytes) throws IOException {
		// Reads in 4 KiB chunks and writes each chunk before checking the limit.
		byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
		
		int n = 0;
		long count = 0;
		while (-1 != (n = input.read(buffer))) {
			output.write(buffer, 0, n);
			count += n;
			maxBytes -= n;
			
			// The check runs after the write, so output may already hold the bytes that crossed
			// the limit; reaching it exactly also throws: with maxBytes 4096, a stream of exactly
			// 4096 bytes fails once all of them are read.
			if (maxBytes <= 0) throw new IOException("Max size exceeded: " + count);
		}
		
		return count;
	}

    public static long copy(InputStream input, OutputStream output) throws IOException {
    	// The default limit is Integer.MAX_VALUE even though count is a long.
    	return copy(input, output, Integer.MAX_VALUE);
    }

    /* progress*/
    
	public static InputStream traced(Debugger logger, InputStream in, int level, final Finishable finishable, long size) {
		return traced(logger, in, level, null, null, finishable, size);
	}
		    
	public static InputStream traced(Debugger logger, InputStream in, int level, String in2, String out2,
			final Finishable finishable, long size) {
		// debug only if total size is known
		int debug = size > 0 ? 10 : 0;

		TransfertListener tl = new TransfertListener(logger, debug, level, in2, out2) {
			public boolean isCanceled() {
				// A finished Finishable cancels the transfer even when the listener itself would
				// continue; a null finishable leaves the default answer.
				if (finishable != null && finishable.isFinished()) return true;

				return super.isCanceled();
			}
		};

		return new ProgressInputStream(tl, in, size);
    }

	public static OutputStream traced(Debugger logger, OutputStream out, int level, final Finishable finishable, long size) {
		return traced(logger, out, level, null, null, finishable, size);
	}
		    
	public static OutputStream traced(Debugger logger, OutputStream out, int level, String in2, String out2, final Finishable finishable, long size) {
		// Same sizing rule and cancellation hook as the input variant.
		int debug = size > 0 ? 10 : 0;

		TransfertListener tl = new TransfertListener(logger, debug, level, in2, out2) {
			public boolean isCanceled() {
				if(finishable != null && finishable.isFinished()) return true;

				return super.isCanceled();
			}
		};

		return new ProgressOutputStream(tl, out, size);
    }
}
