/*
 * Adapts a connected Socket to StreamBasedChannel. Input, output and the receive timeout come
 * straight from the socket, and a failure while setting the timeout goes to the given debugger
 * instead of being thrown.
 */
package axs.field.bridge.export;

import axs.field.protocol.channel.StreamBasedChannel;
import axs.interfaces.Debugger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Channel over an accepted socket: the bytes of the legacy export protocol go through the
 * socket's streams, and the receive timeout is the socket's read timeout.
 */
public class SocketBridge extends StreamBasedChannel {

    private final Socket socket;
    private final Debugger debugger;

    public SocketBridge(Socket socket, Debugger debugger) {
        this.socket = socket;
        this.debugger = debugger;
    }

    @Override
    protected InputStream getInputStream() throws IOException {
        return socket.getInputStream();
    }

    @Override
    protected OutputStream getOutputStream() throws IOException {
        return socket.getOutputStream();
    }

    @Override
    protected Debugger getDebugger() {
        return debugger;
    }

    @Override
    public int getReceiveTimeout() throws IOException {
        // A result of 0 from getSoTimeout means reads wait without limit.
        return socket.getSoTimeout();
    }

    @Override
    public void setReceiveTimeout(int timeout) {
        try {
            // The IOException is logged and swallowed, so the caller is not told that the change
            // failed.
            socket.setSoTimeout(timeout);
        } catch (IOException e) {
            debugger.error(e);
        }
    }

    @Override
    public boolean isInited() {
        // isConnected stays true after a socket is closed, so the second check is needed for a
        // closed socket to count as not inited.
        return socket.isConnected() && !socket.isClosed();
    }

    @Override
    public String getChannelName() {
        return "SocketBridge(" + socket.getRemoteSocketAddress() + ")";
    }
}
