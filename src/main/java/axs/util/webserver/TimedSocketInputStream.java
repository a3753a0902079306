/*
 * Wraps a socket's input stream so that reads return -1 instead of waiting indefinitely. read
 * polls available() a set number of times, pausing between tries, and ends the stream on no data
 * or on a socket read timeout. The constructor sets the socket timeout only when it is positive.
 */
package axs.util.webserver;

import axs.util.thread.ThreadUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;

public class TimedSocketInputStream extends InputStream {

	private final InputStream inputStream;
	private final int timeout;
	private final int retries;

	public TimedSocketInputStream(Socket socket, int soTimeout, int availableRetries, int availableRetryTimeout) throws IOException {
		if (soTimeout > 0) socket.setSoTimeout(soTimeout);
		inputStream = socket.getInputStream();
		retries = availableRetries;
		timeout = availableRetryTimeout;
	}
	
	@Override
	public int read() throws IOException {
		try {
			return available() > 0 ? inputStream.read() : -1;
		} catch (SocketTimeoutException ste) {
			return -1;
		}
	}

	@Override
	public int available() throws IOException {
		// Example: with 3 retries, an idle socket gets three pauses of the retry timeout, then one
		// final check; with 0 retries, only that check runs.
		for (int i=0; i<retries; i++) {
			int available = inputStream.available();
			if (available > 0) return available;
			ThreadUtils.suspend(timeout);
		}
		return inputStream.available();
	}

	@Override
	public void close() throws IOException {
		inputStream.close();
	}

}
