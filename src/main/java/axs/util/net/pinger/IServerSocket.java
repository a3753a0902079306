/*
 * Abstraction of a listening socket whose accepted connections come back as ISocket instances.
 */
package axs.util.net.pinger;

import java.io.IOException;
import java.net.InetAddress;

public interface IServerSocket {
    public ISocket accept() throws IOException;
    public InetAddress getLocalAddress();
    public int getLocalPort();
    public void close() throws IOException;
}
