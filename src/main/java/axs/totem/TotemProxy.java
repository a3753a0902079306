/*
 * Runs a TCP relay that pairs each client connecting on one port with a new connection to a server
 * port on the local host. main reads both ports and starts a checker thread. Every five seconds
 * that thread makes sure a listening ServerSocket and an accepting thread exist. For each accepted
 * client, a server-side socket is opened, the client's dotted address (re-formatted by pad) is
 * written on it, and both sockets and their streams go into static maps keyed by the client IP. A
 * per-IP thread then polls both streams and copies the available bytes across. All maps are shared
 * between threads under one lock object, and resetTotem closes and drops both sides of an IP
 * together, which ends that IP's tunnel.
 */
package axs.totem;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

import axs.util.CoreUtils;

/**
 * this class opens a server socket listener for IP-Enabled terminals (TN3270).
 * For every accepted totem connection a new connection is opened to the sap sea
 * server on the local machine, the totem's ip address (zero padded) is sent on
 * it and then everything is tunneled between the two connections.
 * 
 * totem   
 *  IP-Enabled
 *  terminal           /  sap sea
 *  TN3270  ->  totem  \  server
 *              proxy     (virtual host)
 *
 */
public class TotemProxy {

        /**
         * Pause in milliseconds between two health checks of the listening socket by the checker
         * thread (5000 ms).
         */
        private static final int PROXY_CHECK_GAP = 5 * 1000;
	/**
	 * Number of consecutive idle polls in tunnelLoop, after a poll that only moved client bytes,
	 * before the end bytes are sent to the client; with a 10 ms sleep per poll this is at least
	 * about 4000 ms.
	 */
	private static final int MAX_RESPONSE_WAIT = 400;
	/**
	 * Null until the accepting thread first binds it; the checker treats null or closed as down
	 * and starts a new accepting thread.
	 */
	private static ServerSocket proxyServer = null;
	private static Logger logger = Logger.getLogger("totem_proxy");
	// how much the connection listener's server should wait for new connections
	// (in millisecs)
	// unit = millisecond
	private final static int SOCKET_ACCEPTING_TIMEOUT = 10 * 1000;

	// SAP SEA SERVER on the LOCALHOST
	private static int serverPort;

	//**** this is the port the proxy listens to 
        private static int proxyPort;
        

// totem connections <i,o>
	private static HashMap totems = new HashMap();
	/**
	 * Streams of the client sockets, keyed by the same IP string as totems; putTotem fills the
	 * three maps together and remove empties them together.
	 */
	private static HashMap tis = new HashMap();
	private static HashMap tos = new HashMap();

// virtual connections to the sap sea server <vi,vo>
	private static HashMap vTotems = new HashMap();
	/**
	 * Streams of the server-side sockets, kept in step with vTotems by putVirtualTotem and remove.
	 */
	private static HashMap vtis = new HashMap();
	private static HashMap vtos = new HashMap();

// thread synch for io
	private static final Object lock = new Object();

// a short EOF
	private static final byte[] end = new byte[] { (byte) 0xff, (byte) 0xef };

	/**
	 * Poll results from tunnelStream: IN means bytes came from the client, OUT means bytes came
	 * from the server, BOTH means both did in one poll, and NULL means neither did.
	 */
	private static final int NULL = 0;
	private static final int IN = 1;
	private static final int OUT = 2;
	private static final int BOTH = 3;

	/**
	 * Exactly two integer arguments are required: the server port first, then the listening port;
	 * the method returns once the checker thread is started, and that non-daemon thread keeps the
	 * process running.
	 */
	public static void main(String[] args) {
		logger.debug("starting Totem Proxy");

// first of all : ascertain server port ! 
		try {
			if (args.length != 2) { // total number of args ok?
				logger.error("Usage: java axs.totem.TotemProxy server_port proxy_port");
				System.exit(1);
			} else {
                                // A non-numeric argument makes parseInt throw
                                // NumberFormatException, which is caught and logged below, so no
                                // thread is started.
                                setServerPort(Integer.parseInt(args[0]));
				setProxyPort(Integer.parseInt(args[1]));
			}

// Then registers it as "Totem Proxy Server" thread
			Thread.currentThread().setName("Totem Proxy Server");

/*
 * start a thread that continuously checks for "totem proxy connection
 * listener" health ! if it's down restarts it
 */

			startProxy();

		} catch (Exception e) {
			logger.error("while starting Totem Proxy Server", e);

		}
		logger.debug("Totem Proxy was started on port " + getProxyPort());
	}

