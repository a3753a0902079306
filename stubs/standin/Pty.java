/*
 * Part of the stand-ins for the devices on serial lines (devices that cannot be had here): the
 * master side of a pseudo-terminal, whose slave side the program opens as its serial port.
 */
package standin;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.NativeLong;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A new pseudo-terminal of the C library, its master side as streams; getSlave() is the path the
 * program opens as its serial port.
 */
public class Pty {

	/** The C library calls that open and use a pseudo-terminal. */
	public interface C extends Library {
		C LIB = Native.load("c", C.class);

		int posix_openpt(int flags);

		int grantpt(int fd);

		int unlockpt(int fd);

		String ptsname(int fd);

		int read(int fd, byte[] buffer, NativeLong count);

		int write(int fd, byte[] buffer, NativeLong count);

		int close(int fd);
	}

	private static final int O_RDWR = 2, O_NOCTTY = 0400, O_NONBLOCK = 04000;

	private final int fd;
	private final String slave;
	private volatile boolean open = true;

	public Pty() throws IOException {
		fd = C.LIB.posix_openpt(O_RDWR | O_NOCTTY | O_NONBLOCK);
		if (fd < 0 || C.LIB.grantpt(fd) != 0 || C.LIB.unlockpt(fd) != 0) throw new IOException("no pseudo-terminal");
		slave = C.LIB.ptsname(fd);
	}

	public String getSlave() {
		return slave;
	}

	/** Reads wait for a byte; -1 once closed. */
	public final InputStream in = new InputStream() {
		@Override
		public int read() throws IOException {
			return Pty.this.read(Long.MAX_VALUE);
		}
	};

	private final byte[] one = new byte[1];

	/** The next byte, -1 once closed, -2 when none came within the time. */
	public synchronized int read(long timeoutMillis) {
		long end = timeoutMillis == Long.MAX_VALUE ? Long.MAX_VALUE : System.currentTimeMillis() + timeoutMillis;
		while (open) {
			if (C.LIB.read(fd, one, new NativeLong(1)) == 1) return one[0] & 0xFF;
			if (System.currentTimeMillis() > end) return -2;
			try {
				Thread.sleep(2);
			} catch (InterruptedException e) {
				return -1;
			}
		}
		return -1;
	}

	public final OutputStream out = new OutputStream() {
		@Override
		public void write(int b) throws IOException {
			write(new byte[] { (byte) b }, 0, 1);
		}

		@Override
		public void write(byte[] b, int off, int len) throws IOException {
			int done = 0;
			while (done < len && open) {
				byte[] rest = new byte[len - done];
				System.arraycopy(b, off + done, rest, 0, rest.length);
				int n = C.LIB.write(fd, rest, new NativeLong(rest.length));
				if (n > 0) done += n;
				else Thread.yield();
			}
		}
	};

	public void close() {
		open = false;
		C.LIB.close(fd);
	}
}
