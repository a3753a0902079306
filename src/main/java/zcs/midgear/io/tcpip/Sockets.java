/*
 * Factory methods that open a TCP connection and wrap it as an AsyncTcpConnection whose reader
 * thread is already running.
 */
package zcs.midgear.io.tcpip;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class Sockets {
   public static AsyncTcpConnection openConnection(String host, int port)
         throws IOException {
      return new SocketAsyncTcpConnection(new Socket(host, port));
   }

   public static AsyncTcpConnection openConnection(String host, int port,
                                                   int connTimeout)
         throws IOException {
      Socket socket = new Socket();
      // connTimeout is in milliseconds. Zero waits without limit, and when the timeout expires a
      // SocketTimeoutException is thrown.
      socket.connect(new InetSocketAddress(host, port), connTimeout);
      return new SocketAsyncTcpConnection(socket);
   }

   public static AsyncTcpConnection openConnection(Socket socket)
         throws IOException {
      // The socket must already be connected, or getting its streams throws.
      return new SocketAsyncTcpConnection(socket);
   }
}