	/*
	 * This method fires a new thread running the ConnectionListener.
	 */
	private static void startTotemProxy() throws Exception {
		// Called from the checker loop; the new thread binds the ServerSocket itself and then
		// stays in connListeningLoop until the listener is closed.
		Thread connHandler = null;
		try {
			connHandler = new Thread(new Runnable() {
				public void run() {
					try {
                                                // If binding fails, the exception is logged here and
                                                // the thread ends with proxyServer still null, so
                                                // the checker's loop tries again.
                                                getUpProxyServer();
						connListeningLoop();
					} catch (Exception e) {
						logger
								.error(
										"while trying to start Totem Proxy Connection handler!",
										e);
					}
				}
			},
					"Totem Proxy Connection Handler");
			connHandler.start();
			logger.debug("Totem Proxy Connection Handler was started");

		} catch (RuntimeException e) {
			logger.error(
					"While creating Totem Proxy Connection Handler", e);
		}
		// Throws when the thread has already ended by this check; makeSurePrxSrvIsUp catches that
		// and retries.
		logConnHalder(connHandler);

	}

	/**
	 * Starts the only thread that brings the listener up; main calls nothing else, so accepting
	 * begins only after the first check.
	 */
	private static void startProxy() {
		Thread proxyChecker = null;
		try {
			proxyChecker = new Thread(new Runnable() {
				public void run() {
					try {
						// Each pass blocks in makeSurePrxSrvIsUp until the listener is open, then
						// waits PROXY_CHECK_GAP before checking again.
						while (true) {
							makeSurePrxSrvIsUp();
                                                        sleepForAwhile(PROXY_CHECK_GAP);
                                                        logger.debug("Next Proxy check in 5 seconds");
						}
					} catch (Exception e) {
						logger
								.error(
										"while running to start Totem Proxy Checker!",
										e);
					}
				}
			},
					"Totem Proxy Checker");
			proxyChecker.start();
			logger.debug("Totem Proxy Checker was started");

		} catch (RuntimeException e) {
			logger.error(
					"While creating Checker Connection Handler", e);
		}

	}

	/**
	 * A handler thread that has already finished counts as a failed start, and the caller gets a
	 * plain Exception.
	 */
	private static void logConnHalder(Thread connHandler) throws Exception {

		if (connHandler != null && connHandler.isAlive()) {
			logger
					.debug("Totem Proxy Connection Handler was successfully STARTED.");
		} else {
			logger
					.debug("Totem Proxy Connection Handler WASN'T successfully STARTED -> IT'S DOWN");
			throw new Exception();
		}

	}

	/**
	 * The exception thrown here leaves startTunnelHandler and reaches the catch in
	 * connListeningLoop, which resets the IP and closes the client socket; this happens, for
	 * example, when the tunnel thread ended at once.
	 */
	private static void logTunnelHandler(Thread connHandler) throws Exception {

		if (connHandler != null && connHandler.isAlive()) {
			logger
					.debug("Totem Proxy Stream Tunel Handler was successfully STARTED.");
		} else {
			logger
					.debug("Totem Proxy Stream Tunel Handler WASN'T successfully STARTED -> IT'S DOWN");
			throw new Exception();
		}

	}

	private static ServerSocket getProxyServer() {
		return proxyServer;
	}

        private static void setProxyServer(ServerSocket s) {
            proxyServer = s;
        }

	/**
	 * Binds a new ServerSocket only when none exists or the current one is closed, so repeated
	 * calls keep an open listener.
	 */
	private static void getUpProxyServer() throws IOException {
		if (getProxyServer() == null
				|| getProxyServer().isClosed()) {
			try {
				logger
						.info("gonna set up TOTEM PROXY SOCKET CONNECTION LISTENER's server");

				setProxyServer(new ServerSocket(
						getProxyPort()));

				// The accept timeout makes accept() throw SocketTimeoutException every 10 s, so
				// connListeningLoop regularly re-tests whether the listener is still open.
				getProxyServer()
						.setSoTimeout(
								SOCKET_ACCEPTING_TIMEOUT);

				logger
						.info("the connection listener's server was set up but it's still not listening for new connections");
			} catch (IOException ex) {
				logger
						.error(
								"Could not initiate ServerSocket, presumably Port "
										+ getProxyPort()
										+ " already in use or insufficient rights!",
								ex);
				// Rethrown so the accepting thread's run method logs it and ends.
				throw ex;
			}
		} else {
			logger
					.debug("the connection listener's server was on and open -> gonna keep it alive");
		}

	}

