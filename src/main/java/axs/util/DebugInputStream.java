/*
 * Decorates another InputStream, forwarding every call unchanged and reporting the operation to a
 * debugger only when deep debug is on. For reads, skip, available and markSupported the report
 * comes after the delegate returns and includes its result. For close, mark and reset the report
 * is made first, so those calls appear in the log even when the delegate then throws.
 */
package axs.util;

import axs.interfaces.Debugger;

import java.io.IOException;
import java.io.InputStream;

public class DebugInputStream extends InputStream {

	private static final boolean DEEP = false;
	
	private final InputStream in;
	private final Debugger debugger;

	public DebugInputStream(InputStream in) {
		this(in, null);
	}
	
	/**
	 * The debugger is passed through ProxyDebugger.instance; the one-argument constructor passes
	 * null. A null delegate is rejected with NullPointerException, and the delegate stays fixed
	 * for the life of the stream.
	 */
	public DebugInputStream(final InputStream in, Debugger debugger) {
		this.debugger = ProxyDebugger.instance(debugger);
		if (in == this)
			throw new RuntimeException("InputStream must be different from this!");
		if (in == null)
			throw new NullPointerException("InputStream must be not null!");
		this.in = in;
	}

	@Override
	public int read() throws IOException {
		int read = in.read();
		if (debugger.isDeepDebug())
			debugger.report("READ: " + read);
		return read;
	}
	
	@Override
	public int read(byte[] b) throws IOException {
		// End of stream is reported as returned, for example "READ[]: -1".
		int read = in.read(b);
		if (debugger.isDeepDebug())
			debugger.report("READ[]: " + read);
		return read;
	}
	
	@Override
	public int read(byte[] b, int off, int len) throws IOException {
		// The offset and length are logged with the count; for example, reading 512 bytes at
		// offset 0 at end of stream reports "READ[0,512]: -1".
		int read = in.read(b, off, len);
		if (debugger.isDeepDebug())
			debugger.report("READ[" + off +"," + len +"]: " + read);
		return read;
	}
	
	@Override
	public long skip(long n) throws IOException {
		long skip = in.skip(n);
		if (debugger.isDeepDebug())
			debugger.report("SKIP(" + n + "): " + skip);
		return skip;
	}
	
	@Override
	public int available() throws IOException {
		int available = in.available();
		if (debugger.isDeepDebug())
			debugger.report("AVAILABLE: " + available);
		return available;
	}
	
	@Override
	public void close() throws IOException {
		if (debugger.isDeepDebug())
			debugger.report("CLOSE");
		in.close();
	}
	
	@Override
	public void mark(int readlimit) {
		if (debugger.isDeepDebug())
			debugger.report("MARK: " + readlimit);
		in.mark(readlimit);
	}
	
	@Override
	public void reset() throws IOException {
		if (debugger.isDeepDebug())
			debugger.report("RESET");
		in.reset();
	}
	
	@Override
	public boolean markSupported() {
		boolean markSupported = in.markSupported();
		if (debugger.isDeepDebug())
			debugger.report("MARK SUPPORTED: " + markSupported);
		return markSupported;
	}

	
	/**
	 * Exposes the wrapped debugger's levels so callers can decide whether to do their own
	 * reporting.
	 */
	public boolean isDebug() {
		return debugger.isDebug();
	}

	public boolean isDeepDebug() {
		return debugger.isDeepDebug();
	}


	@Override
	public String toString() {
		return TextUtils.getName(this);
	}
	
}
