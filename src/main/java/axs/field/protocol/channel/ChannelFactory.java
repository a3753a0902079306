/*
 * Keeps one Channel per port number, created lazily from the port's Serial.channel.type property
 * and cached in a map guarded by its own monitor. ChannelDestructor.inited is kept in step with
 * whether any channel exists. Callers get channels through getInitedChannel, which runs init on
 * first use, and the bulk queries work on a snapshot of the cache. reset runs the channel's reset
 * through DelayedMethod under a configurable wait.
 */
package axs.field.protocol.channel;

import axs.Version;
import axs.interfaces.ChannelConstants;
import axs.util.MainLib;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.logger.Logger;
import axs.util.properties.SerialProperties;
import axs.util.thread.DelayedMethod;
import axs.util.time.TimeException;

import java.util.Map;
import java.util.TreeMap;

public class ChannelFactory {
  /** -1 */  private final static int NULL_CHANNEL = -1;
  /** 0 */  private final static int IBM_SERIAL = 0;
  /** 1 */  private final static int RXTX_SERIAL = 1;
  /** 2 */  private final static int IO_SERIAL = 2;
  /** 3 */  private final static int FILE_SERIAL = 3;
  /** 4 */  private final static int SOCKET = 4;
  /** 6 */  private final static int TEXT_FILE = 6;
  /** 8 */  private final static int PURE_SERIAL = 8;
  
  /**
   * Used when the port's properties give no channel type: RXTX on Linux, IBM elsewhere.
   */
  private final static int DEFAULT_CHANNEL = SysUtils.isLinux()?RXTX_SERIAL:IBM_SERIAL;
  
  /**
   * Maps port number to Channel. As a TreeMap, its snapshots list channels by ascending port,
   * which fixes the order of the getSpeeds and getReport output.
   */
  private static final Map map=new TreeMap(); 
  
  private static final int WAIT_FOR_RESET=20000;
  
  /**
   * Creates at most one channel per port and returns the cached one afterwards. The lock is
   * reentrant, so callers already holding map may call this. When creation fails, the fallback
   * NullChannel is what gets cached for that port.
   */
  private static Channel getInstance(int port) {
    Integer i=new Integer(port);
    synchronized (map) {
      if(!map.containsKey(i)) {
        Channel channel=getChannelInstance(port);
        map.put(i,channel);
      }
      return (Channel)map.get(i);
    }
  }
  private static Channel getChannelInstance(int port) {
    try {
    // Set before construction, so ChannelDestructor still shuts down even when creation throws.
    ChannelDestructor.inited=true;
    SerialProperties pp=SerialProperties.getInstance(port);
    switch(pp.get("Serial.channel.type",DEFAULT_CHANNEL)) {
      case NULL_CHANNEL: return new NullChannel(port);      
      case IBM_SERIAL: return new IBMChannel(port);
      case IO_SERIAL: return new SerialIOChannel(port);
      case FILE_SERIAL: if(Version.isDevelopment()) return new SerialFileChannel(port);
      case SOCKET: return new SocketChannel(port);
      case TEXT_FILE: if(Version.isDevelopment()) return new TextFileChannel(port);
      case PURE_SERIAL: return new PureChannel(port);
      case RXTX_SERIAL:
      default: return new RxTxChannel(port);
    }
    } catch (Throwable t) {
      // Any throwable from reading properties or building the channel is logged and replaced by a
      // NullChannel built without the port number.
      Logger.printTrace(t);
      return new NullChannel();
    }
  }
  public static Channel getDefaultInitedChannel() {
    return getInitedChannel(0);
    }
  /**
   * Initialization runs under the map lock, so two threads asking for the same port cannot both
   * call init through here.
   */
  public static Channel getInitedChannel(int port) {
    synchronized (map) {
      Channel channel=getInstance(port);
      if(!channel.isInited()) channel.init();
      return channel;
      }
  }
  /**
   * Callers iterate this copy without the lock, so channels added or removed meanwhile are not
   * reflected.
   */
  private static Object[] getChannels() {
    synchronized (map) {
      return MapUtils.getValues(map);
    }
  }
  public static boolean mustReload() {
    Object[] channels=getChannels();
    for (int i = 0; i < channels.length; i++) {
      Channel channel=(Channel)channels[i];
      if(channel.getParameters().mustReload()) return true;
    }
    return false;
  }
  /**
   * Joins each channel's port speed in port order. For example, ports 0 and 1 at 9600 and 19200
   * give [9600,19200], and no channels give [].
   */
  public static String getSpeeds() {
    String ret="[";
    Object[] channels=getChannels();
    for (int i = 0; i < channels.length; i++) {
      Channel channel=(Channel)channels[i];
      if(i!=0) ret+=",";
      ret+=channel.getParameters().getPortSpeed();
      
    }
    ret+="]";
    return ret;
  }
  public static void reload() {
    Object[] channels=getChannels();
    for (int i = 0; i < channels.length; i++) {
      Channel channel=(Channel)channels[i];
      channel.reload();
    }
  }
  public static String getReport() {
    String ret="";
    Object[] channels=getChannels();
    for (int i = 0; i < channels.length; i++) {
      Channel channel=(Channel)channels[i];
      ret+=getReport(channel);
      ret+=TextUtils.getCRLF();
      ret+=TextUtils.getCRLF();
    }
    return ret;
  }
  public static String getReport(Channel channel) {
    if(channel==null) return "[null channel]";
    String resets=",reset:"+channel.getResetCounter();
    if(channel.getResetFailure()>0) resets+=",failures:"+channel.getResetFailure()+",success:"+channel.getResetSuccess();
    // Shows only a timestamp strictly greater than the other two. For example, lastReset 5, ko 3
    // and ok 5 match no branch, so no time is shown.
    if(channel.lastReset()>channel.lastResetKo()&&channel.lastReset()>channel.lastResetOk()) {
      resets+=",last reset:"+TextUtils.getDateTime(channel.lastReset());
    } else if(channel.lastResetKo()>channel.lastReset()&&channel.lastResetKo()>channel.lastResetOk()) {
      resets+=",last reset ko:"+TextUtils.getDateTime(channel.lastResetKo());
    } else if(channel.lastResetOk()>channel.lastReset()&&channel.lastResetOk()>channel.lastResetKo()) {
      resets+=",last reset ok:"+TextUtils.getDateTime(channel.lastResetOk());
    }
    String name="Channel#"+channel.getChannelId()+" "+getChannelTag(channel)+
        " type:"+channel.getChannelName()+
        "(inited:"+channel.isInited()+
        ",speed:"+channel.getSpeed()+
        ",interrupted:"+channel.isInterrupted()+
        ",flushed:"+channel.getFlushedBytes()+
        resets+
        ")"+TextUtils.getCRLF()+
        channel.toString()+TextUtils.getCRLF()+
        " "+channel.getParameters();
    return name;
  }
  
