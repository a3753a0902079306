/*
 * Gives static access to the connector's tuning values. Each getter reads a named key from tmc()
 * and passes a default to get. Some getters clamp the result: the sleep values never drop below 0
 * and the queue length never drops below 1. Some defaults depend on other state, such as the
 * packet delay on SysUtils.isAxsHardware() and the garbage timeout on the polling time.
 */
package axs.field.bridge.tmc.connector;

import axs.util.SysUtils;
import axs.util.properties.BaseSettings;
import axs.util.properties.IObfuscatedProperties;
import axs.util.properties.IProperties;

public class TmcSettings extends BaseSettings
{
  /**
   * The source is chosen on every call: defaultProperties() when it is non-null, otherwise the
   * TmcProperties singleton. A later non-null default therefore takes over from then on.
   */
  private static IProperties tmc()
  {
    final IObfuscatedProperties obfuscated = defaultProperties();
    return obfuscated != null ? obfuscated : TmcProperties.getInstance();
  }

  public static int getNodeServerPacketDelay()
  {
    // The default is 100 when SysUtils.isAxsHardware() is true, otherwise 50.
    return tmc().get("tmc.udp.server.packet.delay",SysUtils.isAxsHardware() ? 100 : 50);
  }
  public static boolean isNodeServerDoubleQueue()
  {
    return tmc().get("tmc.udp.server.queue.double",false);
  }
  public static String getNodeServerHost() 
  {
    return tmc().get("tmc.udp.server.host","");
  }

  /**
   * The caller supplies the default port.
   */
  public static int getNodeServerPort(final int port)
  {
    return tmc().get("tmc.udp.server.port",port);
  }

  public static int getNodeClientPort()
  {
    return tmc().get("tmc.udp.client.port",8499);
  }

  public static int getNodeServerMaxConnections()
  {
    return tmc().get("tmc.udp.server.max.connections",200);
  }

  public static int getNodeServerTimeout()
  {
    return tmc().get("tmc.udp.server.max.timeout",10);
  }

  public static int getNodeServerSleepValue()
  {
    final int value = tmc().get("tmc.udp.server.sleep.value",100);
    // Negative values are raised to 0, so -5 gives 0.
    return value < 0 ? 0 : value;
  }
  
  public static int getNodeServerSleepLoops()
  {
    final int value = tmc().get("tmc.udp.server.sleep.loops",10);
    return value < 0 ? 0 : value;
  }
  
  public static int getNodeServerMaxQueueLength()
  {
    final int value = tmc().get("tmc.udp.server.max.queue.length",100);
    // Zero or negative values become 1, so a queue length of at least one is always returned.
    return value < 1 ? 1 : value;
  }

  public static int getConnectionMaxCommands()
  {
    return tmc().get("tmc.udp.server.max.commands",100);
  }

  public static int getMessageTimeout(final boolean message)
  {
    // With message true the key is "tmc.message.timeout.expired" with default 5000; with false it
    // is "tmc.message.timeout" with default 1000.
    String s = "tmc.message.timeout";
    if (message)
    {
      s += ".expired";
    }
    return tmc().get(s,message ? 5000 : 1000);
  }

  public static boolean isMessageTimeoutIncremental()
  {
    return tmc().get("tmc.message.timeout.incremental",false);
  }

  public static int getMessageRetries()
  {
    return tmc().get("tmc.message.retries",10);
  }

  public static int getTerminalStatePollingTime()
  {
    return tmc().get("tmc.state.polling.time",15000);
  }
  public static boolean isTerminalStatePollingEnabled()
  {
    return tmc().get("tmc.state.polling.enabled",true);
  }
  public static int getTerminalStateRetries()
  {
    return tmc().get("tmc.state.polling.retries",0);
  }
  
  /**
   * The caller supplies the default, so the same key can answer differently at different call
   * sites.
   */
  public static boolean isCreateConnectionOnUdpRequest(final boolean on)
  {
    return tmc().get("tmc.create.connection.on.udp.request",on);
  }
  public static boolean isUseNioLibrary() {return tmc().get("tmc.udp.use.nio.library",true);}
  public static int getUdpSendRetries() {return tmc().get("tmc.udp.send.retries",5);}
  public static int getUdpSendTimeout() {return tmc().get("tmc.udp.send.timeout",1);}

  /**
   * The default follows the polling time: with 15000 it is 30000, and changing
   * tmc.state.polling.time changes this default too.
   */
  public static int getGarbageTimeout() {return tmc().get("tmc.socket.garbage.timeout",2 * getTerminalStatePollingTime());}
  public static int getGarbageRetries() {return tmc().get("tmc.socket.garbage.retries",3);}
  
  public static String getCharset() 
  {
    return tmc().get("tmc.charset.name","ISO-8859-1");
  }
  public static int getBufferChars() {return tmc().get("tmc.buffer.chars",4096);}
  public static int getBufferQueue() {return tmc().get("tmc.buffer.queue",4096);}
  /**
   * This default is 0, while the send variant below defaults to 50.
   */
  public static int getBufferFullPercentageOnReply() {return tmc().get("tmc.buffer.full.percentage.on.reply",0);}
  public static int getBufferFullPercentageOnSend() {return tmc().get("tmc.buffer.full.percentage.on.send",50);}
  public static boolean isBufferWaitOnReply() {return tmc().get("tmc.buffer.wait.on.reply",true);}
  public static boolean isBufferWaitOnSend() {return tmc().get("tmc.buffer.wait.on.send",false);}
  
  public static boolean isConnectionStrictMatch()
  {
    return tmc().get("tmc.connection.strict.match",false);
  }
  
  /**
   * Whether a newly added connection is initialised; off by default.
   */
  public static boolean isConnectionInit()
  {
    return tmc().get("tmc.connection.init",false);
  }
  
  public static boolean isConnectionMasterForced() {return tmc().get("tmc.connection.master.forced",false);}
  
  public static boolean isDynamicClientPort() {return tmc().get("tmc.udp.client.port.dynamic",true);}
  public static int getAddressReplyOnCommand() {return tmc().get("tmc.reply.address.on.command",1);}
  /*
   * Whether the resolver entries are removed on close.
   */
  public static boolean isRemoveResolverEntryOnClose() {return tmc().get("tmc.resolver.remove.entry.on.close",true);}
  public static boolean isShowPacketTiming() {return tmc().get("tmc.udp.show.packet.timing",false);}
  public static boolean isDiscoveryEnabled() {return tmc().get("tmc.udp.discovery.enabled",true);}
  /**
   * The time between discoveries / cache refreshes
   */
  public static int getDiscoveryMaxRefresh() {return tmc().get("tmc.udp.discovery.max.refresh",60 * 1000);}
  public static boolean isDiscoveryExtended() {return tmc().get("tmc.udp.discovery.extended",false);}
  /**
   * The time to keep an entry in the cache when it has not been discovered
   */
  public static int getAddressCacheTimeout() {return tmc().get("tmc.address.cache.timeout",5 * 60 * 1000);}
}
