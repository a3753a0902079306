/*
 * Wraps a DatagramSocket for ping traffic, offering stream-like read and write over byte buffers
 * and remembering the address of the last packet sent or received. Every constructor goes through
 * setSocket, which tries to set the socket's traffic class to 0. Read and write first check the
 * buffer range and clear the stored remote address, so getRemoteAddress reflects only the latest
 * successful transfer. The closable flag decides whether close() really closes the socket, which
 * lets a socket shared with other code stay open when this wrapper is closed.
 */
package axs.util.net.pinger;

import axs.util.JdkUtil;
import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;

public class UdpSocket implements ISocket {
  private static final int TRAFFIC_CLASS = 0;

  private DatagramSocket socket;
  /**
   * When false, close() leaves the socket open, though close(true) still closes it.
   */
  private boolean closable = true;

  private InetAddress remoteAddress;

  public UdpSocket(DatagramSocket socket) {
    // Wraps an existing socket without changing its timeout or connection, but its traffic class
    // is still adjusted.
    setSocket(socket);
  }

  public UdpSocket(String host, int port, int t) throws IOException {
    this((String)null,host,port,t);
  }

  public UdpSocket(String localIp, String remoteIp, int port, int t) throws IOException {
    setSocket(newDatagramSocket(localIp));
    // The timeout is set before connecting. It is in milliseconds, and 0 makes receives block
    // indefinitely, following DatagramSocket rules.
    setSoTimeout(t);
    getSocket().connect(InetAddress.getByName(remoteIp),port);
    closable = true;
  }

  private static DatagramSocket newDatagramSocket(String ip) throws IOException {
    // A null or empty ip binds the wildcard address. Otherwise the socket binds to the given ip
    // with port 0, so the OS picks a free local port.
    if( ip!=null && ip.length()>0 ) {
      return new DatagramSocket(new InetSocketAddress(ip,0));
    }
    return new DatagramSocket();
  }

  @Override
  public void setSoTimeout(int t) throws IOException {
    // The setter is skipped when the timeout already matches.
    if( t!=getSocket().getSoTimeout() ) {
      getSocket().setSoTimeout(t);
    }
  }

  public InetAddress getInetAddress() {
    return getSocket().getInetAddress();
  }

  @Override
  public int getPort() {
    return getSocket().getPort();
  }

  @Override
  public void close() throws IOException {
    close(closable);
  }

  public void close(boolean force) throws IOException {
    if(force) {
      getSocket().close();
    }
  }

  private DatagramSocket getSocket(byte[] b, int off, int len) {
    // Cleared first, so a transfer that fails validation or I/O leaves no stale address behind.
    setRemoteAddress(null);

    // The last bound test catches int overflow, for example off=1 with len=Integer.MAX_VALUE gives
    // a negative sum. Separately, off=8 and len=4 on a 10-byte buffer fail because 12 > 10.
    if (b == null) {
      throw new NullPointerException("Buffer null.");
    } else if ((off < 0) || (off > b.length) || (len < 0) ||
        ((off + len) > b.length) || ((off + len) < 0)) {
      throw new IndexOutOfBoundsException("Invalid off=" + off + ",len=" + len + " for b.length=" + b.length);
    }

    DatagramSocket ds = getSocket();
    if( ds==null ) {
      throw new NullPointerException("DatagramSocket null.");
    }

    return ds;
  }

  public void write(byte[] buffer, int off, int len, boolean storeRemoteAddress) throws IOException {
    DatagramSocket ds = getSocket(buffer, off, len);

    // The packet is addressed to the socket's connected peer from getInetAddress and getPort, so
    // this relies on a prior connect.
    DatagramPacket out = new DatagramPacket(buffer, off, len, getInetAddress(), getPort());
    ds.send(out);

    // With the flag set, the call blocks for a reply that fills the whole buffer and records the
    // replier's address. Otherwise the address sent to is recorded.
    if( storeRemoteAddress ) {
      read(buffer,false);
    } else {
      setRemoteAddress(out);
    }
  }

