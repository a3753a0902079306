/*
 * Serves one client at a time: createConnection runs the whole session on the accepting thread, so
 * no other client is accepted until it returns.
 */
package axs.net.telnet;

import axs.util.logger.Logger;

import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

public abstract class SingleConnectionServer extends BaseConnectionServer {
  private static final int CHECK_SLEEP_TIME = 1000;
  private static final int ERROR_SLEEP_TIME = 2000;

  protected abstract ConnectionHandler getConnectionHandler(Socket socket);

  public SingleConnectionServer(String serverName, int telnetPort) {
    super(serverName, telnetPort);
  }

  protected int getMaxConnections() {
    return 1;
  }

  public InetAddress getServerAddress() throws UnknownHostException {
    return InetAddress.getLocalHost();
  }

  protected long getMaxConnectionTime() {
    return Long.MAX_VALUE;
  }

  protected final boolean createConnection(TimedSocket timedSocket) {
    return timedSocket == null ? false : createConnection(timedSocket.getSocket());
  }

  /**
   * Starts the handler and checks it each second until the task finishes or the handler is ready
   * and reports an error, then shuts it down. Always returns false, so the base class never
   * records the socket; it is closed here. After a failure while running it waits two seconds
   * before the next accept.
   */
  protected boolean createConnection(Socket socket) {
    if(socket == null) return false;
    try {
      ConnectionHandler connection = getConnectionHandler(socket);
      connection.startup();
      while(!isFinished()) {
        sleepForMillis(CHECK_SLEEP_TIME);
        if(connection.isReady() && connection.isError()) {
          Logger.netError("Connection handler error: " + connection.getError());
          break;
        }
      }
      connection.shutdown();
    } catch(Throwable t) {
      if(!isFinished()) {
        Logger.netError(t.toString());
        sleepForMillis(ERROR_SLEEP_TIME);
      }
    } finally {
      try { socket.close(); } catch(Throwable t) { Logger.drop(t); }
    }
    return false;
  }
}
