package standin.legacy;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.NativeLong;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * STAND-IN helper (not a part of the product): a pseudo-terminal, the serial line of the device
 * stand-ins of the legacy bridges. The bridge opens the slave side as its serial port; the
 * stand-in reads and writes the master side through the streams.
 */
public final class Pty {

	/** The C library calls that open a pseudo-terminal. */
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

	/** The path of the slave side: the serial port the bridge opens. */
	public String getSlave() {
		return slave;
	}

	public final InputStream in = new InputStream() {
		private final byte[] one = new byte[1];

		@Override
		public int read() throws IOException {
			while (open) {
				if (C.LIB.read(fd, one, new NativeLong(1)) == 1) return one[0] & 0xFF;
				try {
					Thread.sleep(2);
				} catch (InterruptedException e) {
					return -1;
				}
			}
			return -1;
		}
	};

	public final OutputStream out = new OutputStream() {
		@Override
		public void write(int b) throws IOException {
			write(new byte[] {(byte) b}, 0, 1);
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
