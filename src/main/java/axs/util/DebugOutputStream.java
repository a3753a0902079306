package axs.util;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Passes every call straight to the wrapped stream. When deep debug is on, each call is reported,
 * like {@link DebugInputStream} does for reads.
 */
public class DebugOutputStream extends OutputStream {

	private final OutputStream out;
	private final Debugger debugger;

	public DebugOutputStream(OutputStream out, Debugger debugger) {
		this.debugger = ProxyDebugger.instance(debugger);
		if (out == this) throw new RuntimeException("OutputStream must be different from this!");
		if (out == null) throw new NullPointerException("OutputStream must be not null!");
		this.out = out;
	}

	public void write(int b) throws IOException {
		out.write(b);
		if (debugger.isDeepDebug()) debugger.report("WRITE: " + b);
	}

	public void write(byte[] b, int off, int len) throws IOException {
		out.write(b, off, len);
		if (debugger.isDeepDebug()) debugger.report("WRITE[" + off + "," + len + "]: " + DataPrinter.hex(b, off, len));
	}

	public void flush() throws IOException {
		if (debugger.isDeepDebug()) debugger.report("FLUSH");
		out.flush();
	}

	public void close() throws IOException {
		if (debugger.isDeepDebug()) debugger.report("CLOSE");
		out.close();
	}

	public String toString() {
		return TextUtils.getName(this);
	}
}
