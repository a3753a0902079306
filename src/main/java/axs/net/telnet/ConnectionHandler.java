/*
 * Session worker that is started, polled for ready and error state, then shut down.
 */
package axs.net.telnet;

import axs.util.thread.Shutdownable;

public interface ConnectionHandler extends Shutdownable {
  public void startup();

  public boolean isReady();

  public boolean isError();

  public String getError();
}
