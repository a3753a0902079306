/*
 * Abstraction of a connected socket for the pinger: byte-array writes with an optional flush,
 * reads that take a propagateError flag, local and remote addresses, port, timeout and close.
 */
package axs.util.net.pinger;

import java.io.IOException;
import java.net.InetAddress;

public interface ISocket {
    public void write(byte[] bytes, boolean flush) throws IOException;
    public int read(byte[] bytes, boolean propagateError) throws IOException;
    public InetAddress getLocalAddress();
    public InetAddress getRemoteAddress();
    public int getPort();
    public void close() throws IOException;
    public void setSoTimeout(int timeout) throws IOException;
    public int read(byte[] bytes, int offset, int len, boolean propagateError) throws IOException;

}
