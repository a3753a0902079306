package axs.util;

import java.io.IOException;
import java.io.Reader;

/**
 * Read a limited number of characters from a Reader
 */
public class LimitedReader extends Reader {
	/**
	 * Caps the total characters delivered at max until reset is called.
	 */
	private final Reader is;
	private final int max;
	private int available;

	public LimitedReader(Reader is, int max) {
		super(is);
		this.is = is;
		this.max = max;
		this.available = max;
	}

	@Override 
	public int read(char[] cbuf, int off, int len) throws IOException {
		// Once the budget is spent, reading throws instead of returning -1, so callers cannot
		// treat the limit as a normal end of stream.
		if(available<=0) {
			throw new IOException("No more character!");
		}
		
		int nbRead = is.read(cbuf,off,Math.min(len,available));
		if(nbRead>0) {
			available-=nbRead;
		}
		return nbRead;
	}
	
	@Override
	public void close() throws IOException {
		is.close();
	}
	
	@Override
	public void reset() {
		available = max;
	}
}
