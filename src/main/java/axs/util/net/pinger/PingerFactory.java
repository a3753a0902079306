/*
 * Decides whether a remote address and port count as reachable. It applies settings, white and
 * black lists and locality checks in a fixed priority, then falls back to repeated network pings
 * through a lazily created SrvPing bound to the PingServer singleton. The pinger and the server
 * are created together under one lock and dropped together by stopPingServer, after which the next
 * call rebuilds both. Settings are read from the pinger, so merely asking for them starts the
 * server.
 */
package axs.util.net.pinger;

import axs.util.JdkUtil;
import axs.util.MainLib;
import axs.util.logger.Logger;
import axs.util.net.HostInfoUtils;
import axs.util.net.IPingSettings;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.time.TimeUtils;

/**
 * Holds the pinger, its settings, the 'pingEnabled' flag and the black and white lists.<br>
 * White and black listed addresses bypass the ping process.<br>
 **/

class PingerFactory{
private static IPinger pinger=null;
private static boolean pingEnabled=true;
private static final Object lock=new Object();
private static final PingListManager blackList=new PingListManager();
private static final PingListManager whiteList=new PingListManager();

/**
 * Starting is a side effect of getPinger; the result waits for the server's first socket open
 * attempt.
 */
public static boolean startPingServer(){
  return getPinger().isInitComplete();
}

public static void stopPingServer(){
  synchronized(lock){
    // Clearing pinger makes the next getPinger create a new server and a new SrvPing.
    if(pinger!=null){PingServer.serverShutdown();pinger=null;}
  }
}

private static IPinger getPinger(){
  synchronized(lock){
    if(pinger==null) pinger=new SrvPing(PingServer.getInstance());
    return pinger;
  }
}

public static IPingSettings getPingSettings(){
  return getPinger().getPingSettings();
}

public static void setPingSettings(IPingSettings newSettings,boolean newEnabled){
  getPinger().setPingSettings(newSettings);
  setPingEnabled(newEnabled);
}


public static PingResult getPingResult(String address,int port,int timeout,int repetitions){
  // With pinging disabled, only the registry-port locality check decides the result, which is
  // labeled DISABLED.
  if(isPingEnabled()==false) return PingResult.local(isLocalAddress(checkForLocalIp(address),port),"DISABLED");
  // **************************************************************************************************
  // * ORDERED LISTING PRIORITIES, DO NOT MODIFY ORDERING!!!!!
  // **************************************************************************************************
  if(isForceConnect(address,port)) return PingResult.forced();                           //PRIORITY 1.
  // Computed after the force-connect test because that test does not need locality.
  final boolean localIp=checkForLocalIp(address);                                        //GET LOCALITY ADDRESS BOOLEAN - USED BY PRIORITIES 2 AND 4.
  if(isLocalAddress(localIp,port)) return PingResult.local(true,"LOCAL-ADDRESS-PORT");   //PRIORITY 2.
  if(isForceFailure(address,port)) return PingResult.failed();                           //PRIORITY 3.
  // When isPingLocalIp is set, local IPs fall through to a real ping instead of returning early.
  if(isLocalIp(localIp)) return PingResult.local(true,"LOCAL-IP");                       //PRIORITY 4.
  if(isValidLocalAddress()==false) return PingResult.local(false,"INVALID-LOCAL-ADDRESS");    //PRIORITY 5.
  // **************************************************************************************************
  if(getPingSettings().isPingAutoTimeout()==true) timeout/=repetitions;
  final long nanoTime1=System.nanoTime();
  for(int a=0;a<repetitions;a++){
    final long nanoTime2=System.nanoTime();
    final boolean result=getPinger().ping(address,port,timeout);
    final long nanoTime3=System.nanoTime();
    final long elapsed=TimeUtils.nanosToMillis(nanoTime3-nanoTime2);
    // A success reports only the duration of its own attempt, while the final failure reports the
    // time across all attempts since nanoTime1.
    if(result==true) return PingResult.ok(elapsed);
    if(getPinger().getPingSettings().isPingDebug()==true) Logger.pingError("PING FAILED FOR "+address+" on port "+port+" - retry: "+(a+1)+" of "+repetitions+" ("+elapsed+")");
    // Retries stop early while the application is halting.
    if(MainLib.isHalting()==true) break;
  }
  return PingResult.ko(TimeUtils.nanosToMillis(System.nanoTime()-nanoTime1));
}

public static boolean isForceConnect(String address,int port){
  if(getPingSettings().isPingForceConnect()==true) return true;
  if(whiteList.contains(address,port)==true) return true;
  return HostInfoUtils.isForceConnect(address,port);
}

public static boolean isForceFailure(String address,int port){
  if(getPingSettings().isPingForceFailure()==true) return true;
  if(blackList.contains(address,port)==true) return true;
  return HostInfoUtils.isForceFailure(address,port);
}

public static boolean addToBlackList(String hostName,int port){
  return blackList.add(hostName,port);
}

public static boolean removeFromBlackList(String hostName,int port){
  return blackList.remove(hostName,port);
}

public static boolean addToWhiteList(String hostName,int port){
  return whiteList.add(hostName,port);
}

public static boolean removeFromWhiteList(String hostName,int port){
  return whiteList.remove(hostName,port);
}

private static boolean isLocalAddress(boolean localIp,int port){
  return port==AXSRMIRegistry.getPort() ? localIp : false;                                          
}

private static boolean isLocalIp(boolean localIp){
  return getPingSettings().isPingLocalIp() ? false : localIp;                                          
}

private static boolean checkForLocalIp(String address){
  if(JdkUtil.isLocalAddress(address)==true) return true;
  // An address also counts as local when it matches the registry's IP, ignoring case.
  return address.equalsIgnoreCase(AXSRMIRegistry.getIpAddress());
}

private static boolean isValidLocalAddress(){
  if(getPingSettings().isPingCheckAddress()==false) return true;   
  // Any exception from the loopback check counts as an invalid local address.
  try{return JdkUtil.isLoopbackAddress()==false;}catch(Throwable th){}
  return false;
}

public static boolean isPingEnabled(){
  return pingEnabled;
}

private static void setPingEnabled(boolean newEnabled){
  pingEnabled=newEnabled;
}}
