package axs.util;

import axs.interfaces.Debugger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Passes the bytes to the wrapped stream and reports each line of text written as an error
 * (such as the error output of a child process).
 */
public class ErrorOutputStream extends OutputStream {

	private final OutputStream out;
	private final Debugger debugger;
	private final ByteArrayOutputStream line = new ByteArrayOutputStream();

	public ErrorOutputStream(OutputStream out, Debugger debugger) {
		this.out = out;
		this.debugger = ProxyDebugger.instance(debugger);
	}

	public synchronized void write(int b) throws IOException {
		out.write(b);
		if (b == '\n') {
			report();
		} else if (b != '\r') {
			line.write(b);
		}
	}

	private void report() {
		if (line.size() > 0) debugger.error(line.toString());
		line.reset();
	}

	public void flush() throws IOException {
		out.flush();
	}

	public synchronized void close() throws IOException {
		report();
		out.close();
	}
}
