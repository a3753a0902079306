package ro.mc.util;

import java.io.IOException;
import java.io.InputStream;

/**
 * A cached resource held in memory as a list of chunks. One thread writes it while a reader can
 * already read what has arrived: reads wait for more data until stopWrite is called. close()
 * rewinds the reading position, so a cached copy can be read again from the start.
 */
public class ChunkedMemoryFile extends InputStream {

	private static final int CHUNK = 8192;

	/**
	 * Chunks are allocated only as data arrives; this table of chunks doubles when full.
	 */
	private byte[][] chunks = new byte[8][];
	private int length;
	private int readPos;
	private boolean writeStopped;
	private boolean aborted;

	public ChunkedMemoryFile() {
	}

	public synchronized void write(byte[] b, int off, int len) throws IOException {
		if (writeStopped)
			throw new IOException("write stopped");
		while (len > 0) {
			// Example: length 8200 gives chunk 1, offset 8.
			int chunk = length / CHUNK;
			int pos = length % CHUNK;
			// The chunk index reaches the table length only just after the last chunk filled.
			if (chunk == chunks.length) {
				byte[][] more = new byte[chunks.length * 2][];
				System.arraycopy(chunks, 0, more, 0, chunks.length);
				chunks = more;
			}
			if (chunks[chunk] == null)
				chunks[chunk] = new byte[CHUNK];
			int n = Math.min(len, CHUNK - pos);
			System.arraycopy(b, off, chunks[chunk], pos, n);
			off += n;
			len -= n;
			length += n;
		}
		// Wakes readers waiting in waitForData.
		notifyAll();
	}

	/**
	 * Ends writing; readers get end of stream after the data written so far.
	 * @param abort true when the transfer was broken off before its end
	 */
	public synchronized void stopWrite(boolean abort) {
		// Later writes throw; readers get end of stream once they pass length.
		writeStopped = true;
		aborted = abort;
		notifyAll();
	}

	public synchronized boolean isAborted() {
		return aborted;
	}

	public synchronized int length() {
		return length;
	}

	public synchronized int read() throws IOException {
		if (!waitForData())
			return -1;
		int b = chunks[readPos / CHUNK][readPos % CHUNK] & 0xff;
		readPos++;
		return b;
	}

	public synchronized int read(byte[] b, int off, int len) throws IOException {
		if (len == 0)
			return 0;
		if (!waitForData())
			return -1;
		// waitForData left at least one byte, so n >= 1. Only the bytes already written are
		// returned; the call does not wait for len.
		int n = Math.min(len, length - readPos);
		int done = 0;
		while (done < n) {
			int pos = readPos % CHUNK;
			int m = Math.min(n - done, CHUNK - pos);
			System.arraycopy(chunks[readPos / CHUNK], pos, b, off + done, m);
			done += m;
			readPos += m;
		}
		return n;
	}

	public synchronized int available() {
		return length - readPos;
	}

	/**
	 * Rewinds the reading position; the data stays.
	 */
	public synchronized void close() {
		// Does not end writing; the next read starts again from byte 0.
		readPos = 0;
	}

	private boolean waitForData() throws IOException {
		// Waits while everything written has been read. It returns false only after stopWrite, and
		// an interrupt becomes an IOException.
		while (readPos >= length) {
			if (writeStopped)
				return false;
			try {
				wait();
			} catch (InterruptedException ex) {
				throw new IOException("interrupted");
			}
		}
		return true;
	}
}
