package axs.util.net.pinger;

import axs.interfaces.remote.IProxy;
import axs.util.JdkUtil;
import axs.util.MathUtils;
import axs.util.collection.IQueue;
import axs.util.collection.MapUtils;
import axs.util.collection.QueueFactory;
import axs.util.logger.Logger;
import axs.util.logger.TrappedInterruptedException;
import axs.util.net.IPingSettings;
import axs.util.properties.BaseSettings;
import axs.util.rmi.Naming;

import java.io.IOException;
import java.rmi.NotBoundException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Performer for ping operations.<br>
 * Ping results are cached per address and port; see {@linkplain IPingSettings} for the cache settings.
 **/

class PingPerformer {

/**
 * Cache of CachedPing entries keyed by "address:port"; the map object is also the lock for every
 * read and write of the cache.
 */
private static final Map toSearch = new TreeMap();
/**
 * When queue use is on, incoming alive notices are queued here and applied later under the map
 * lock by checkAlive, so the ping server thread never waits on the map lock.
 */
private static final IQueue queue       = (BaseSettings.isPingUseQueue() ? QueueFactory.getCircularQueue() : null);
/**
 * Entry count as of the last garbage pass; volatile so size() can read it without taking the map
 * lock.
 */
private static volatile int size;


private static final long MINUTES=60000L;             //ONE MINUTE
private static final long GARBAGE_TIME=5*MINUTES;           //FIVE MINUTES
private static final long REMOVE_ENTRY=20*MINUTES;         //TWENTY MINUTES
/**
 * Not volatile: it is only read and written inside garbage, which always runs under the map lock.
 */
private static long lastGarbage=System.currentTimeMillis(); //INIT GARBAGE TIME


/* THE RMI LOOKUP IS DONE ONLY IF THE SHELL IS ALIVE; EXCEPTIONS ARE CAUGHT.
 * ON ANY FAILURE NULL IS RETURNED.
 * DEBUG IS AVAILABLE ONLY IF ENABLED THROUGH FLAGS.
 */
public static IProxy lookup(RemoteShell shell){
  try{
    // A failed or refused ping returns null without attempting the RMI lookup.
    boolean aliveTest=isAlive(shell);
    if(settings().isPingDebug()==true) Logger.pingReport("Looked up for "+shell+" - alive = "+aliveTest);
    return aliveTest==true ? (IProxy)Naming.lookup(shell.getRmiAddress()) : null;
  }
  catch(IOException ioe){
    Throwable cause=JdkUtil.getCause(ioe);
    // A ClassNotFoundException cause is always reported, even with ping debug off.
    if(cause!=null&&cause instanceof ClassNotFoundException){
      if(Logger.isDeepVerbose()==true) Logger.printTrace(ioe); else Logger.pingReport("Shell "+shell+" THROWS CLASS NOT FOUND: "+cause);                
    }
    else if(Logger.isDeepVerbose()==true&&settings().isPingDebug()==true) Logger.printTrace(ioe); 
    else Logger.pingReport("Shell "+shell+" THROWS "+ioe);
  }
  catch(NotBoundException nbe){
    if(settings().isPingDebug()==true) Logger.pingReport("Shell "+shell+" IS NOT BOUND.");
  }
  catch(Throwable ex){Logger.printTrace(ex);}
  return null;
}

public static boolean isAliveEnabled(){
  return PingManager.isAliveEnabled();
}

public static int size(){
  return size;
}

/**
 * Only one thread per key runs the real ping; others either get the cached value or wait on the
 * CachedPing for at most the max wait time. shortCheck uses the shorter min validity, so the cache
 * is refreshed sooner.
 */
public static boolean isAlive(RemoteShell shell,boolean shortCheck){
  final long currentTime=System.currentTimeMillis();                          //GET CURRENT TIME.
  final Object key=getKey(shell);                                             //GET KEY FOR OBJECT.
  CachedPing ping=null;                                                       //CREATE CACHED OBJECT.
  boolean block=false;                                                        //BLOCK FLAG.
  synchronized(getMap()){                                                     //SYNCHRONIZE...
    // Queued alive notices are applied first so the cache lookup below sees them.
    checkAlive();                                                             //CHECK FOR ALIVE.
    // The current key is excluded from the sweep, so the entry read next is never removed in the
    // same call.
    garbage(key);                                                             //DELTE OLD ITEMS.
    ping=(CachedPing)(getMap().get(key));                                     //TRY GET PING OBJECT FROM MAP.
    if(ping==null){                                                           //IF PING OBJECT NOT FOUND...
      ping=new CachedPing(currentTime);                                       //CREATE NEW OBJECT.
      getMap().put(key,ping);                                                 //SAVE OBJECT INTO MAP.
      // Marks this thread as the tester; concurrent callers for the same key take the testing
      // branch instead of pinging again.
      ping.setTesting(true);                                                  //SET CACHE AS IN TEST MODE.
    }                                                                         //:~)
    else if(ping.isTesting()==true){                                          //IF PING IS RUNNING...
      // While a test runs, a cached failure is returned at once rather than waiting.
      if(ping.isConnected()==false) return false;                             //IF INVALID RETURN FALSE.
      else if(settings().isUseCacheOnTest()==true) return true;               //IF CACHE IS TAKEN WHILE OTHER IS TESTING RETURN TRUE.
      block=true;                                                             //SET BLOCK FLAG TO TRUE.
    }                                                                         //:~)
    else if(isElapsed(ping,currentTime,shortCheck)==false){                   //IF CACHED PING CAN STILL BE TAKEN...
      return ping.isConnected();                                              //RETURN IT.
    }                                                                         //:~)
    else{                                                                     //IF PING MUST BE TESTED...
      // The time is refreshed before the test so the entry is not swept or judged elapsed while
      // the test runs.
      ping.setTime(currentTime);                                              //UPDATE OBJECT TIME.
      ping.setTesting(true);                                                  //SET CACHE AS IN TEST MODE.
    }                                                                         //:~)
  }                                                                           //:~)
  if(block==true){                                                            //IF BLOCK...
    if(Thread.currentThread().isInterrupted()==false){                        //IF THREAD NOT INTERRUPTED...
      try{                                                                    //TRY TO...
        if(settings().isPingDebug()==true) Logger.pingReport("### WAITING FOR CONNECTION TEST: "+key);
        synchronized(ping){                                                   //SYNC OVER PING OBJECT...
          // The isTesting check is made under the ping lock, and the tester clears it and notifies
          // under the same lock, so a finished test is never waited on. After a timeout or an
          // interrupt the cached connected value is returned, which may be stale.
          if(ping.isTesting()==true) ping.wait(settings().getMaxWaitTime());  //WAIT TIMEOUT.
        }                                                                     //:~)
      }                                                                       //:~)
      catch(InterruptedException ie){Logger.drop(ie);}                        //IN CASE OF INTERRUPTED EXCEPTION, DROP IT.
    }                                                                         //:~)
    if(settings().isPingDebug()==true) Logger.pingReport("### WAIT COMPLETE: "+key+" Connected="+ping.isConnected()+" Testing="+ping.isTesting());
    return ping.isConnected();                                                //RETURN CACHE VALUE.
  }                                                                           //:~)
  // Runs outside the map lock so a slow ping does not block lookups for other keys. The previous
  // connected value is passed in as the fallback if the ping errors.
  boolean reached=directPing(shell.getRmiAddress(),ping.isConnected());       //RUN TEST.
  final long endTime=System.currentTimeMillis();                              //GET TEST END TIME.
  synchronized(ping){                                                         //SYNC OVER PING OBJECT...
    ping.setConnected(reached);                                               //UPDATE CACHE CONNECTED VALUE.
    // End time rather than start time, so cache validity counts from when the result became known.
    ping.setTime(endTime);                                                    //UPDATE CACHE TIME ( AFTER PING ).
    ping.setTesting(false);                                                   //SET CACHE AS NOT TESTING.
    // Wakes the threads blocked in the wait above.
    ping.notifyAll();                                                         //NOTIFY ALL ON PING OBJECT.
  }                                                                           //:~)
  return reached;                                                             //RETURN PING RESULT.    
}

/**
 * Runs the direct ping, retrying up to three times when an InterruptedException is thrown.<br>
 * The first interruptions are dropped, the last one is printed as a TrappedInterruptedException.<br>
 * Any other error is logged and the latest connection state is returned.<br>
 * @param address The address to ping.
 * @param reached Last connection state.
 * @return True if connection established.
 **/

private static boolean directPing(String address,boolean reached){
  // A non-interrupt error returns the last known state at once. Only InterruptedException gets up
  // to 3 attempts; after the third the previous state is returned.
  for(int trapCount=0;trapCount<3;trapCount++){try{reached=PingManager.directPing(address); return reached; }catch(Throwable th){
    if(th instanceof InterruptedException==false){Logger.pingError("DIRECT-PING ERROR: ["+address+"] CAUSED BY ["+th+"]");Logger.printTrace(th); return reached;}        //EVALUATE CONDITION AND PRINT EXCEPTION.
    if(trapCount<2){String msg="DROPPED EXCEPTION: (RETRIES="+(trapCount+1)+"/"+3+")"; Logger.drop(new TrappedInterruptedException(msg,th));}
    else Logger.printTrace(new TrappedInterruptedException("TRAPPED EXCEPTION: (RETRIES="+3+")",th));
  }}
  return reached;
}

public static boolean isAlive(RemoteShell shell){
  return isAlive(shell,false);
}

public static boolean isAlive(String address,boolean shortCheck){
  return isAlive(new RemoteShell(address),shortCheck);
}

public static final boolean setAlive(String address,int port){
  // With a queue the cache is not touched here; the result only says whether the message was
  // queued, not whether the address is cached.
  if(queue!=null) return queue.put(new AliveMessage(address,port));       //SET ADDRESS, RETURN OPERATION RESULT.
  else{
    final Object key=getKey(address,port);                                 //GET KEY. 
    synchronized(getMap()){                                                //SYNCHRONIZE OPERATION...
      final CachedPing ping=(CachedPing)(getMap().get(key));               //TRY TO FIND CACHED PING.
      // Only addresses already in the cache are marked; a ping from an unknown sender creates no
      // entry.
      if(ping==null) return false;                                         //IF NULL RETURN FALSE.
      else{                                                                //IF PING FOUND...
        ping.setTime(System.currentTimeMillis());                          //SET TIME TO NOW.
        ping.setConnected(true);                                           //SET CONNECTED TO TRUE.
        return true;                                                       //RETURN TRUE;
      }                                                                    //:~)
    }                                                                      //:~)
  }
}

/**
 * Caller must hold the map lock. Drains the whole queue, so every notice is applied at most once.
 */
private static void checkAlive(){
  if(queue==null) return;                                     //NOTHING TO CHECK WITHOUT QUEUE.
  CachedPing cachedPing=null;                                 //CACHED PING HANDLE.
  AliveMessage alive=null;                                    //ALIVE MESSAGE HANDLE.
  while(true){                                                //START CHECK ALIVE LOOP.
    alive=(AliveMessage)(queue.get());                        //GET ALIVE MESSAGE.
    if(alive==null) return;                                   //IF QUEUE IS EMPTY RETURN.
    final Object key=getKey(alive.address,alive.port);        //GET KEY.
    cachedPing=(CachedPing)(getMap().get(key));               //FIND CACHED PING.
    if(cachedPing==null) continue;                            //IF NULL CHECK NEXT MESSAGE.
    // A notice no newer than the cache time is dropped, so it never rolls back a fresher test
    // result.
    if(alive.time<=cachedPing.getTime()) continue;            //IF QUEUED MESSAGE IS OLDER THAN CACHE CHECK NEXT MESSAGE.
    cachedPing.setTime(alive.time);                           //UPDATE TIME.
    if(cachedPing.isConnected()==false){                      //IF CACHED IS NOT CONNECTED...
      cachedPing.setConnected(true);                          //SET CACHED AS CONNECTED.
      if(Logger.isEnabled()==true) Logger.pingReport("PING RETURN: "+key);
    }                                                         //:~)
    else if(settings().isPingDebug()==true) Logger.pingReport("PING CONFIRM: "+key);
  }                                                           //END CHECK ALIVE LOOP.
}

/**
 * Returns true if the cached ping is too old to be used and must be tested again.<br>
 * If the cache is disabled, true is always returned.<br>
 */

private static boolean isElapsed(CachedPing cachedPing,long currentTime,boolean shortCheck){
  if(settings().isPingCacheEnabled()==false) return true;                                               //IF CACHE IS DISABLED RETURN TRUE.
  final int validity=(shortCheck==true ? settings().getPingCacheMinValidity() : settings().getPingCacheMaxValidity());  //:~)
  // abs lets a cache time later than now, such as an end time set by another thread, still count
  // as recent. Example: cached at 10000, now 40000, max validity 20000 gives 30000 > 20000, so it
  // is retested.
  return (MathUtils.abs(cachedPing.getTime()-currentTime))>validity;                                    //RETURN COMPARISON RESULT.
}

private static Map getMap(){
  return toSearch;                                                            //RETURN STATIC MAP.
}

private static Object getKey(RemoteShell shell){
  return getKey(shell.getAddress(),shell.getPort());
}

private static Object getKey(String address,int port){
  return address+":"+port;
}

private static IPingSettings settings(){
  return PingerFactory.getPingSettings();                                     //RETURN PING SETTINGS OBJECT.
}

private static boolean mustGarbage(CachedPing cachePing,long currentTime){
  if(cachePing==null) return true;                                      //RETURN TRUE IF NULL.
  else if(cachePing.isTesting()==true) return false;                    //PING IN TEST MODE MUST NOT BE DELETED.
  // Entries unused for over 20 minutes are removed; entries under test are kept so waiting threads
  // still find them.
  return (MathUtils.abs(cachePing.getTime()-currentTime))>REMOVE_ENTRY; //RETURN COMPARISON RESULT.
}

/**
 * Caller must hold the map lock. Sweeps at most once per 5 minutes; the check is skipped in
 * between, but size is still refreshed.
 */
private static int garbage(Object exceptKey){                         //START DEFINE METHOD.
  int count=0;                                                        //INIT COUNTER.
  final long currentTime=System.currentTimeMillis();                  //GET CURRENT TIME.
  if(MathUtils.abs(lastGarbage-currentTime)>GARBAGE_TIME){            //CHECK IF GARBAGING MUST BE DONE...
    lastGarbage=currentTime;                                          //UPDATE LAST GARBAGE ATTEMPT TIME.
    // Iterates over a key array rather than the live map so entries can be removed during the
    // loop.
    final Object[] keys=MapUtils.getKeys(getMap());                   //GET KEYS ARRAY.
    for(int a=0;a<keys.length;a++){                                   //REPEAT KEYS...
      final Object key=keys[a];                                       //GET A-TH KEY.
      if(key.equals(exceptKey)==true) continue;                       //SKIP EXCEPT.
      if(mustGarbage((CachedPing)(getMap().get(key)),currentTime)==true){  //GET CHACHED PING AND CHECK.
        getMap().remove(key);                                         //IF MUST, REMOVE ENTRY.
        count++;                                                      //UPDATE DELETED COUNTER.
      }                                                               //:~)
    }                                                                 //END REPEAT KEYS...
    if(Logger.isEnabled()==true) Logger.pingReport("GARBAGED "+count+" OF "+keys.length+" ENTRIES.");
  }                                                                   //:~)
  size=getMap().size();                                               //UPDATE SIZE VALUE.
  return count;                                                       //RETURN DELETED ENTRIES COUNTER.
}                                                                     
}                                                                     //END CLASS.