  public static String getChannelTag(Channel channel) {
    if(channel==null) return "[null]";
    int id = channel.getChannelId();
    if (id>=0 && id < ChannelConstants.NAMES.length) {
      return "["+ChannelConstants.NAMES[id]+"]";
    } else return "[INVALID:"+id+"]";
  }
  
  public static int getChanneIdFromSchedulerId(int schedid) {
    return schedid;
  }
  
  public static void shutdown(int port) {
    Integer i=new Integer(port);
    synchronized (map) {
      Channel channel=(Channel)map.get(i);
      if(channel!=null) {
        channel.shutdown();
        map.remove(i);
      }
      ChannelDestructor.inited=!map.isEmpty();
    }
  }
  /**
   * Each channel's shutdown failure is logged and skipped, so the remaining channels are still
   * shut down before the map is cleared.
   */
  public static void shutdown() {
    synchronized (map) {
      Object[] channels=getChannels();
      for (int i = 0; i < channels.length; i++) {
        try {
          Channel channel=(Channel)channels[i];
          channel.shutdown();
        } catch (Throwable t) {
          Logger.printTrace(t);
        }
      }
      map.clear();
      ChannelDestructor.inited=false;
    }
  }
  /**
   * Creates the channel if needed but does not init it, and waits up to Serial.reset.wait, which
   * defaults to WAIT_FOR_RESET. The map lock is held for the whole wait, so other factory calls
   * block meanwhile. A timeout logs, calls MainLib.shutdown and returns false; any other failure
   * only logs and returns false.
   */
  public static boolean reset(int port) {
    synchronized (map) {
    try {
      final Channel channel = getInstance(port);
      SerialProperties pp=SerialProperties.getInstance(port);
      return (Boolean) DelayedMethod.execute(new DelayedMethod() {
        @Override
        protected Object method() {
          return channel.reset();
        }
      },pp.get("Serial.reset.wait",WAIT_FOR_RESET));
    } catch (TimeException t) {
      Logger.printTrace(t);
      MainLib.shutdown();return false;
    } catch (Throwable t) {
      Logger.printTrace(t);
      return false;
    }
    }
  }
  /**
   * Creates the channel if missing, without init, and delegates to its check.
   */
  public static boolean check(int port) {
    synchronized (map) {
      return getInstance(port).check();
    }
  }

}