  @Override
  public int read(byte[] buffer, int off, int len, boolean storeRemoteAddress) throws IOException {
    DatagramSocket ds = getSocket(buffer, off, len);

    DatagramPacket in = new DatagramPacket(buffer, off, len);
    ds.receive(in);
    // After receive, the packet carries the sender's address and the number of bytes actually
    // received, which may be fewer than len.
    setRemoteAddress(in);

    int size = in.getLength();
    // With the flag set, the same packet is sent back to its sender, echoing the received bytes.
    if( storeRemoteAddress ) {
      ds.send(in);
    }
    return size;
  }

  @Override
  public void write(byte[] buffer, boolean storeRemoteAddress) throws IOException {
    write(buffer, 0, buffer.length, storeRemoteAddress);
  }

  @Override
  public int read(byte[] buffer, boolean storeRemoteAddress) throws IOException {
    return read(buffer, 0, buffer.length, storeRemoteAddress);
  }

  @Override
  public InetAddress getLocalAddress() {
    return getSocket().getLocalAddress();
  }

  @Override
  public InetAddress getRemoteAddress() {
    return remoteAddress;
  }

  public int getLocalPort() {
    try {
      // Any Throwable, such as one from a null socket, is swallowed and 0 is returned.
      return getSocket().getLocalPort();
    } catch(Throwable t) {
      // ignore.
    }
    return 0;
  }

  public int getRemotePort() {
    try {
      // getPort gives -1 when the socket is unconnected; only exceptions map to 0.
      return getSocket().getPort();
    } catch(Throwable t) {
      // ignore.
    }
    return 0;
  }

  public boolean isClosable() {
    return closable;
  }

  public void setClosable(boolean closable) {
    this.closable = closable;
  }

  @Override
  public String toString() {
    return TextUtils.getName(this) + "[remote=" + toString(getRemoteAddress(),getRemotePort()) + ",local=" + toString(getLocalAddress(),getLocalPort()) + "]";
  }

  public static String toString(InetAddress ip, int port) {
    String s = ip==null ? "null" : ip.getHostAddress();
    s += ":" + port;
    return s;
  }

  public static String toString(DatagramSocket ds) {
    return "rAddress=" + ds.getInetAddress() + ",rPort=" + ds.getPort() + ",lAddress=" + ds.getLocalAddress() + ",lPort=" + ds.getLocalPort();
  }

  private void setSocket(DatagramSocket socket) {
    this.socket = socket;
    setTrafficClass(TRAFFIC_CLASS);
  }

  private DatagramSocket getSocket() {
    return socket;
  }

  private void setTrafficClass(int trafficClass) {
    try {
      // The traffic class is changed only when it differs, and the report logs the value read back
      // next to the requested one.
      if( JdkUtil.getTrafficClass(getSocket())!=trafficClass ) {
        JdkUtil.setTrafficClass(getSocket(),trafficClass);
        Logger.pingReport("UDP Traffic class is: (" + JdkUtil.getTrafficClass(getSocket()) + "/" + trafficClass + ")");
      }
    } catch (SocketException se) {
      // A failure is only logged, so construction carries on with the socket's previous traffic
      // class.
      Logger.pingError("Unable to change UDP traffic class to: " + trafficClass);
    }
  }

  protected void setRemoteAddress(DatagramPacket p) {
    try {
      // A null packet, a packet without an address, or any exception all leave remoteAddress null.
      if( p==null ) {
        remoteAddress = null;
        return;
      }

      InetAddress ip = p.getAddress();
      if( ip==null ) {
        remoteAddress = null;
        return;
      }

      remoteAddress = ip;
    } catch(Throwable t) {
      remoteAddress = null;
    }
  }

  public void connect(String remoteIp, int remotePort) throws SocketException {
    getSocket().connect(new InetSocketAddress(remoteIp,remotePort));
  }

  public void disconnect() {
    getSocket().disconnect();
  }

  public void setBroadcast(boolean on) throws SocketException {
    getSocket().setBroadcast(on);
  }

  public boolean isBroadcast() throws SocketException {
    return getSocket().getBroadcast();
  }
}