	/**
	 * Runs on its own thread per accepted totem and returns once that totem's socket is closed or
	 * replaced. The inner loop pumps bytes while the totem socket is open. Once it is closed, the
	 * totem and its virtual connection are dropped together through resetTotem, unless a newer
	 * connection already took over the IP.
	 */
	private static void tunnelLoop(String ip) {
		logger
				.debug("starting tunnel loop for Totem having Ip = "
						+ ip);
		// The socket registered at start is kept, and each pass compares it by reference with the
		// map entry; the loop stops when resetTotem removed it or a newer connection from the same
		// IP overwrote it.
		final Socket totem = getTotem(ip);
		// The body always returns after the inner loop, so it runs only once.
		while (true) { // the tunnel runs until its totem socket is closed or replaced
			int flow = NULL;
			int last = NULL;
			// Counts idle polls following a client-only poll. Trace: a poll returns IN, so last =
			// IN and the counter is 0; the next 400 polls return NULL, so the counter reaches 400
			// and the end bytes go to the client. Any OUT, BOTH or IN poll resets the counter.
			int anomalyCounter = 0;
			while (getTotem(ip) == totem && socketIsAlive(totem, ip)) {
				try {
					flow = tunnelStream(ip);
					if (last == IN && flow == NULL) {
						anomalyCounter++;
						if (anomalyCounter == MAX_RESPONSE_WAIT) {
							// data was sent to the virtual host but
							// nothing came back for too long
							tryToKeepTotemCnAlive(ip);
							// Clearing last stops the counting; the counter itself returns to 0 on
							// the next poll through the else branch.
							last = NULL;
							flow = NULL;
						}
					} else {
						last = flow;
						anomalyCounter = 0;
					}
				} catch (Exception e) { // exceptions are logged and the
          // tunneling goes on
					logger
							.error(
									"WARNING: While tunneling for Totem having IP = "
											+ ip, e);
					// On an exception the loop sleeps twice, 20 ms in all, before polling again.
					sleepForAwhile(10);
				}
				sleepForAwhile(10);
			}

			// Holding the lock makes the check and the reset one step against connListeningLoop,
			// so a connection that has taken over the IP keeps its sockets; while
			// connListeningLoop sets up the new pair, getTotem returns null or the new socket,
			// never the old one.
			synchronized (lock) {
			if (getTotem(ip) == totem) {
				// remove these connections from the set of active connections;
          // clearing the server and prime socket
        // to be later ready for new connections
              logger
                              .warn(
                                              "WARNING: Totem side's socket died (for IP = "
                                                              + ip
                                                              + ") -> it's gonna be killed -> a new totem side session needs to be started!");
                resetTotem(ip);
			}
			}
			return;
		}
	}

	/**
	 * Turns a flow code into its name for logging; any unknown value is reported as NULL.
	 */
	private static String flowDescr(int flow) {
		if (flow == NULL)
			return "NULL";
		else if (flow == IN)
			return "IN";
		else if (flow == OUT)
			return "OUT";
		else if (flow == BOTH)
			return "BOTH";

		else
			return "NULL";
	}

	/**
	 * Writes the end bytes to the client through the array overload, which on failure already
	 * dropped the server side. Only an IOException also resets the client side here and is
	 * rethrown; other exceptions go directly to tunnelLoop's catch.
	 */
	private static void tryToKeepTotemCnAlive(final String ip)
			throws Exception, IOException {
		try {
			virtualToReal(end, ip); // tries to send an EOF to the totem
		} catch (final IOException e) {
			logger
					.error("while trying to send recovering EOF to Totem "
							+ ip);
			resetTotem(ip); // remove connection relative to TOTEM
			throw e; // let the tunnelLoop manage the exception
		}

	}

	/**
	 * One non-blocking poll: available() is checked on the client stream and then on the server
	 * stream, and only the bytes reported are copied. For example, 5 client bytes and 0 server
	 * bytes give IN, and 0 and 12 give OUT. Copy errors are logged and swallowed here, so the
	 * direction is still reported.
	 */
	private static int tunnelStream(String ip) throws Exception {
        int realAvailable = 0; // number of bytes from real totem
		int virtualAvailable = 0; // number of bytes from virtual totem
		int flow = NULL;
		boolean res = false;

		if (socketIsAlive(getTotem(ip), ip)) {
			try {
				final InputStream ti = getTis(ip);
				if (ti != null
						&& (realAvailable = ti.available()) > 0) {

					if (realAvailable > 0) {
						flow = IN;
					}

					res = realToVirtual(ip, ti, realAvailable);
				}

				res = false;
				final InputStream vti = getVtis(ip);

				if (vti != null
						&& (virtualAvailable = vti.available()) > 0) {
					if (flow == IN)
						flow = BOTH;
					else
						flow = OUT;
					res = virtualToReal(ip, vti, virtualAvailable);

				}

			} catch (Exception e) {

				logger.error(e);
			}
		}
		return flow;
	}

