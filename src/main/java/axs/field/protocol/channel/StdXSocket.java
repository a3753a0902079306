/*
 * Wraps a java.net.Socket behind XSocket. The constructor takes a new socket from the factory or
 * creates a plain one. It hands that socket, with the optional bind address, bind port and open
 * timeout, to JdkUtil.connectOrClose, then registers the given wakeable with Selector. State
 * queries go through JdkUtil, streams and timeouts go to the socket directly, and close removes
 * the socket from Selector before closing it.
 */
package axs.field.protocol.channel;

import axs.interfaces.Debugger;
import axs.util.JdkUtil;
import axs.util.TextUtils;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;
import axs.util.thread.Wakeable;
import axs.util.thread.WakeableAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;

import javax.net.SocketFactory;

public class StdXSocket implements XSocket
{
    private static final boolean DEBUG = false; // FINAL 
    
    private final Socket socket;

    /**
     * No local binding: a null bind address and bind port 0 are passed on.
     */
    public StdXSocket(SocketFactory factory, String address, int port, int openTimeout, Wakeable wakeable) throws IOException {
        this(factory, null, 0, address, port, openTimeout, wakeable);
    }   
    
    /**
     * Without a factory a plain java.net.Socket is used.
     */
    public StdXSocket(String bindAddress, int bindPort, String address, int port, int openTimeout, Wakeable wakeable) throws IOException {
        this(null, bindAddress, bindPort, address, port, openTimeout, wakeable);
    }   

    public StdXSocket(SocketFactory factory, String bindAddress, int bindPort, String address, int port, int openTimeout, Wakeable wakeable) throws IOException {  
        // The connected socket is final, so reconnecting means building a new instance.
        socket = JdkUtil.connectOrClose(factory != null ? factory.createSocket() : new Socket(), // client socket.
                WakeableAdapter.toDebugger(wakeable, "Net"), bindAddress, bindPort, address, port, openTimeout);
        wakeUpOnDataReceived(wakeable);
    }

    @Override
    public boolean isConnected() {
        return JdkUtil.isConnected(socket);
    }

    @Override
    public boolean isInputShutdown() {
        return JdkUtil.isInputShutdown(socket);
    }

    @Override
    public boolean isOutputShutdown() {
        return JdkUtil.isOutputShutdown(socket);
    }

    @Override
    public boolean isClosed() {
        return JdkUtil.isClosed(socket);
    }

    @Override
    public boolean isBound() {
        return JdkUtil.isBound(socket);
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return socket.getInputStream();
    }


    @Override
    public OutputStream getOutputStream() throws IOException {
        return socket.getOutputStream();
    }

    private Debugger getDebugger() {
        return socket == null ? null : Logger.getDebugger("net." + socket.getRemoteSocketAddress() + "." + socket.getPort());
    }

    @Override
    public void setTrafficClass(int trafficClass) throws SocketException {
        JdkUtil.setTrafficClass(socket, trafficClass);
    }

    @Override
    public void close() {
        // The socket leaves Selector before it is closed.
        Selector.unregister(this.socket);
        IOUtils.closeQuietly(this.socket);
    }

    @Override
    public boolean wakeUpOnDataReceived(Wakeable wakeable) {
        return Selector.register(socket, wakeable);
    }

    @Override
    public void setSoTimeout(int timeout) throws SocketException {
        socket.setSoTimeout(timeout);
    }

    @Override
    public void setIdleTimeout(int idleTimeout) throws SocketException {
    }

    @Override
    public String toString() {
        return TextUtils.getName(this) + "[" + socket + "]";
    }
}
