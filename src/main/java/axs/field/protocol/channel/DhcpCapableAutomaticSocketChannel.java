/*
 * Adds timed retry rounds when opening and extra cleanup when closing on top of the fixed-port
 * DHCP socket channel.
 */
package axs.field.protocol.channel;

import java.net.Socket;

/**
 * Socket channel that opens its socket by retrying first without, then with, the configured local port.
 */
public class DhcpCapableAutomaticSocketChannel extends DhcpCapableFixedSocketChannel implements Channel {
  private final DhcpTerminal terminal;
  private static final int MODE=2;

  public DhcpCapableAutomaticSocketChannel(DhcpTerminal terminal) {
    super(terminal);
    this.terminal=terminal;
  }

  @Override
  protected void open() {
    // Runs up to five rounds, each attempt limited to a fifth of the open timeout, and stops early
    // once a socket exists or the terminal is stopped.
    for (int i = 0; i < 5; i++) {
      int timeoutmsec=getOpenTimeout()/5;
      openInternal(0,1,timeoutmsec);
      if(hasSocket()||terminal.isStopped()) return;
      // Without a configured local port only the portless attempt is made.
      if(getLocalPort()==0) {
        if(isDeepDebug()) {debug("UNABLE TO CHECK FOR SERVER SOCKET: NO LOCAL PORT CONFIGURED.");}
        continue;
      }
      openInternal(getLocalPort(),1,timeoutmsec);
      if(hasSocket()||terminal.isStopped()) return;
    }
  }

  @Override
  protected void close() {
    Socket s=getSocket();
    if(s==null) return;
    super.close();
    // With a local port set, the socket is also closed through socket manager 0.
    if(getLocalPort()!=0) {
      getSocketManager(0).close(s);
    }
  }
  
}