	/**
	 * Copies byteCount bytes from the server to the client. A write failure resets both sides and
	 * returns false instead of throwing, while a read failure from readFromVirtual propagates.
	 */
	private static boolean virtualToReal(String ip, InputStream vti,
			int byteCount) throws Exception {
		boolean res = false;

		byte[] out = readFromVirtual(ip, vti, byteCount);
		try {
			virtualToReal(out, ip);
			res = true;
		} catch (Exception e) {

			resetTotem(ip);

			logger
					.warn("WARNING: Totem side's socket died (for IP = "
							+ ip
							+ ") -> it's gonna be killed -> a new totem side session needs to be started!");

		}
		return res;
	}

	/**
	 * The buffer is sized by the count the caller took from available(), and a single read fills
	 * it. On an IOException only the server-side entries of the IP are removed before the
	 * exception is rethrown.
	 */
	private static byte[] readFromVirtual(String ip, InputStream vti,
			int byteCount) throws IOException {
		byte[] out = new byte[byteCount];
		try {
			vti.read(out);
			return out;
		} catch (IOException e) {
			logger
					.error("while reading " + byteCount
							+ " bytes from in stream of Virtual Totem "
							+ ip);
			remove(ip, getVirtualTotems(), getVtis(),
					getVtos());

			throw e;
		}
	}

	/**
	 * On failure it removes only the server side and rethrows, leaving the client side to the
	 * caller: the stream overload resets it, and tryToKeepTotemCnAlive resets it on an
	 * IOException.
	 */
	private static void virtualToReal(byte[] out, String ip)
			throws Exception {
		try {
			logger.debug("[from virtual to IP = " + ip + "] >>> '"
					+ getHexBytes(out) + "'");
			writeToReal(ip, out);
		} catch (Exception e) {
			logger
					.error(
							"Got data from Sap Sea Server but cannot send them to Totem -> will delete this connection and a new connection has to be created Totem side",
							e);
			remove(ip, getVirtualTotems(), getVtis(),
					getVtos());
			throw e;
		}

	}

	/**
	 * Reads the client's available bytes and sends them to the server. If that write fails, a new
	 * server connection is made once and the same bytes are written again. If the retry fails too,
	 * the outer catch removes the server side and rethrows to tunnelStream, which logs it.
	 */
	private static boolean realToVirtual(String ip, InputStream ti,
			int byteCount) throws Exception {
		byte[] in;
		boolean res = false;
		try {
			in = new byte[byteCount];

			ti.read(in);
			logger.debug("[from IP = " + ip
					+ " to virtual] <<< '" + getHexBytes(in) + "'");
			try {
				writeToVirtual(ip, in);
                                res = true;
			} catch (Exception e) {
				logger
						.warn("got data to send to Sap Sea Totem Server but writing to Virtual Totem relating to IP = "
								+ ip + " was impossible -> will try to reconnect!");
				reconnectToVirtualTotem(ip);
				writeToVirtual(ip, in);
                                res = true;
			}
			return res;

		} catch (Exception e) {
			logger.error("Unable to write " + byteCount
							+ " bytes to Virtual Totem " + ip, e);
			remove(ip, getVirtualTotems(), getVtis(),
					getVtos());
			throw e;
		}
	}

	/**
	 * Replaces the IP's server-side map entries with a new socket, sends the formatted IP, and
	 * then runs bindPrime. connListeningLoop only sends the IP, so this is the one shown path that
	 * calls bindPrime. Errors are swallowed after removing the server side, and the next write
	 * attempt then fails on the missing entry.
	 */
	private static void reconnectToVirtualTotem(final String ip) {

		try {
			logger
					.debug("trying to RECONNECT to sap sea server and create a new virtual totem for IP = "
							+ ip);
			final Socket vs = getNewScktToServer();
			putVirtualTotem(ip, vs);
			getVtos(ip).write(pad(ip).getBytes());
			getVtos(ip).flush();

// redo the handshake with the server
   bindPrime(ip);

                            logger
					.debug("tunnelling had got UP for IP = "
							+ ip);
		} catch (final Exception e) {
			logger
					.debug("since reconnecting to Sap Sea Server for Totem having IP = "
							+ ip
							+ " was impossible -> I GAVE UP -> will retry with next skimming",
							e);
			remove(ip, getVirtualTotems(), getVtis(),
					getVtos());
		}
	}

