/*
 * Declares a listening binding that exposes its acceptor and handles connect requests, returning a
 * boolean.
 */
package axs.util.net.tunnel.http;

import axs.util.net.tunnel.TunnelledServerSocketBinding;

import java.io.IOException;

public interface HttpListenerBinding extends TunnelledServerSocketBinding {
  HttpAcceptor getAcceptor();
  boolean request(ConnectRequest connectRequest) throws IOException;
}
