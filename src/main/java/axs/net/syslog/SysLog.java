/*
 * Listens for syslog datagrams on a UDP port as a Task. Each doJob call waits up to one second for
 * a datagram, splits its text into tag and message, and offers the resulting SysLogMessage to the
 * registered parsers in order until one returns true; unclaimed messages are reported as
 * unfiltered. The socket is created lazily and retried after a bind failure. The parser list is
 * guarded by its own lock, shared by registration and dispatch.
 */
package axs.net.syslog;

import axs.util.ByteStore;
import axs.util.logger.Logger;
import axs.util.net.UDPPacket;
import axs.util.thread.Task;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketTimeoutException;
import java.util.Iterator;
import java.util.LinkedList;

public class SysLog extends Task
{
  /**
   * Lets a receive return every second to check isFinished when no datagram arrives.
   */
  private static final int SOCKET_TIMEOUT = 1000;
  private static final int ERROR_TIMEOUT  = 1000;

  /**
   * Registration order is dispatch order; addParser skips null and duplicates.
   */
  private final LinkedList parsers = new LinkedList();
  private final UDPPacket packetBuffer = new UDPPacket();
  private final int port;
  private DatagramSocket socket = null; 

  private static int counter = 0;
  
  public SysLog(int port)
  {
    // Names look like "SysLog#1@514", numbered across instances.
    super("SysLog#" + (++counter) + "@" + port);
    this.port = port;
    this.setDaemon(true);
    this.setAutoInterrupt(true);
    this.setAutoSuspend(false);
    if (Logger.isEnabled()) Logger.genericReport("Opening " + this.getName());
  }
  
  public void addParser(LogParser parser)
  {
    synchronized(this.parsers)
    {
      if (parser != null && !this.parsers.contains(parser)) this.parsers.add(parser);
    }
  }

  public void removeParser(LogParser parser)
  {
    synchronized(this.parsers)
    {
      if (parser != null) this.parsers.remove(parser);
    }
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
    createSysSocket();
  }
  
  protected void closeProcedure()
  {
    // Clears registrations, so a restarted task starts with no parsers.
    synchronized(this.parsers)
    {
      this.parsers.clear();
    }
    destroySocket();
  }
  
  protected void constructor() {}
  protected void destructor() {}
  
  private void createSysSocket()
  {
    if (this.socket == null)
    {
      try
      {
        this.socket = new DatagramSocket(this.port);
        this.socket.setSoTimeout(SOCKET_TIMEOUT);
      }
      catch (Throwable e) { Logger.printTrace(e); }
    }
  }
  
  private void destroySocket()
  {
    if (this.socket != null)
    {
      try { this.socket.close(); }
      catch (Throwable e) { Logger.drop(e); }
      // Reset even if close fails, so createSysSocket can open a new socket.
      this.socket = null;
    }
  }
  
  protected void doJob()
  {
    try
    {
      DatagramPacket packetRead = this.packetBuffer.getNewPacket();
      if (this.isFinished()) return;
      createSysSocket();
      if (this.socket == null) 
      {
        // Waits ERROR_TIMEOUT ms before the next bind attempt.
        if (!this.isFinished()) this.sleepForMillis(ERROR_TIMEOUT);
        return;
      }
      // A timeout throws SocketTimeoutException, ignored below.
      this.socket.receive(packetRead);
      if (this.isFinished()) return;
      if (packetRead.getLength() > 0)
      {
        SysLogMessage message = makeMsg(packetRead);
        processLine(message);
      }
    }
    catch (SocketTimeoutException e) {}
    catch (IOException e) { Logger.drop(e); }
    catch (Throwable e) { Logger.printTrace(e); }
  }

  private SysLogMessage makeMsg(DatagramPacket pkt)
  {
    String rawlog = null;
    try
    {
      ByteStore bs = new ByteStore(pkt.getData(), 0, pkt.getLength());
      //parse
      rawlog = new String(bs.array());
      // For "<13>sshd: login ok", i0 is 3, j0 4 and i1 8, giving tag "sshd" and, after skipping
      // the colon and the next character, msg "login ok". Without '>' parsing starts at 0; without
      // ':' the whole rest is msg.
      int i0 = rawlog.indexOf('>');
      int i1 = rawlog.indexOf(':');
      int j0 = (rawlog.length() > i0) ? i0+1 : i0;
      String tag = "";
      String msg = "";
      if (i1>0)
      {
        tag = rawlog.substring(j0, i1);
        int j1 = (rawlog.length() > i1) ? i1+2 : i1;
        msg = rawlog.substring(j1);
      }
      else
        msg = rawlog.substring(j0);
      SysLogMessage message = new SysLogMessage(pkt.getAddress(),tag,msg);
      if (Logger.isEnabled()) Logger.netReport(msg);
      return message;
    }
    catch (Exception e)
    { 
      // A colon before '>' makes substring throw; the raw text is printed and null returned, which
      // processLine ignores.
      Logger.printTrace(rawlog); 
    }
    return null;
  }
  
  private void processLine(SysLogMessage message)
  {
    if (message == null) return;
    // Parsers run under the lock, so addParser and removeParser wait for dispatch to finish.
    synchronized(this.parsers)
    {
      for (Iterator i=this.parsers.iterator(); i.hasNext();)
      {
        LogParser p = (LogParser)i.next();
        if (p.parse(message)) return;
      }
    }
    if (Logger.isEnabled()) Logger.netReport(this.getName() + " - UNFILTERED: " + message);
  }
  
  protected void finalize() throws Throwable
  {
    super.finalize();
    destroySocket();
  }
}
