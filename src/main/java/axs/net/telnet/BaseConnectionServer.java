/*
 * Runs a daemon task that accepts TCP connections on one port and keeps each accepted session,
 * wrapped in a TimedSocket, in a shared list. Each doJob call waits up to PERIODIC_TEST ms in
 * accept and passes a new socket to the subclass's createConnection, which decides whether it is
 * recorded; then it sweeps the list and closes sessions that are already closed or whose timer has
 * elapsed. constructor opens the listening socket and destructor closes it, and these and both
 * procedures force-close every recorded session.
 */
package axs.net.telnet;

import axs.util.TextUtils;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;
import axs.util.properties.CommonSettings;
import axs.util.thread.Task;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.LinkedList;

public abstract class BaseConnectionServer extends Task {
  public static final int DEFAULT_PORT = 8189;

  // COMMON
  private final int PERIODIC_TEST = CommonSettings.getTelnetSleep();
  /**
   * Passed to ServerSocket as the accept backlog, so it limits pending connections, not how many
   * sessions are recorded.
   */
  private final int MAX_CONNECTIONS = CommonSettings.getTelnetConnections();

  private final long MAX_LOG_MINUTES = CommonSettings.getLogTime(); // MINUTES
  /**
   * Minutes turned into milliseconds, e.g. 5 minutes gives 300000.
   */
  private final long MAX_LOG_TIME = MAX_LOG_MINUTES * 60000L; // MILLIS

  // SERVER
  private final LinkedList list = new LinkedList();
  private final int telnetPort;

  // SOCKET
  private ServerSocket serverSocket = null;
  /**
   * Set by closeServer before it takes lock, so an exception from a pending accept during shutdown
   * is logged as a short ON CLOSE line instead of a stack trace.
   */
  private boolean close = false;
  private final Object lock = new Object();

  public BaseConnectionServer(String serverName, int telnetPort) {
    super(serverName + "@" + telnetPort);
    this.telnetPort = telnetPort;
    setDaemon(true);
  }

  protected abstract boolean createConnection(TimedSocket timedSocket) throws IOException;

  public int getServerPort() {
    return telnetPort;
  }

  public InetAddress getServerAddress() throws UnknownHostException {
    // Binding to the loopback address means only clients on the same host can connect.
    return InetAddress.getByName("127.0.0.1");
  }

  protected void onFinished() {
    closeServer();
  }

  protected int getMaxConnections() {
    return MAX_CONNECTIONS;
  }

  protected long getMaxConnectionTime() {
    return MAX_LOG_TIME;
  }

  protected void close(TimedSocket timedSocket) {
    close(timedSocket, true);
  }

  protected void initProcedure() {
    periodicClose(true);
    setAutoSuspend(false);
  }

  protected void closeProcedure() {
    periodicClose(true);
    if (isLoggerAutoStop()) Logger.setEnabled(false);
  }

  protected boolean loadConfiguration() {
    return true;
  }

  protected boolean configurationChanged() {
    return false;
  }

  protected void constructor() {
    periodicClose(true);
    openServer();
  }

  protected void destructor() {
    closeServer();
    periodicClose(true);
  }

  protected void doJob() {
    try {
      // With no listening socket the job only sleeps, so the loop does not spin.
      ServerSocket serverSocket = getServerSocket();
      if(serverSocket == null) {
        sleepForMillis(PERIODIC_TEST);
      } else {
        // Returns within PERIODIC_TEST ms because of the timeout set in openServer; a timeout
        // arrives as an InterruptedIOException and is ignored below.
        Socket socket = serverSocket.accept();
        TimedSocket timedSocket = new TimedSocket(socket, getMaxConnectionTime());
        if(createConnection(timedSocket)) add(timedSocket);
      }
    } catch(InterruptedIOException e) {
      // accept timeout: keep waiting
    } catch(Throwable t) {
      if(close) {
        Logger.netError("ON CLOSE: " + t);
      } else {
        Logger.printTrace(t);
      }
    } finally {
      // Runs after every attempt, timed out or not, so expired sessions get closed at least once
      // per timeout period.
      periodicClose(false);
    }
  }

  protected boolean isLoggerAutoStop() {
    return false;
  }

  protected boolean isLoggerAutoStart() {
    return false;
  }

  ///////////////
  // INTERNALS
  ///////////////

  private void add(TimedSocket timedSocket) {
    if(timedSocket == null) return;
    synchronized(list) {
      list.add(timedSocket);
      // With auto start enabled, the logger turns on when the first session is recorded.
      if(isLoggerAutoStart() && list.size() == 1) Logger.setEnabled(true);
    }
  }

  private void periodicClose(boolean close) {
    synchronized(list) {
      if(list.size() > 0) {
        // Loops over a copy because close removes entries from the list during the loop.
        TimedSocket[] array = (TimedSocket[])list.toArray(new TimedSocket[list.size()]);
        for(int i=0; i < array.length; i++) close(array[i], close);
      }
    }
  }

  private void close(TimedSocket timedSocket, boolean force) {
    if(timedSocket == null) return;
    // Acts when forced, when the socket is already closed, or when its timer has elapsed;
    // otherwise the session stays.
    if(force || timedSocket.isClosed() || timedSocket.getTimer().isElapsed()) {
      synchronized(list) {
        if(!timedSocket.isClosed()) { // double check (in case interrupted before)
          if(Logger.isEnabled()) {
            String client = "UNKNOWN";
            try { client = timedSocket.getClientAddress(); } catch(Throwable t) { Logger.drop(t); }
            Logger.netError("Disconnecting " + client);
          }
          try { timedSocket.close(); } catch(Throwable t) { Logger.printTrace(t); }
        }
        // Removed even when it was closed elsewhere, so such a session still leaves the list on
        // the next sweep.
        list.remove(timedSocket); // remove after logging
        if(isLoggerAutoStop() && list.size() == 0) Logger.setEnabled(false);
      }
    }
  }

  private ServerSocket getServerSocket() {
    synchronized(lock) {
      return serverSocket;
    }
  }

  private void openServer() {
    synchronized(lock) {
      try {
        close = false;
        serverSocket = new ServerSocket(getServerPort(), getMaxConnections(), getServerAddress());
        // A zero timeout would make accept block without limit, so the sweep would run only when a
        // client connects.
        serverSocket.setSoTimeout(PERIODIC_TEST);
        if(Logger.isEnabled()) Logger.benchmark(TextUtils.getName(this)+" IS WAITING ON: "+serverSocket.getInetAddress()+":"+serverSocket.getLocalPort());
      } catch(Throwable t) {
        Logger.initError("UNABLE TO START SERVER ON PORT: "+getServerPort());
        Logger.printTrace(t);
        closeServer();
      }
    }
  }

  private void closeServer() {
    close = true;
    synchronized(lock) {
      serverSocket = IOUtils.closeQuietly(serverSocket);
    }
  }
}
