/*
 * An asynchronous connection that also reports the remote host address and port.
 */
package zcs.midgear.io.tcpip;

import zcs.midgear.io.AsyncConnection;

public interface AsyncTcpConnection extends AsyncConnection {
   String getHost();
   int getPort();
}
