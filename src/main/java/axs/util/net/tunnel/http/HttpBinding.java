/*
 * Declares a tunnelled HTTP socket binding that opens outbound connections, accepts a connection
 * for a ConnectRequest, and exposes its connector.
 */
package axs.util.net.tunnel.http;

import axs.util.net.tunnel.ServerSocketSettings;
import axs.util.net.tunnel.SocketSettings;
import axs.util.net.tunnel.TunnelledSocketBinding;

import java.io.IOException;
import java.net.InetSocketAddress;

public interface HttpBinding extends TunnelledSocketBinding {
  HttpConnector getConnector();

  HttpConnection connectTo(InetSocketAddress host, int port, SocketSettings socketSettings) throws IOException;
  HttpConnection acceptFrom(ConnectRequest request, ServerSocketSettings serverSocketSettings) throws IOException;
}
