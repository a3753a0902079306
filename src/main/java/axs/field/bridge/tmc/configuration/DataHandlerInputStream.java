/*
 * InputStream over the byte array returned by the DataHandler, which is first wrapped by
 * FinalDataHandler.getDataHandler. The length is read once, on first use, in init, while every
 * read calls getData again, so reads rely on the handler returning an array of that same length
 * each time. The ratio defaults to 100, is reported through RatioCalculator, and subclasses may
 * change it.
 */
package axs.field.bridge.tmc.configuration;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public class DataHandlerInputStream extends InputStream implements RatioCalculator {

	private final DataHandler handler;
	
	private int pos;

	private int mark=0;
    /**
     * The index one greater than the index of the last valid character in the input stream buffer.
     */
	protected int count;
	
	private int ratio = 100;
	private boolean inited = false;
	
	public DataHandlerInputStream(DataHandler handler) {
		this.handler = FinalDataHandler.getDataHandler(handler);
	}
	
	@Override
	public final int getRatio() {
		return ratio;
	}
	
	protected void setRatio(int ratio) {
		this.ratio = ratio;
	}
	
	protected byte[] getBuffer() {
		try {
			return handler.getData();
		} catch(UnsupportedEncodingException e) {
			// The read methods declare no checked exceptions, so an encoding failure is rethrown
			// unchecked.
			throw new RuntimeException("Unable to get byte array.", e);
		}
	}
	
    public synchronized int read() {
    	init();
		// The mask yields 0..255 so that a byte value is never confused with the -1 end marker.
		return (pos < count) ? (getBuffer()[pos++] & 0xff) : -1;
    }
    
    /**
     * {@inheritDoc}
     */
    public synchronized int read(byte b[], int off, int len) {
    	if (b == null) {
    	    throw new NullPointerException();
    	} 
    	// off + len < 0 catches int overflow when both are large.
    	if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
    	    throw new IndexOutOfBoundsException();
    	}

    	init();
    	
    	if (pos >= count) {
    	    return -1;
    	}
    	
        // Clamps to what is left; example: pos 8, count 10, len 5 copies 2 bytes and returns 2.
        if (pos + len > count) {
            len = count - pos;
        }

        if (len <= 0) {
            return 0;
        }

        System.arraycopy(getBuffer(), pos, b, off, len);
        pos += len;
    	return len;
	}

    /**
     * {@inheritDoc}
     */
    public synchronized long skip(long npp) {
    	init();
    	long n = npp;
        // At the end, pos equals count, so n becomes 0 and 0 is returned; a negative request
        // returns 0 without moving.
        if (pos + n > count) {
            n = count - pos;
        }
        if (n < 0) {
            return 0;
        }
        pos += n;
        
    	return n;
	}

    public synchronized int available() {
    	init();
		return count - pos;
    }

    public boolean markSupported() {
	return true;
    }

    @Override
    public void mark(int readAheadLimit) {
        init();
        mark = pos;
    }
    
    
    /**
     * Goes back to the last mark, or to 0 if mark was never called.
     */
    public synchronized void reset() {
    	init();
    	pos = mark;
    }
    
    
	@Override
    public void close() throws IOException {
    }
    
	/**
	 * Loads the array lazily and sets pos and count only once; later calls change nothing.
	 */
	private void init() {
		if ( !inited) {
			byte[] buffer = getBuffer();
			pos = 0;
			count = buffer.length;
			inited = true;
		}
	}
    
}
