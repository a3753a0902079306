package axs.util.bsh;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import axs.util.logger.Logger;

import bsh.Interpreter;
import bsh.NameSpace;

/**
 * A telnet-style BeanShell server: each connection on the port gets its own interpreter working
 * in the shared namespace.
 */
public class TelnetBsh extends Thread {

	private final NameSpace namespace;
	private final ServerSocket server;
	private final List<Socket> sessions = new ArrayList<Socket>();

	public TelnetBsh(NameSpace namespace, int port) throws IOException {
		super("TelnetBsh:" + port);
		// The listener is a daemon, so it does not keep the JVM alive.
		setDaemon(true);
		this.namespace = namespace;
		this.server = new ServerSocket(port);
	}

	public void run() {
		// Closing the server socket ends this loop, because accept throws and isClosed becomes
		// true.
		while (!server.isClosed()) {
			try {
				final Socket s = server.accept();
				// Sessions are tracked so that close can end them. Every access to the list holds
				// its lock.
				synchronized (sessions) {
					sessions.add(s);
				}
				final Thread t = new Thread(() -> session(s), getName() + ".session");
				t.setDaemon(true);
				t.start();
			} catch (IOException e) {
				// An error caused by shutdown is expected and is not logged.
				if (!server.isClosed()) Logger.drop(e);
			}
		}
	}

	private void session(Socket s) {
		try {
			final PrintStream out = new PrintStream(s.getOutputStream(), true);
			// Every session uses the same namespace, so variables set in one are seen by the
			// others.
			final Interpreter i = new Interpreter(new InputStreamReader(s.getInputStream()), out, out, true, namespace);
			i.run();
		} catch (IOException e) {
			Logger.drop(e);
		} finally {
			// The socket is untracked and closed however the interpreter ends.
			close(s);
		}
	}

	private void close(Socket s) {
		synchronized (sessions) {
			sessions.remove(s);
		}
		try {
			s.close();
		} catch (IOException e) {
			Logger.drop(e);
		}
	}

	/**
	 * Ends the open sessions; with <code>flag</code> 0 only the sessions, otherwise the server
	 * too.
	 */
	public void close(int flag) {
		final Socket[] open;
		synchronized (sessions) {
			// The list is copied under the lock because close(Socket) removes entries from it.
			open = sessions.toArray(new Socket[sessions.size()]);
		}
		for (Socket s : open) close(s);
		if (flag != 0) shutdown();
	}

	/** Stops accepting connections and ends the open sessions. */
	public void shutdown() {
		try {
			server.close();
		} catch (IOException e) {
			Logger.drop(e);
		}
		// Passing 0 ends the sessions without calling shutdown again.
		close(0);
	}
}
