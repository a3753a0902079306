/*
 * Wraps one socket as an IOStream, handing out the socket's own input and output streams on each
 * call rather than keeping copies. Whoever holds this object decides when the socket ends, since
 * close() goes straight to the socket.
 */
package axs.field.protocol;

import axs.util.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;

/**
 * The streams of a connected socket; closing it closes the socket.
 */
public class SocketIOStream implements IOStream {

    private final Socket socket;

    public SocketIOStream(Socket socket) {
        this.socket = socket;
    }

    /**
     * Sets the socket's read timeout, so a read on its input stream waits at most timeout ms and
     * then throws SocketTimeoutException; a value of 0 waits without limit.
     */
    public SocketIOStream(Socket socket, int timeout) throws SocketException {
        this(socket);
        socket.setSoTimeout(timeout);
    }

    public Socket getSocket() {
        return socket;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return socket.getInputStream();
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        return socket.getOutputStream();
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }

    @Override
    public String toString() {
        return TextUtils.getName(this) + "[" + socket + "]";
    }
}
