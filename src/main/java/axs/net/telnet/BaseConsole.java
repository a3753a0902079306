/*
 * Base for a console on one TimedSocket: text goes out through an autoflushing TelnetPrintWriter,
 * while write and read give subclasses raw byte access to the same socket streams; close, isClosed
 * and startTimer delegate to the TimedSocket.
 */
package axs.net.telnet;

import axs.util.ProxyDebugger;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.Socket;

public abstract class BaseConsole extends ProxyDebugger implements IConsole {
  private final PrintWriter writer;
  private final TimedSocket socket;
  private final String prompt;

  public BaseConsole(TimedSocket socket, String prompt) throws IOException {
    super(Logger.getDebugger("Console"));
    this.prompt = prompt;
    this.socket = socket;
    Socket rawSocket = socket.getSocket();
    writer = new TelnetPrintWriter(rawSocket.getOutputStream(), true);
  }

  ////////////
  // RAW I/O
  ////////////

  protected final void write(byte[] data) throws IOException {
    socket.getSocket().getOutputStream().write(data);
    socket.getSocket().getOutputStream().flush();
  }

  /**
   * Polls available() up to howManyTime times with interval ms sleeps between, so read(data, 3,
   * 100) gives up after about 300 ms and returns 0; otherwise it returns the count from a single
   * read, which can be less than data holds.
   */
  protected final int read(byte[] data, int howManyTime, int interval) throws IOException {
    int i = 0;
    while(i < howManyTime) {
      if(socket.getSocket().getInputStream().available() > 0) return socket.getSocket().getInputStream().read(data);
      ThreadUtils.suspend(interval);
      i = i + 1;
    }
    return 0;
  }

  ////////////
  // OUTPUT
  ////////////

  public final PrintWriter getWriter() {
    return writer;
  }

  public void print(char c) {
    getWriter().print(c);
  }

  public void print(String string) {
    getWriter().print(string);
  }

  public void println() {
    getWriter().println();
  }

  public void flush() {
    getWriter().flush();
  }

  public void println(String string) {
    print(string);
    println();
  }

  public void close() {
    try {
      socket.close();
    } catch(Throwable t) {
      error(t);
    }
  }

  public void startTimer() {
    socket.getTimer().start();
  }

  public String getPrompt() {
    // With prompt "adm" this gives "adm>"; a null prompt falls back to the socket's local address.
    return prompt != null ? prompt + ">" : socket.getSocket().getLocalAddress() + ">";
  }

  protected TimedSocket getTimedSocket() {
    return socket;
  }

  public boolean isClosed() {
    return getTimedSocket().isClosed();
  }
}
