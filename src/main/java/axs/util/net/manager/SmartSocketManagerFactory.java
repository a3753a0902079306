/*
 * Keeps one listening socket manager per local port, so every device handler on that port shares
 * it. Each manager's daemon thread accepts connections into a pending list; callers of accept or
 * getSocket take from that list, either the first connection or the one whose key matches through
 * an ISocketMap. Unclaimed connections are closed after a minute, and a manager that failed or was
 * shut down is replaced on the next get for its port.
 */
package axs.util.net.manager;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.thread.ThreadUtils;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

/**
 * One socket manager for each local port, shared by all the devices that connect to it.
 */
public class SmartSocketManagerFactory {

	/**
	 * Keyed by port; read and written only inside the synchronized get.
	 */
	private static final Map<Integer, Manager> managers = new HashMap<Integer, Manager>();

	/**
	 * The manager of the port (a new one when there is none or it finished).
	 */
	public static synchronized ISocketManager get(final Debugger debugger, final int port) {
		Manager m = managers.get(port);
		// A finished manager is replaced, so a port whose bind failed is tried again on the next
		// get.
		if (m == null || m.isFinished()) {
			m = new Manager(debugger, port);
			managers.put(port, m);
		}
		return m;
	}

	/**
	 * Connection waiting to be claimed, with its arrival time for expiry.
	 */
	private static class Pending {
		final Socket socket;
		final long time = System.currentTimeMillis();
		/**
		 * Caches each map's key so getKey reads the socket once per map, however many callers
		 * check it.
		 */
		final Map<ISocketMap, String> keys = new HashMap<ISocketMap, String>();

		Pending(final Socket socket) {
			this.socket = socket;
		}

		/**
		 * Synchronized so two takers checking together do not both read the key from the socket.
		 */
		synchronized String key(final ISocketMap map) {
			if (!keys.containsKey(map))
				keys.put(map, map.getKey(socket));
			return keys.get(map);
		}
	}

	private static class Manager extends ProxyDebugger implements ISocketManager, Runnable {
		/** An incoming connection nobody claims is closed after this time. */
		private static final long MAX_PENDING = 60000;

		private final int port;
		private final LinkedList<Pending> pending = new LinkedList<Pending>();
		private ServerSocket server;
		private volatile boolean finished = false;

		Manager(final Debugger debugger, final int port) {
			super(debugger);
			this.port = port;
			// Port 0 opens no server socket and starts no thread; take then returns null at once.
			if (port != 0) {
				try {
					server = new ServerSocket(port);
					final Thread t = ThreadUtils.newThread(this, "SocketManager@" + port);
					t.setDaemon(true);
					t.start();
				} catch (IOException e) {
					// A failed bind marks the manager finished, so get builds a new one next time.
					error(e);
					finished = true;
				}
			}
		}

		@Override
		public int getPort() {
			return port;
		}

		@Override
		public void run() {
			while (!finished) {
				try {
					final Socket s = server.accept();
					synchronized (pending) {
						pending.add(new Pending(s));
						pending.notifyAll();
					}
					debug("SocketManager@" + port + ": incoming " + s);
				} catch (IOException e) {
					// After shutdown, closing the server socket makes accept throw; finished is
					// already true then, so this is not reported.
					if (!finished) {
						error(e);
						shutdown();
					}
				}
			}
		}

		/**
		 * Callers must hold the pending lock; it is called only from take, inside that lock.
		 */
		private void expire() {
			final long now = System.currentTimeMillis();
			for (Iterator<Pending> i = pending.iterator(); i.hasNext();) {
				final Pending p = i.next();
				// Example: a connection that arrived at time t is closed by the first take after t
				// + 60000 ms.
				if (now - p.time > MAX_PENDING) {
					i.remove();
					close(p.socket);
				}
			}
		}

		@Override
		public Socket accept(final int timeout) throws IOException {
			return take(null, null, timeout);
		}

		@Override
		public Socket getSocket(final ISocketMap map, final String key, final int timeout) throws IOException {
			return take(map, key, timeout);
		}

		private Socket take(final ISocketMap map, final String key, final int timeout) throws IOException {
			if (port == 0)
				return null;
			// Deadline for the whole wait; a negative timeout counts as 0, which makes a single
			// pass over the pending list.
			final long end = System.currentTimeMillis() + Math.max(0, timeout);
			while (!finished) {
				final Pending[] candidates;
				synchronized (pending) {
					expire();
					// Works on a snapshot so key reading, which may block on the socket, happens
					// outside the lock.
					candidates = pending.toArray(new Pending[pending.size()]);
				}
				for (final Pending p : candidates) {
					// A null map, the accept case, takes the oldest connection; otherwise the
					// socket's key must match the requested one.
					if (map == null || map.matches(p.key(map), key)) {
						synchronized (pending) {
							// The remove under the lock checks that another caller has not taken
							// this connection since the snapshot.
							if (pending.remove(p))
								return p.socket;
						}
					}
				}
				synchronized (pending) {
					final long left = end - System.currentTimeMillis();
					if (left <= 0)
						return null;
					// Waits only when nothing arrived since the snapshot; a new connection means
					// another pass at once. Example: with timeout 5000, a connection arriving
					// after 2 s wakes the wait through notifyAll and is checked with 3 s left.
					if (!finished && Arrays.asList(candidates).containsAll(pending)) {
						try {
							pending.wait(left);
						} catch (InterruptedException e) {
							Thread.currentThread().interrupt();
							throw new java.io.InterruptedIOException();
						}
					}
				}
			}
			// Reached only when the manager finished while waiting or before the call.
			throw new SocketTimeoutException("Socket manager on port " + port + " is finished.");
		}

		@Override
		public void close(final Socket socket) {
			if (socket == null)
				return;
			try {
				socket.close();
			} catch (IOException e) {
				// closing is all that can be done
			}
		}

		@Override
		public boolean isFinished() {
			return finished;
		}

		@Override
		public void shutdown() {
			// Set before the server socket is closed so that run's loop treats the resulting
			// exception as shutdown.
			finished = true;
			try {
				if (server != null)
					server.close();
			} catch (IOException e) {
				// already closed
			}
			synchronized (pending) {
				for (Pending p : pending)
					close(p.socket);
				pending.clear();
				// Wakes waiting takers so they see finished and throw.
				pending.notifyAll();
			}
		}

		@Override
		public String toString() {
			return "SocketManager[port=" + port + ",pending=" + pending.size() + (finished ? ",FINISHED" : "") + "]";
		}
	}
}
