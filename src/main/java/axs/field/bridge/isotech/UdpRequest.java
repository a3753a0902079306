/*
 * Sends one UDP datagram and waits for one reply on a fresh socket. It holds a lock on the
 * interned host:port string, so concurrent requests to the same endpoint run one at a time. It
 * returns the reply length, or 0 when the read times out. Other I/O errors propagate, and the
 * socket is closed on every path.
 */
package axs.field.bridge.isotech;

import axs.util.StringInterner;
import axs.util.net.pinger.UdpSocket;

import java.io.IOException;
import java.net.SocketTimeoutException;

public class UdpRequest 
{
  private static final StringInterner INTERNER = new StringInterner();

  public static final int performRequest(String host, int port, int tout, byte[] cmd, byte[] result) throws IOException
  {
    int len = 0;

    // Interning makes equal host:port strings the same object, which is what lets them serve as a
    // shared lock.
    synchronized(INTERNER.intern(host + ":" + port))
    {
      UdpSocket us = new UdpSocket(host, port, tout);

      try
      {
        us.write(cmd, false);

        try
        {
          len = us.read(result, false);
        }
        catch(SocketTimeoutException se)
        {
          //ignored
        }
      }
      finally
      {
        try
        {
          us.close();
        }
        catch(Throwable t)
        {
          //ignored
        }
      }
    }

    return len;
  }
}
