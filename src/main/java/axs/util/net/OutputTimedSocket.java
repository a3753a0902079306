/*
 * Each write arms a one-shot task on a shared timer. If the write is still blocked when the
 * timeout elapses, the task closes the socket, the blocked write fails, and its IOException is
 * rethrown as a SocketTimeoutException. Reads are left untouched.
 */
package axs.util.net;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A socket whose writes time out: a write still blocked after the timeout closes the socket and
 * fails.
 */
public class OutputTimedSocket extends FilterSocket {

	/**
	 * A daemon thread, so it never keeps the JVM alive, and a single one serves every socket.
	 */
	private static final Timer WATCHDOG = new Timer("OutputTimedSocket", true);

	private final int timeout;

	/**
	 * The timeout is the timer delay in ms; a negative one makes each write fail with
	 * IllegalArgumentException from the timer.
	 */
	public OutputTimedSocket(final int timeout) {
		this.timeout = timeout;
	}

	@Override
	protected java.io.InputStream wrap(final java.io.InputStream in) {
		return in;
	}

	@Override
	protected OutputStream wrap(final OutputStream out) {
		return new FilterOutputStream(out) {
			@Override
			public void write(int b) throws IOException {
				// Single bytes go through the array write, so they are timed as well.
				write(new byte[] { (byte) b }, 0, 1);
			}

			@Override
			public void write(byte[] b, int off, int len) throws IOException {
				// A one-element array, since the timer task cannot assign a local variable
				// directly.
				final boolean[] expired = { false };
				final TimerTask task = new TimerTask() {
					@Override
					public void run() {
						expired[0] = true;
						try {
							OutputTimedSocket.this.close();
						} catch (IOException e) {
							// closing is all it can do
						}
					}
				};
				WATCHDOG.schedule(task, timeout);
				try {
					out.write(b, off, len);
				} catch (IOException e) {
					// Tells a failure caused by the watchdog's close apart from any other write
					// error.
					if (expired[0])
						throw new SocketTimeoutException("Write timed out after " + timeout + " ms.");
					throw e;
				} finally {
					// Cancelled in every case, so a finished write's task cannot later close the
					// socket.
					task.cancel();
				}
			}
		};
	}

	@Override
	public String toString() {
		return "OutputTimed(" + timeout + ")" + super.toString();
	}
}
