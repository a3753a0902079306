/*
 * Declares a tunnelled socket connection that exposes its HTTP binding.
 */
package axs.util.net.tunnel.http;

import axs.util.net.tunnel.TunnelledSocketConnection;

public interface HttpConnection extends TunnelledSocketConnection {
  HttpBinding getBinding();
}
