/*
 * Pairs an accepted socket with a SimpleTimer that is started when the pair is built, carrying the
 * timeout given by the caller. close is idempotent, and isClosed simply reports whether close has
 * been called.
 */
package axs.net.telnet;

import axs.util.time.SimpleTimer;

import java.io.IOException;
import java.net.Socket;

public class TimedSocket
{
    private final SimpleTimer timer;
    private Socket socket;

    public TimedSocket(Socket socket, long timeout) 
    {
        this.socket=socket;

        timer=new SimpleTimer(timeout);
        timer.start();        
    }

    public SimpleTimer getTimer() 
    {
        return timer;
    }

    public Socket getSocket() 
    {
        return socket;
    }

    public void close() throws IOException
    {
        if (socket!=null)
        {
            Socket stub=socket;
            // The field is cleared before closing, so isClosed reports true and later close calls
            // do nothing, even if stub.close throws.
            socket=null;
            stub.close();
        }
    }

    public boolean isClosed()
    {
        return (socket==null);
    }

    public String getClientAddress()
    {
        // Reads the socket field, which is null after close, so call this while the socket is
        // open.
        return socket.getInetAddress().getHostAddress(); 
    }
}