	/**
	 * Needs a server-side socket already registered for ip, otherwise the streams are null and the
	 * first read throws NullPointerException. It then steps through the exchange in order: reads
	 * of 3, 7, 19, 12 and 50 bytes, with a fixed Consts array written after each of the first
	 * three. Each read is one InputStream.read call, which blocks until some bytes arrive and may
	 * return fewer than asked; the data read is dropped.
	 */
	public static void bindPrime(final String ip) throws IOException {

		getVirtualTotem(ip);
		final InputStream is = getVtis(ip);
		final OutputStream os = getVtos(ip);
		
                // discard what the server sends before each answer
                is.read(new byte[3]);
                
                byte [] data = Consts.WILL_TN3270;
                os.write(data);

                is.read(new byte[7]);
                
                data = Consts.PRAIM_TERMINAL_TYPE;
                os.write(data);
                
                is.read(new byte[19]);
                data = Consts.PRAIM_FUNCTIONS;
                os.write(data);
                
                is.read(new byte[12]);
                
                is.read(new byte[50]);
	}

        
        /**
         * Writes the PRAIM_SKIM array on the IP's server-side stream without reading any answer; a
         * server socket must be registered for ip.
         */
        public static void skimPrime(final String ip) throws IOException {

		getVirtualTotem(ip);
		final InputStream is = getVtis(ip);
		final OutputStream os = getVtos(ip);
		

                byte [] data = Consts.PRAIM_SKIM;
                
                
                os.write(data);
	}

        
        
        
	/**
	 * Follows the same order as bindPrime with the Memorex terminal type. After the 50-byte read
	 * it reads 3 more bytes, then writes MEMOREX_FUNCTIONS again followed by WONT_ECHO, all
	 * without reading a reply.
	 */
	public static void bindMemorex(final String ip) throws IOException {

		getVirtualTotem(ip);
		final InputStream is = getVtis(ip);
		final OutputStream os = getVtos(ip);
		
                // discard what the server sends before each answer
                is.read(new byte[3]);
                
                byte [] data = Consts.WILL_TN3270;
                os.write(data);

                is.read(new byte[7]);
                
                data = Consts.MEMOREX_TERMINAL_TYPE;
                os.write(data);
                
                is.read(new byte[19]);
                data = Consts.MEMOREX_FUNCTIONS;
                os.write(data);
                
                is.read(new byte[12]);
                is.read(new byte[50]);
                
                is.read(new byte[3]);
                data = Consts.MEMOREX_FUNCTIONS;
                os.write(data);
                
                data = Consts.WONT_ECHO;
                os.write(data);
                
                
	}

        
        /**
         * Writes the MEMOREX_SKIM array on the IP's server-side stream and reads nothing; a server
         * socket must be registered for ip.
         */
        public static void skimMemorex(final String ip) throws IOException {

		getVirtualTotem(ip);
		final InputStream is = getVtis(ip);
		final OutputStream os = getVtos(ip);
		

                byte [] data = Consts.MEMOREX_SKIM;
                
                
                os.write(data);
	}

         
        
        
        
	/**
	 * The lookup and the write run under lock, so a concurrent resetTotem cannot close the stream
	 * in between; every other map access waits until the write returns. A missing or closed socket
	 * gives a plain Exception.
	 */
	private static void writeToReal(String ip, byte[] out) throws Exception {
		synchronized (lock) {
			Socket s = getTotem(ip);
			if (s != null && socketIsAlive(s, ip)) {
				OutputStream to = getTos(ip);
				to.write(out);
				to.flush();
			} else {
				throw new Exception(
						"Unable to write to socket of totem " + ip);
			}
		}
	}

	/**
	 * Same as writeToReal, but for the server side, and under the same lock.
	 */
	private static void writeToVirtual(String ip, byte[] in) throws Exception {
		synchronized (lock) {
			Socket s = getVirtualTotem(ip);
			if (s != null && socketIsAlive(s, ip)) {
				OutputStream vto = getVtos(ip);
				vto.write(in);
				vto.flush();
			} else {
				throw new Exception(
						"Unable to write to virtual socket of totem " + ip);
			}
		}
	}

	/**
	 * isClosed reports only a close made on this side, so a peer that hangs up leaves the result
	 * true until a read or write fails and the socket is removed.
	 */
	private static boolean socketIsAlive(Socket s, String ip) {

		boolean res = (s != null && !s.isClosed());
		if (!res) {
			logger.error("socket (" + ip + ") was found being DOWN");
		}
		return res;
	}

	/**
	 * Builds one hex token per byte, each followed by a space, for debug logs; null gives an empty
	 * string.
	 */
	private static String getHexBytes(byte[] bytes) {
		String r = "";
		if (bytes != null) {

			for (int i = 0; i < bytes.length; i++) {
				r = r + CoreUtils.hex(bytes[i]) + " ";
			}
			return r;
		} else {
			return r;
		}
	}

