/*
 * Exchanges datagrams between a local source port and a destination port as a Task. Each doJob
 * call waits for one datagram, wraps its bytes in a ByteStore, queues it and wakes the supervisor;
 * consumers poll hasMessages and get. The send methods address host and destination, where host
 * comes from getHostStrategy, the local host unless a subclass overrides it. Socket and host are
 * set only once createUdpSocket succeeds, in initProcedure or a later doJob.
 */
package axs.net.syslog;

import axs.util.ByteStore;
import axs.util.JdkUtil;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.logger.Logger;
import axs.util.message.MessageReceiver;
import axs.util.net.UDPPacket;
import axs.util.thread.Task;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class UDPCommunicatorTask extends Task
{
  private int    source;
  private int    destination;
  UDPPacket packetBuffer;
  DatagramSocket socket = null;
  IQueue receiveQueue = QueueFactory.getQueue();
  MessageReceiver supervisor;
  InetAddress host;

  int timeout;

  public UDPCommunicatorTask(int source, int destination, MessageReceiver UI, int socketTimeout, int bufferSize)
  {
    super("UDPCommunicator:" + source + "-->" + destination);
    this.source = source;
    this.destination = destination;
    this.setDaemon(true);
    this.setAutoInterrupt(true);
    this.setAutoSuspend(false);
    this.supervisor = UI;
    // Negative values fall back to 1000 ms; 0 makes receive block with no timeout.
    this.timeout = (socketTimeout >= 0) ? socketTimeout : 1000;
    packetBuffer = new UDPPacket(bufferSize);
    if (Logger.isEnabled()) Logger.genericReport("Opening " + this.getName());
  }

  protected boolean loadConfiguration()
  {
    return true;
  }

  protected boolean configurationChanged()
  {
    return false;
  }

  protected void initProcedure()
  {
    this.setAutoSuspend(false);
    createUdpSocket();
  }

  protected void closeProcedure()
  {
    destroySocket();
  }

  protected void constructor() {}

  protected void destructor() {}

  private void createUdpSocket()
  {
    if (this.socket == null)
    {
      try
      {
        socket = new DatagramSocket(source);
        socket.setSoTimeout(timeout);
        JdkUtil.setTrafficClass(socket, 0x10);// low-delay
        // If host lookup fails, the catch closes the new socket, so a later doJob retries both
        // steps.
        host = getHostStrategy();
      }
      catch (Throwable e) { Logger.printTrace(e); destroySocket(); }
    }
  }

  protected InetAddress getHostStrategy() throws UnknownHostException
  {
    return InetAddress.getLocalHost();
  }

  private void destroySocket()
  {
    if (socket != null)
    {
      try
      {
        socket.close();
        // Cleared only after a successful close.
        socket = null;
      }
      catch (Throwable e)
      {
        Logger.drop(e);
      }
    }
  }

  public boolean hasMessages()
  {
    return !receiveQueue.isEmpty();
  }

  public ByteStore get()
  {
    return (ByteStore) receiveQueue.get();
  }

  public void send(ByteStore bs) throws IOException
  {
    if (bs != null) send(bs, bs.size());
  }

  public void send(ByteStore bs, int info) throws IOException
  {
    // info is the number of bytes sent from offset 0; send(bs) passes bs.size().
    socket.send(new DatagramPacket(bs.array(), info, host, destination));
  }

  public void send(byte[] bytes) throws IOException
  {
    socket.send(new DatagramPacket(bytes, bytes.length, host, destination));
  }

  protected void doJob()
  {
    if (Logger.isEnabled()) Logger.threadReport("DO JOB START");
    try
    {
      DatagramPacket packetRead = this.packetBuffer.getNewPacket();
      if (this.isFinished()) return;
      if (socket == null) createUdpSocket();
      // With timeout 0 the retry still waits 1000 ms.
      if (socket == null) { Thread.sleep(timeout > 0 ? timeout : 1000); return; }
      socket.receive(packetRead);
      if (this.isFinished()) return;
      if (packetRead.getLength() > 0)
      {
        // Takes only the received range, 0 to getLength(), from the packet buffer.
        ByteStore receivedBS = new ByteStore(packetRead.getData(), 0, packetRead.getLength());
        if (Logger.isEnabled()) Logger.fieldReport("UDP: " + receivedBS.toHexString());
        receiveQueue.put(receivedBS);
        if (supervisor != null) supervisor.wakeUp();
      }
    }
    catch (IOException e) { Logger.drop(e); }
    catch (InterruptedException e) { Logger.drop(e); }
    catch (Throwable e) { Logger.printTrace(e); }
    if (Logger.isEnabled()) Logger.threadReport("DO JOB STOP");
  }

  protected void finalize() throws Throwable
  {
    super.finalize();
    destroySocket();
  }

  public int getSourcePort()
  {
    return this.source;
  }

  public int getDestinationPort()
  {
    return this.destination;
  }

}
