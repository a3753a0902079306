/*
 * Runs a SIA server on a TCP listening socket and answers on the same connection. Each getData
 * accepts one connection and reads one packet. It looks up the SEC registered for the sender's
 * address and port, and wraps everything in an IData. sendReply then writes the reply to that
 * socket and closes it. The listening socket is created lazily from properties and dropped when
 * the thread finishes.
 */
package axs.field.bridge.sec.sia;

import axs.db.util.DataPrinter;
import axs.field.bridge.security.SEC;
import axs.util.TextUtils;
import axs.util.exception.InvalidParametersException;
import axs.util.net.pinger.IServerSocket;
import axs.util.net.pinger.ISocket;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * SIA server receiving packets over IP sockets.
 */
public abstract class ISiaServer extends SiaServer
{
    private IServerSocket server;
    /**
     * Holds the largest single read (65536 bytes). It is reused on every call, so each packet is
     * copied out before the next read.
     */
    private final byte[] buffer = new byte[65535 + 1];

    protected final int getAddress()
    {
        String name = TextUtils.getName(this);
        return getPort(name);
    }

    /**
     * Port 2345 is used when "<name>.port" is not set.
     */
    private final int getPort(String name) { return props().get(name + ".port", 2345); }

    private IServerSocket getServer() throws IOException
    {
        // The socket is created on first use, and again after closeServer has reset the field to
        // null. Backlog defaults to 100 and the timeout to 60000, passed as soTimeout.
        if(server == null)
        {
            String name = TextUtils.getName(this);
            int port = getPort(name);
            int backlog = props().get(name + ".backlog", 100);
            int timeout = props().get(name + ".timeout", 60000);
            server = newIServerSocket(port, backlog, timeout);
        }

        return server;
    }

    /**
     * Once the thread is finished, the listening socket is closed.
     */
    public void wakeUp() { if(isFinished()) closeServer(); }

    private void closeServer()
    {
        if(server == null) return;

        try { server.close(); }
        catch(Throwable t) { error(t); }
        // The field is cleared even when close() throws, so getServer never reuses a socket after
        // a failed close.
        server = null;
    }

    protected final void close()
    {
        closeServer();
        super.close();
    }

    protected abstract IServerSocket newIServerSocket(int port, int maxPendingConnections, int soTimeout) throws IOException;

    protected final SiaServer.Data getData()
    {
        try
        {
            final ISocket socket = getServer().accept();
            if(socket == null) return null;
            // A read of zero or fewer bytes closes the connection, because there is nothing to
            // reply to.
            int read = socket.read(buffer, false);
            if(read <= 0) { socket.close(); return null; }
            debug("RAW: " + DataPrinter.toString(buffer, 0, read));

            final String ip = socket.getRemoteAddress().getHostAddress();
            final int port = socket.getPort();
            // The copy keeps this packet's bytes after the next call overwrites the shared buffer.
            byte[] dup = new byte[read];
            System.arraycopy(buffer, 0, dup, 0, dup.length);
            final SEC sec = get(ip, port);
            // A missing SEC is only logged, and the IData is still built with a null SEC.
            if(sec == null) error("NO SEC IS PRESENT FOR (" + ip + "," + port + ")");

            try { return new IData(dup, 0, dup.length, sec, socket); }
            catch(Throwable t)
            {
                error("UNABLE TO PARSE: " + DataPrinter.hex(dup));
                try { socket.close(); }
                catch(Throwable c) { error(c); }
                // The socket is closed before rethrowing, and the outer handler then logs the
                // error and returns null.
                throw t;
            }
        }
        catch(SocketTimeoutException t) { if(isDeepDebug()) error("NO PACKET RECEIVED (" + t + ")"); }
        catch(Throwable t)
        {
            if(isFinished()) error("FINISHED: " + t);
            else error(t);
        }
        return null;
    }

    /**
     * Requires data created by getData, since the cast needs the IData socket. Each connection
     * receives exactly one reply and is then closed; write errors are logged and the packet is
     * still returned.
     */
    protected final SiaPacket sendReply(SiaServer.Data data)
    {
        SiaPacket packet = super.sendReply(data);
        try
        {
            final ISocket socket = ((IData)data).socket;
            try { socket.write(packet.toArray(), false); }
            finally { socket.close(); }
        }
        catch(Throwable t) { error(t); }
        return packet;
    }

    /**
     * Carries the accepted socket alongside the parsed payload, so the reply goes back on the same
     * connection.
     */
    class IData extends SiaServer.Data
    {
        final ISocket socket;
        public IData(byte[] payload, int offset, int length, SEC sec, ISocket socket) throws InvalidParametersException
        {
            super(payload, offset, length, sec);
            this.socket = socket;
        }
    }
}
