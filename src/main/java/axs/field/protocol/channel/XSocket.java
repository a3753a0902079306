/*
 * Socket operations SocketChannel needs: state queries, both streams, timeout and traffic-class
 * setters, close, and registering a Wakeable woken on incoming data; StdXSocket implements it over
 * java.net.Socket.
 */
package axs.field.protocol.channel;

import axs.util.thread.Wakeable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;

public interface XSocket
{
    boolean isConnected();
    boolean isInputShutdown();
    boolean isOutputShutdown();
    boolean isClosed();
    boolean isBound();

    InputStream getInputStream() throws IOException;
    OutputStream getOutputStream() throws IOException;

    void setTrafficClass(int tc) throws SocketException;
    void close() throws IOException;
    boolean wakeUpOnDataReceived(Wakeable wakeable);
    void setSoTimeout(int timeout) throws SocketException;
    void setIdleTimeout(int timeoutMs)  throws SocketException;
}
