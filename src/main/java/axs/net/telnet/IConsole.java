/*
 * Console on a client connection: read a line, print replies, get the prompt, start the timer,
 * close.
 */
package axs.net.telnet;

import java.io.EOFException;
import java.io.PrintWriter;

public interface IConsole {
  public String readLine() throws EOFException;

  public PrintWriter getWriter();

  public void print(String string);

  public void println(String string);

  public void println();

  public void flush();

  public void close();

  public void startTimer();

  public String getPrompt();
}
