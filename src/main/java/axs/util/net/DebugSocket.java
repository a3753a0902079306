/*
 * Hands both streams of a plain socket, once each, to debug streams that report to the debugger
 * shared by every instance.
 */
package axs.util.net;

import axs.interfaces.Debugger;
import axs.util.DebugInputStream;
import axs.util.DebugOutputStream;
import axs.util.logger.Logger;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * A plain socket whose traffic is traced on the "Net.Debug" log.
 */
public class DebugSocket extends FilterSocket {

	/**
	 * Static, so the traffic of all DebugSockets, client and accepted alike, goes to the one log.
	 */
	private static final Debugger debugger = Logger.getDebugger("Net.Debug");

	@Override
	protected InputStream wrap(final InputStream in) {
		return new DebugInputStream(in, debugger);
	}

	@Override
	protected OutputStream wrap(final OutputStream out) {
		return new DebugOutputStream(out, debugger);
	}
}
