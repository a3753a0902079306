/*
 * Lends an FTP connection to an FtpExecutor. process first tries take, which reuses an idle
 * connection that is still alive and has the same user@host key, and otherwise calls connect. When
 * onConnected returns normally, the connection goes back to the idle list through release; when it
 * throws, the connection is closed. The idle list is the only shared state and is guarded by its
 * own monitor, while the slow network calls (NOOP, logout, disconnect) run outside that lock.
 */
package axs.util.ftp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import axs.interfaces.Debugger;

/**
 * Runs work on FTP connections, keeping up to <code>size</code> idle connections open for reuse
 * (none when the size is 0). An idle connection is checked with a NOOP when unused for
 * <code>refresh</code> ms, and closed when unused for <code>timeout</code> ms.
 */
class FtpPool {

	private static final class Idle {
		final String key;
		final String host;
		final JakartaFtpWrapper ftp;
		/**
		 * Set when the connection is released to the pool; both the refresh delay and the timeout
		 * are measured from it.
		 */
		final long since = System.currentTimeMillis();

		Idle(String key, String host, JakartaFtpWrapper ftp) {
			this.key = key;
			this.host = host;
			this.ftp = ftp;
		}
	}

	private final int size;
	private final long refresh;
	private final long timeout;
	private final LinkedList<Idle> idle = new LinkedList<Idle>();

	FtpPool(int size, int refresh, int timeout) {
		this.size = Math.max(0, size);
		this.refresh = refresh;
		this.timeout = timeout;
	}

	Object process(Debugger debugger, FtpParameters parameters, FtpExecutor executor) throws IOException {
		JakartaFtpWrapper ftp = take(debugger, parameters);
		if (ftp == null) ftp = connect(debugger, parameters);
		// Login failed and connectAndLogin has already disconnected, so the executor gets null
		// instead of a wrapper.
		if (ftp == null) return executor.onUnconnected(null);
		boolean reusable = false;
		try {
			final Object result = executor.onConnected(ftp);
			// Set only after onConnected returns, so any exception from it closes the connection
			// instead of pooling it.
			reusable = true;
			return result;
		} finally {
			if (reusable) release(parameters, ftp);
			else close(debugger, ftp);
		}
	}

	private JakartaFtpWrapper connect(Debugger debugger, FtpParameters p) throws IOException {
		final JakartaFtpWrapper ftp = new JakartaFtpWrapper();
		ftp.setConnectTimeout(p.connectTimeout);
		ftp.setDataTimeout(p.dataTimeout);
		if (!ftp.connectAndLogin(p.remoteHost, p.user, p.password)) {
			debugger.error("FTP login to " + p + " FAILED: " + ftp.getReplyString());
			return null;
		}
		ftp.setPassiveMode(p.passive);
		if (p.binary) ftp.binary();
		else ftp.ascii();
		debugger.debug("FTP connected to " + p);
		return ftp;
	}

	/** An idle connection for the parameters, still alive, or null. */
	private JakartaFtpWrapper take(Debugger debugger, FtpParameters p) {
		final List<Idle> stale = new ArrayList<Idle>();
		Idle found = null;
		synchronized (idle) {
			final long now = System.currentTimeMillis();
			for (Iterator<Idle> it = idle.iterator(); it.hasNext();) {
				final Idle i = it.next();
				// Expired entries anywhere in the list are removed in the same pass, even after a
				// match has been found. For example, with a timeout of 60000, an entry idle for
				// 61000 ms is closed.
				if (now - i.since > timeout) {
					it.remove();
					stale.add(i);
				} else if (found == null && i.key.equals(p.getKey())) {
					it.remove();
					found = i;
				}
			}
		}
		for (Idle i : stale) close(debugger, i.ftp);
		if (found == null) return null;
		// A connection idle for longer than refresh ms is probed with NOOP; if the probe fails,
		// the connection is closed and process opens a new one.
		if (System.currentTimeMillis() - found.since > refresh) {
			try {
				if (!found.ftp.sendNoOp()) throw new IOException(found.ftp.getReplyString());
			} catch (IOException e) {
				debugger.debug("FTP idle connection to " + p + " is lost: " + e);
				close(debugger, found.ftp);
				return null;
			}
		}
		return found.ftp;
	}

	private void release(FtpParameters p, JakartaFtpWrapper ftp) {
		synchronized (idle) {
			// With a size of 0 nothing is ever pooled, and each connection is closed after use.
			if (idle.size() < size) {
				idle.addLast(new Idle(p.getKey(), p.remoteHost, ftp));
				return;
			}
		}
		close(null, ftp);
	}

	private static void close(Debugger debugger, JakartaFtpWrapper ftp) {
		try {
			if (ftp.isConnected()) ftp.logout();
		} catch (IOException e) {
			// the connection is closed anyway
		}
		try {
			ftp.disconnect();
		} catch (IOException e) {
			if (debugger != null) debugger.debug("FTP disconnect: " + e);
		}
	}

	/** Closes the idle connections to <code>host</code>. */
	void close(String host) {
		final List<Idle> closing = new ArrayList<Idle>();
		synchronized (idle) {
			for (Iterator<Idle> it = idle.iterator(); it.hasNext();) {
				final Idle i = it.next();
				// Matches on the host alone, so the idle connections of every user on that host
				// are closed.
				if (i.host.equals(host)) {
					it.remove();
					closing.add(i);
				}
			}
		}
		for (Idle i : closing) close(null, i.ftp);
	}

	public String toString() {
		synchronized (idle) {
			return "FtpPool[size=" + size + ",idle=" + idle.size() + ",refresh=" + refresh + ",timeout=" + timeout + "]";
		}
	}
}
