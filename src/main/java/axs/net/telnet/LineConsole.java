/*
 * Reads input a line at a time through a BufferedReader on the socket, wrapped to log raw bytes
 * when deep verbose logging is on.
 */
package axs.net.telnet;

import axs.util.DebugInputStream;
import axs.util.logger.Logger;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class LineConsole extends BaseConsole {
  private BufferedReader reader;

  public LineConsole(TimedSocket socket, String prompt) throws IOException {
    super(socket, prompt);
    InputStream is = getTimedSocket().getSocket().getInputStream();
    if(Logger.isDeepVerbose()) is = new DebugInputStream(is, Logger.getDebugger("Console"));
    reader = new BufferedReader(new InputStreamReader(is));
  }

  /**
   * Returns null when closed or on any I/O error other than EOF; EOFException is rethrown so
   * callers can tell the client ended the session.
   */
  public String readLine() throws EOFException {
    try {
      return isClosed() ? null : readLineInternal();
    } catch(EOFException e) {
      throw e;
    } catch(IOException e) {
      Logger.drop(e);
    } catch(Throwable t) {
      Logger.printTrace(t);
    }
    return null;
  }

  protected String readLineInternal() throws IOException {
    return getReader().readLine();
  }

  protected final BufferedReader getReader() {
    return reader;
  }
}
