package ro.mc.util;

import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream that can read its first bytes ahead (to sniff the encoding) and then delivers
 * them again to the normal reads.
 */
public class ReadAheadStream extends InputStream {

	/**
	 * The wrapped stream; close() closes it as well.
	 */
	private final InputStream in;
	private byte[] ahead;
	private int aheadPos;
	private int aheadCount;
	private boolean stopped;

	public ReadAheadStream(InputStream in) {
		this.in = in;
	}

	/**
	 * Reads up to len bytes into buf; they stay buffered and are read again by read().
	 * @return the count of bytes read ahead, -1 at end of stream
	 */
	public int readAhead(byte[] buf, int off, int len) throws IOException {
		int total = 0;
		// A single read may return fewer bytes than asked for, so keep reading until len bytes
		// have arrived or the stream ends.
		while (total < len) {
			int n = in.read(buf, off + total, len - total);
			if (n < 0) {
				stopped = true;
				break;
			}
			total += n;
		}
		// Copied into a new array, so the caller may reuse buf. Each call replaces earlier
		// read-ahead bytes, even ones not yet delivered.
		ahead = new byte[total];
		System.arraycopy(buf, off, ahead, 0, total);
		aheadPos = 0;
		aheadCount = total;
		// -1 only when nothing was read at all. A short read that hit the end returns its count,
		// and stopFortat() reports the end.
		return total == 0 && stopped ? -1 : total;
	}

	/**
	 * @return the bytes read ahead, or null when none were
	 */
	public byte[] getReadAheadBuffer() {
		return ahead;
	}

	/**
	 * @return whether the stream ended while reading ahead
	 */
	public boolean stopFortat() {
		return stopped;
	}

	public int read() throws IOException {
		if (aheadPos < aheadCount)
			return ahead[aheadPos++] & 0xff;
		return in.read();
	}

	public int read(byte[] b, int off, int len) throws IOException {
		if (len == 0)
			return 0;
		if (aheadPos < aheadCount) {
			// Only buffered bytes are returned, even if len is larger. The rest comes from the
			// next call.
			int n = Math.min(len, aheadCount - aheadPos);
			System.arraycopy(ahead, aheadPos, b, off, n);
			aheadPos += n;
			return n;
		}
		return in.read(b, off, len);
	}

	public int available() throws IOException {
		return (aheadCount - aheadPos) + in.available();
	}

	public void close() throws IOException {
		in.close();
	}
}
