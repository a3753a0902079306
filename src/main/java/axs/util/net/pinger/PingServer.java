/*
 * Runs one daemon thread that listens on a ping server socket, reads a two-byte port from each
 * accepted connection and marks the sender's IP and that port as alive through
 * PingPerformer.setAlive. getInstance lazily creates and starts the single instance under a static
 * lock, and serverShutdown stops and discards it under the same lock. The run loop reopens the
 * socket whenever it is missing, pausing between failed opens, and closes every accepted
 * connection after handling it. getPingPayload exposes this process's registry port in the same
 * two-byte form.
 */
package axs.util.net.pinger;

import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.io.InterruptedIOException;
import java.net.InetAddress;

/**
 * Daemon thread accepting incoming pings on the ping server socket.<br>
 * Each ping carries the sender's port, and the sender is then marked as alive.
 **/

class PingServer extends Thread implements IPingServer{
/**
 * Used both as the last argument to the factory's getServerSocket and as the pause in milliseconds
 * before the loop retries a socket that could not be opened.
 */
private static final int PING_MAX_TIMEOUT=1000;
private static int counter=0;
private static PingServer instance=null;
private static final Object lock=new Object();
/**
 * Static, so the open-failure message is logged once per process rather than on every retry or new
 * instance.
 */
private static boolean tracePrinted=false;

private final String serverHost;
private final int serverPort;
private final int serverBack;
private ISocketFactory socketFactory;
private volatile IServerSocket serverSocket=null;
/**
 * Holds the registry port split into two bytes by the constructor; getPingPayload returns this
 * array as is.
 */
private final byte[] port=new byte[2];
private volatile boolean finished=false;
private boolean initComplete=false;
/**
 * Stays true until the first openServer call ends, whether it succeeds or fails; isInitComplete
 * spins on it.
 */
private boolean initing=true;
private final SourceAddressDiscoverer manager=new SourceAddressDiscoverer();

public static IPingServer getInstance(){
  synchronized(lock){
    if(instance==null){
      final ISocketFactory socketFactory=ISocketFactory.getInstance();
      final String pingAddress=BaseSettings.getPingServerAddress();
      // The listening port is derived from the registry port through PortMapper, the same mapping
      // that getServerPort exposes.
      final int port=PortMapper.getServerPort(AXSRMIRegistry.getPort());
      final int back=BaseSettings.getRmiBacklog();
      instance=new PingServer(socketFactory,pingAddress,port,back);
      instance.start();
    }
    return instance;
  }
}


public static void serverShutdown(){
  synchronized(lock){
    if(instance!=null){instance.shutdown();instance=null;}
  }
}
  

public static void setSourceAddressDiscovery(boolean enabled){
  // Java monitors are reentrant, so calling getInstance while holding lock works, and it creates
  // and starts the server if none exists yet.
  synchronized(lock){((PingServer)(PingServer.getInstance())).manager.setSourceAddressDiscovery(enabled);}
}



private PingServer(ISocketFactory socketFactory,String host,int port,int backlog){
  // counter grows on each construction, so a server created after serverShutdown gets a new number
  // in its thread name.
  super("PingServer#"+(++counter)+"["+host+"@"+port+"]");
  this.setDaemon(true);
  this.serverHost=host;
  this.serverPort=port;
  this.serverBack=backlog;
  // A short holds a port from 0 to 65535 in 16 bits; parseIncomingPing rebuilds the value from the
  // two bytes with getUnsignedShort.
  final short short1=(short)AXSRMIRegistry.getPort();
  this.port[0]=MathUtils.getLeftByte(short1);
  this.port[1]=MathUtils.getRightByte(short1);
  this.socketFactory=socketFactory;
}

public ISocketFactory getSocketFactory(){
  return socketFactory;
}

public boolean isInitComplete(){
  while(initing==true) ThreadUtils.suspend();
  return initComplete;
}

private void shutdown(){
  // The order matters: the flag ends the run loop, closing the socket ends listening, and join
  // waits for the thread to finish. A second call does nothing.
  if(isFinished()==false){
    setFinished(true);
    closeServer();
    ThreadUtils.join(this);
    Logger.pingReport("PING SERVER STOPPED. (port="+serverPort+")");
  }
}

public void run(){
  while(isFinished()==false){
    openServer();
    ISocket child=null;
    try{
      final IServerSocket serverSocket=getServerSocket();
      if(serverSocket==null){
        ThreadUtils.suspend(PING_MAX_TIMEOUT);
        continue;
      }
      // In debug mode each accept is timed and its result logged by code name. Timeouts are logged
      // only in verbose mode, so idle polling stays quiet.
      if(PingerFactory.getPingSettings().isPingDebug()==true){
        final long startTime=TimeUtils.currentTimeMillis();
        child=serverSocket.accept();
        final int result=manageIncomingPing(child);
        final long endTime=TimeUtils.currentTimeMillis();
        if(result!=PING_TIMEOUT||Logger.isVerbose()) Logger.pingReport(child+" --> "+TextUtils.getString(PING_CODES,result)+" ("+TimeUtils.elapsed(startTime,endTime)+")");
      }
      else{
        child=serverSocket.accept();
        manageIncomingPing(child);
      }
    }
    catch(InterruptedIOException iioe){}
    catch(Throwable th){Logger.printTrace(th);}
    finally{
      if(child!=null){
        try{child.close();}
        catch(Throwable th){Logger.drop(th);}
      }
    }
  }
  // After the loop exits, releases any socket that openServer reopened during the last iteration.
  closeServer();
}

private int manageIncomingPing(ISocket socket){
  final int result=parseIncomingPing(socket);
  // Codes outside 1..9, including 0, become INVALID_RESULT, which keeps the PING_CODES lookup in
  // range.
  return result>0&&result<PING_CODES.length ? result : INVALID_RESULT;
}

private int parseIncomingPing(ISocket socket){
  try{
    if(socket==null) return NULL_SOCKET;
    
    final byte[] buffer=new byte[2];
    final long startTime=System.currentTimeMillis();
    final int value=socket.read(buffer,true);
    final long timeCount=System.currentTimeMillis();
    // Exactly two bytes must arrive; any other count returns INVALID_PORT.
    if(value!=2) return INVALID_PORT;
    final int remotePort=MathUtils.getUnsignedShort(buffer[0],buffer[1]);
    final InetAddress remoteAddress=socket.getRemoteAddress();
    if(remoteAddress==null) return NULL_ADDRESS;
    final String remoteIp=remoteAddress.getHostAddress();
    if(remoteIp==null) return NULL_HOST;
    // Force-failure and blacklisted senders are rejected before the cache is touched, so they are
    // never marked alive here.
    if(PingerFactory.isForceFailure(remoteIp,remotePort)==true){
      if(PingerFactory.getPingSettings().isPingDebug()==true) Logger.pingReport("DISCARDED ping from: "+remoteIp+":"+remotePort);
      return PING_DISCARDED;
    }
    final long timeBegin=System.currentTimeMillis();
    // Without a queue, this returns false when no cache entry exists for ip:port, which yields
    // PING_UNKNOWN. With a queue, it returns whether the message was queued.
    final boolean ok=PingPerformer.setAlive(remoteIp,remotePort);
    final long timeEnded=System.currentTimeMillis();
    // Reports two durations: the read of the port bytes and the cache update.
    Logger.pingReport("RECEIVED ping from: "+remoteIp+":"+remotePort+" --> "+ok+" ("+TimeUtils.elapsed(startTime,timeCount)+","+TimeUtils.elapsed(timeBegin,timeEnded)+")");
    return ok ? PING_RECEIVED : PING_UNKNOWN;
  }
  catch(InterruptedIOException iioe){return PING_TIMEOUT;}
  catch(Throwable th){Logger.drop(th); return PING_EXCEPTION;}
}

public final int getServerPort(int registryPort){
  return PortMapper.getServerPort(registryPort);
}

public byte[] getPingPayload(){
  return port;
}

private boolean isFinished(){
  return finished;
}

private void setFinished(boolean finished){
  this.finished=finished;
}

private void openServer(){
  // An open socket is kept, so the run loop can call this on every iteration at little cost.
  if(getServerSocket()!=null) return;
  try{
    final IServerSocket serverSocket=getSocketFactory().getServerSocket(serverHost,serverPort,serverBack,PING_MAX_TIMEOUT); 
    if(Logger.isEnabled()==true){
      Logger.pingReport("PING SERVER IS WAITING ON: "+serverSocket.getLocalAddress()+":"+serverSocket.getLocalPort());
    }
    setServerSocket(serverSocket);
    initComplete=true;
  }
  catch(Throwable ex){
    if(tracePrinted==false){
      Logger.pingError("UNABLE TO START SERVER ON PORT: "+serverPort);
      if(PingerFactory.getPingSettings().isPingDebug()==true) Logger.printTrace(ex);
      tracePrinted=true;
    }
    // Also resets initComplete, so a failed open reports false.
    closeServer();
  }
  // Cleared after success or failure alike, which releases callers waiting in isInitComplete.
  initing=false;
}


private void closeServer(){
  // Cleared first, so isInitComplete reports false from the moment closing begins.
  initComplete=false;
  final IServerSocket serverSocket=getServerSocket(); 
  if(serverSocket==null) return;
  Logger.pingReport("CLOSING PING SERVER...");
  try{
    serverSocket.close();
    Logger.pingReport("PING SERVER CLOSE OK.");
  }
  catch(Throwable th){Logger.pingError("ERROR CLOSING PING SERVER: "+th);Logger.printTrace(th);}
  // Reset even when close throws, so the next openServer builds a fresh socket.
  setServerSocket(null);
}

public String getSourceAddress(){
  return manager.getSourceAddress();
}

public void setSourceAddress(String newAddress){
  manager.setSourceAddress(newAddress);
}

private IServerSocket getServerSocket(){
  return serverSocket;
}

private void setServerSocket(IServerSocket newSocket){
  this.serverSocket=newSocket;
}

/**
 * These codes double as indexes into PING_CODES, so their values and the array order must stay
 * aligned.
 */
private static final int INVALID_RESULT=0;
private static final int PING_DISCARDED=1;
private static final int PING_UNKNOWN  =2;
private static final int NULL_SOCKET   =3;
private static final int NULL_ADDRESS  =4;
private static final int NULL_HOST     =5;
private static final int INVALID_PORT  =6;
private static final int PING_EXCEPTION=7;
private static final int PING_TIMEOUT  =8;
private static final int PING_RECEIVED =9;
private static final String[] PING_CODES={"INVALID_RESULT","PING_DISCARDED","PING_UNKNOWN","NULL_SOCKET","NULL_ADDRESS","NULL_HOST","INVALID_PORT","PING_EXCEPTION","PING_TIMEOUT","PING_RECEIVED"};
}
