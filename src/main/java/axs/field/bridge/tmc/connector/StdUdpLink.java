/*
 * Moves node data packets over UDP through one server socket built from the manager settings. open
 * creates that socket once and close drops it, so isOpen only tells whether it is held, and send
 * and receivePacket both need it open. receivePacket stores the sender's port under the device key
 * (the resolved MAC, or else the plain host), and a later send to that key reads the port back
 * through getRemotePort. Both directions pass each packet to packetHandler, and every receive
 * overwrites the shared 65536-byte buffer.
 */
package axs.field.bridge.tmc.connector;

import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.logger.Logger;
import axs.util.net.pinger.ISocket;
import axs.util.net.pinger.UdpServerSocket;
import axs.util.net.pinger.UdpSocket;

import java.io.IOException;
import java.net.SocketTimeoutException;

class StdUdpLink extends AbstractUdpLink
{
  /**
   * Each receivePacket call overwrites this buffer with the datagram it reads.
   */
  private final ByteStore buffer = new ByteStore(65536);

  /**
   * Null while the link is closed; isOpen tests only this field.
   */
  private UdpServerSocket server;

  StdUdpLink(final INodeManagerSettings settings)
  {
    super(settings);
  }
  /**
   * sends packets to devices
   */
  @Override
  public void send(final NodeDataPacket packet) throws IOException
  {
    UdpSocket client = null;
    try
    {
      // The socket is read for its broadcast state and disconnected before being connected to the
      // device, so the broadcast flag can be put back after the write.
      client = (UdpSocket)server.accept();      
      boolean isBroadcast = client.isBroadcast();
      client.disconnect();
      // This is the port that receivePacket stored for this key.
      final int port = getRemotePort(packet.ip);// retrieve a dynamic port 
      final Debugger debugger = settings.getDebugger(packet.ip);
      final AddressResolver.CompleteAddress address = resolve(packet.ip);
      // If the resolver knows the key, its remote IP is used; otherwise packet.ip is used as the
      // host itself.
      final String host = address == null ? packet.ip : address.remoteIp;
      if (debugger.isDeepDebug())
      {
        debugger.debug("Connecting to [" + packet.ip + "," + port + "][" + host+ "]");
      }
      client.connect(host, port);
      if (debugger.isDeepDebug())
      {
        debugger.debug("socket is: " + client);
      }
      // Broadcast is turned on only for a broadcast host on a socket that had it off, and is
      // turned off again after the write. For example, a socket with broadcast off sending to a
      // broadcast host gets true, then false.
      final boolean resetBroadcast = isBroadcast(host) && !isBroadcast; 
      if (resetBroadcast)
      {
        client.setBroadcast(true);        
      }
      client.write(packet.data.array(), false);
      
      packetHandler.sending(packet,host);
      
      if (resetBroadcast)
      {
        client.setBroadcast(false);        
      }
      client.disconnect();
      // Setting client to null marks success, so the finally block does not disconnect a second
      // time.
      client = null;
    }
    catch(Throwable t)
    {
      // Any failure, runtime errors included, reaches the caller as an IOException built by
      // Logger.
      throw Logger.getIOException(t);
    }
    finally
    {
      /**
       * Disconnect the socket under all circumstances to avoid leakage
       */
      if (client != null)
      {
        try
        {
          client.disconnect();
        }
        catch (Throwable tt)
        {
          /* do nothing */
        }        
      }
    }
  }
  /**
   * receive packets sent from devices
   */
  @Override
  public NodeDataPacket receivePacket() throws IOException 
  {
    try 
    {
      ISocket client = server.accept();
      if (client == null)
      {
        return null;                
      }
      final int bytesRead = client.read(buffer.array(), false);
      // A read of zero or fewer bytes counts as nothing received.
      if (bytesRead <= 0)
      {
        return null;
      }

      final String host = client.getRemoteAddress().getHostAddress();
      final int port = client.getPort();
      final AddressResolver.CompleteAddress address = resolve(host, port, buffer);
      
      final String key = address == null ? host : address.mac;
      /**
       * Remember the port for the device sending the packet so client can send packets to the device.
       */
      setRemotePort(key,port);
      final NodeDataPacket data = new NodeDataPacket(key,port,buffer.array(),0,bytesRead);
      packetHandler.receive(data,host);
      return data;
    } 
    catch (SocketTimeoutException ste) { /* nothing received - do nothing */ }
    // A SocketTimeoutException also ends here, so a timeout yields null and not an exception.
    return null;
  }

  @Override
  public boolean isOpen()
  {
    return this.server != null;
  }

  @Override
  public void open()
  {
    // Calling open again while open does nothing.
    if (isOpen())
    {
      return;
    }
    try
    {
      this.server = new UdpServerSocket(
        settings.getNodeServerHost(),
        settings.getNodeServerPort(), 
        settings.getNodeServerMaxConnections(),
        settings.getNodeServerTimeout());
      debug("New server: " + this.server);
    }
    catch (Throwable t)
    {
      // On failure the server stays null and the error is logged, not thrown, so callers must
      // check isOpen.
      close();
      error(t);
    }
  }

  @Override
  public void close()
  {
    if (isOpen())
    {
      try
      {
        this.server.close();
      }
      catch (Throwable t)
      {
        error(t);
      }
      // The reference is dropped even if close threw, so a later open can try again.
      this.server = null;
    }
    
  }

  
}