	/**
	 * True when at least one client socket is registered.
	 */
	private static boolean thereAreTotems() {
		if (getTotems() == null || getTotems().isEmpty())
			return false;
		else
			return true;
	}

	/**
	 * Loops while the listener is open. For each accepted client it resets older entries for that
	 * IP, opens and registers the server side, and sends the formatted IP. Only then does it
	 * register the client and start the tunnel, so the tunnel thread finds both sides ready.
	 * Accept timeouts just loop again.
	 */
	private static void connListeningLoop() {
		Socket ts = null;
                String totemIp = null;
		while (isProxyServerUp()) {
			try {
                                logger.debug("Waiting for new connections ...");
                                ts = getProxyServer().accept();
				ts.setKeepAlive(true);
                                totemIp = ts.getInetAddress().getHostAddress();
				logAccepted(ts.getInetAddress().getHostAddress(),
						ts.getPort());
                                // Formatted before any socket is opened, so an address without
                                // four dotted parts, such as an IPv6 one, throws here and the
                                // catch closes the client with nothing registered.
                                String ip = pad(totemIp);
				
                                // drop any earlier connection still registered for this IP
                                resetTotem(totemIp);
                                Socket vs = getNewScktToServer();
				putVirtualTotem(
						totemIp, vs);
				getVtos(totemIp)
						.write(ip.getBytes());
				getVtos(totemIp).flush();
				// Overwriting the map entry for this IP ends the tunnel of any older client from
				// the same IP at its next reference check.
				putTotem(totemIp, ts);

				// Throws when the new thread is no longer alive at the check, which leads to the
				// catch below.
				startTunnelHandler(totemIp);

			} catch (final SocketTimeoutException e) {
				logger
						.debug("after 10 seconds I hadn't received any new connection request -> gonna restart waiting for as much time");
			} catch (final Exception ex) {
				// Clears any entries of this IP and closes the client socket, so the client must
				// connect again.
				logConnExc(ts, ex);
				resetTotem(totemIp);
				if (ts != null && !ts.isClosed()) {
					try {
						ts.close();
					} catch (IOException e) {
						logger.error("while trying to close socket ", e);
					}
				}
			}
                        // Short pause between accepts.
                        sleepForAwhile(10);
		}
                logStopListening();

	}

	/**
	 * Connects to the address returned by InetAddress.getLocalHost() on the configured server
	 * port; a refused connection throws IOException to the caller.
	 */
	private static Socket getNewScktToServer() throws IOException,
			UnknownHostException {
		Socket vs = new Socket(InetAddress.getLocalHost(),
				getServerPort());
		return vs;
	}

	/**
	 * The IP is copied into a final local because the anonymous Runnable reads it. A
	 * RuntimeException from creating or starting the thread is logged and rethrown.
	 */
	private static void startTunnelHandler(String ip) throws Exception {
		Thread stHandler = null;
                
                final String ipAddr = ip;
		try {
			stHandler = new Thread(new Runnable() {
				public void run() {
					try {
                                             
						tunnelLoop(ipAddr);

					} catch (Exception e) {
						logger
								.error(
										"while trying to start Totem Proxy Stream Tunnel handler for IP = "
												+ ipAddr,
										e);
					}
				}
			},
					"Totem Proxy Tunnel - "
                                                + ipAddr);
			stHandler.start();
                        
                        logger
					.debug("Totem Proxy Stream Tunnel Handler was started for IP = "
							+ ip);
		} catch (RuntimeException e) {
			logger
					.error(
							"While creating Totem Proxy Stream Tunnel Handler  for IP = "
									+ ip, e);
                        
                        throw e;
		}

		logTunnelHandler(stHandler);
	}

	/**
	 * Splits on dots and requires exactly four parts. Each part is passed to
	 * StringUtils.fillWithChar with "0" and width 3, and the results are rejoined with dots. A
	 * null address returns null, and any other count of parts throws, for example "10.0.5" with
	 * three parts.
	 */
	private static String pad(String totemIp) throws Exception {
            
		String res = null;
                if (totemIp != null) {
                    final StringTokenizer st = new StringTokenizer(totemIp, ".");

                    int tokenCount = st.countTokens();
                    if (tokenCount == 4) {

                            String ip = "";
                            while (st.hasMoreTokens()) {
                                    String ipt = st.nextToken();
                                    ipt = StringUtils.fillWithChar("0", 3,
                                                    ipt);
                                    if (ip.equals("")) {
                                            ip = ip + ipt;
                                    } else {
                                            ip = ip + "." + ipt;
                                    }
                            }
                        res = ip;
                    } else {
                        logger
				.error("invalid IP");
                        throw new Exception();
                    }
                }
		return res;
	}

        /*
         * whether the server is on and ready to accept new connection requests or not
         */
	private static boolean isProxyServerUp(){
                // Down means no listener was ever bound or it has been closed.
                boolean res = (getProxyServer() != null && !getProxyServer().
				isClosed());
                if (!res)
                    logger.debug("proxy server is DOWN");
		return res;
	}

	/**
	 * ts is null when the failure came before any accept in this loop, hence the two messages.
	 */
	private static void logConnExc(final Socket ts, final Exception ex) {
		if (ts!=null) logger.error("Error accepting connection from host: '" + ts.getInetAddress() + ":"
				+ ts.getPort() + "' -> will re-start listening", ex);
                    if (ts==null) logger.error("Error accepting connection from a host -> unable to create socket -> restart listening", ex);
	}

	/**
	 * Blocks until an open listener exists. A failed start is retried at once, and a successful
	 * start waits 1000 ms so the new thread can bind the ServerSocket before the condition is
	 * tested again; without that pause another accepting thread would be started.
	 */
	private static void makeSurePrxSrvIsUp() {
		logger.debug("checking health of server");

		while (getProxyServer() == null
				|| getProxyServer().isClosed()) {
			try {
				logger
						.debug("Trying to set up Totem Proxy Server...");

				startTotemProxy();

				logger
						.info("since the socket connection listener's PROXY server was found being down I SUCCESSFULLY tried to set it up again");

                            
                                sleepForAwhile(1000);
			} catch (Exception ex) {
				logger
						.error(
								"while trying to recover socket connection listener's PROXY server -> will retry! ",
								ex);
			}
		}
                logger.debug("Proxy Server is UP");
	}

	/**
	 * Logs the client address and remote port of each accepted connection.
	 */
	private static void logAccepted(String ip, int port) {

		logger
				.debug("Totem Proxy: A new connection request was accepted (keep alive was switched on for it!) from Totem with IP = "
						+ ip + " and port = " + port);
	}

        
	/**
	 * Logs only when the listener is found closed after the accept loop ends.
	 */
	private static void logStopListening() {

                                        if (getProxyServer().
						isClosed()) {
                                                logger
								.info(
										"the socket connection listener's PROXY server was found being closed");
                                        }                                    
	}

	/**
	 * An interrupt is logged and ends the sleep early; catching it clears the thread's interrupted
	 * status.
	 */
	private static void sleepForAwhile(final int millis) {

		try {
			Thread.sleep(millis);

		} catch (InterruptedException e) {
			logger.error("while sleeping", e);
		}
	}

	/**
	 * Both ports are set once by main before any thread is started, and only read afterwards.
	 */
	private static int getServerPort() {
		return serverPort;
	}

	private static void setServerPort(int sp) {
            serverPort = sp;
	}

	private static int getProxyPort() {
		return proxyPort;
	}

	private static void setProxyPort(int pp) {
		proxyPort = pp;
	}

	/**
	 * Removes the client and server sides of the IP inside one lock, so no other thread sees only
	 * half of the pair; a null IP, possible when the accept loop fails before its first client, is
	 * ignored.
	 */
	private static void resetTotem(String ip) {
		if (ip != null) {
			synchronized (lock) {
				remove(ip, getTotems(), getTis(), getTos());
				// clears the corresponding virtual connection
				remove(ip, getVirtualTotems(), getVtis(),
						getVtos());
			}
		}
	}

	/**
	 * Returns null for a null IP or one that is not registered; the lock makes the read consistent
	 * with put and remove.
	 */
	private static Socket getTotem(String ip) {
		Socket res = null;
		synchronized (lock) {
		if (ip !=null && getTotems() != null) {
			res = (Socket) getTotems().get(ip);
		}
		}
		return res;
	}

	private static InputStream getTis(String ip) {
		InputStream res = null;
		synchronized (lock) {
		if (ip !=null && getTis() != null) {
			res = (InputStream) getTis().get(ip);
		}
		}
		return res;
	}

	private static OutputStream getTos(String ip) {
		OutputStream res = null;
		synchronized (lock) {
		if (ip !=null && getTos() != null) {
			res = (OutputStream) getTos().get(ip);
		}
		}
		return res;
	}

	/**
	 * Overwrites any entries already held for the IP. If a stream cannot be obtained, the partial
	 * entries are closed and removed, and a plain Exception is thrown.
	 */
	private static void putTotem(String ip, Socket ts) throws Exception {
            
		if (ip != null) {
			synchronized (lock) {
				if (getTotems() == null) {
					setTotems(new HashMap());
					setTis(new HashMap());
					setTos(new HashMap());
				}
				try {

					getTotems().put(ip, ts);
					getTis().put(ip, ts.getInputStream());
					getTos().put(ip, ts
							.getOutputStream());
				} catch (Exception e) {
					remove(ip, getTotems(), getTis(),
							getTos());
					logger
							.error(
									"while trying to add totem having IP = "
											+ ip);
					throw new Exception();
				}
			}
		}
	}

	/**
	 * Works on whichever trio of maps is passed, client or server side. It closes the socket, then
	 * each stream, and each step has its own try, so one failure does not skip the rest. The
	 * monitor is reentrant, so calling it from inside resetTotem's lock is allowed.
	 */
	private static void remove(String ip, HashMap socket, HashMap is, HashMap os) {
		if (ip != null && getTotems() != null) {
			synchronized (lock) {

				try {
					if (socket.get(ip) != null)
						((Socket) socket.get(ip))
								.close();
				} catch (Exception e) {
					logger.error("while trying to close socket ", e);
				}
				try {
					if (is.get(ip) != null)
						((InputStream) is.get(ip))
								.close();
					is.remove(ip);
				} catch (Exception e) {
					logger
							.error("while trying to close Input Stream of socket");
				}
				try {
					if (os.get(ip) != null)
						((OutputStream) os.get(ip))
								.close();
					os.remove(ip);
				} catch (Exception e) {
					logger
							.error("while trying to close Output Stream of socket");
				}

				// The socket entry is removed even when the closes above failed.
				socket.remove(ip);

				logger
						.warn("proxy connection was deleted for Totem having IP = "
								+ ip);
			}
		}
	}

	/**
	 * Returns the server-side socket of the IP, or null when none is registered.
	 */
	private static Socket getVirtualTotem(String ip) {
		Socket res = null;
		synchronized (lock) {
		if (ip !=null && getVirtualTotems() != null) {
			res = (Socket) getVirtualTotems().get(ip);
		}
		}
		return res;
	}

	private static InputStream getVtis(String ip) {
		InputStream res = null;
		synchronized (lock) {
                if (ip !=null && getVtis() != null) {
			res = (InputStream) getVtis().get(ip);
		}
		}
		return res;
	}

	private static OutputStream getVtos(String ip) {
		OutputStream res = null;
		synchronized (lock) {
		if (ip !=null && getVtos() != null) {
			res = (OutputStream) getVtos().get(ip);
		}
		}
		return res;
	}

	/**
	 * Overwrites any server-side entries for the IP; the maps are recreated only if they are null.
	 */
	private static void putVirtualTotem(String ip, Socket vts) throws Exception {
            
		if (ip != null) {
			synchronized (lock) {
				if (getVirtualTotems() == null) {
					setVirtualTotems(new HashMap());
					setVtis(new HashMap());
					setVtos(new HashMap());
				}
				try {
                                        getVirtualTotems().put(ip, vts);
					getVtis().put(ip, vts.getInputStream());
					getVtos().put(ip, vts.
							getOutputStream());
				} catch (Exception e) {
					remove(ip, getTotems(), getTis(),
							getTos());
					logger
							.error(
									"while trying to add virtual totem having IP = "
											+ ip);
					throw new Exception();
				}
			}
		}
	}
        
	/**
	 * Synchronized on the class object, which is a different monitor from lock.
	 */
	synchronized private static HashMap getTotems() {
		return totems;
	}

	/**
	 * Replaces the whole client socket map under lock.
	 */
	private static void setTotems(HashMap ts) {
		synchronized (lock) {
			totems = ts;
		}
	}

	private static HashMap getVirtualTotems() {
		return vTotems;
	}

	/**
	 * Replaces the whole server socket map under lock.
	 */
	private static void setVirtualTotems(HashMap vts) {
		synchronized (lock) {
			vTotems = vts;
		}
	}

	/**
	 * The stream map accessors return the live shared maps, so callers change them directly.
	 */
	private static HashMap getTis() {
		return tis;
	}

	private static void setTis(HashMap tis) {
		TotemProxy.tis = tis;
	}

	private static HashMap getTos() {
		return tos;
	}

	private static void setTos(HashMap tos) {
		TotemProxy.tos = tos;
	}

	private static HashMap getVtis() {
		return vtis;
	}

	private static void setVtis(HashMap vtis) {
		TotemProxy.vtis = vtis;
	}

	private static HashMap getVtos() {
		return vtos;
	}

	private static void setVtos(HashMap vtos) {
		TotemProxy.vtos = vtos;
	}

}
