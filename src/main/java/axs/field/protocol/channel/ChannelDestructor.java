/*
 * Shuts down all factory channels, but only while ChannelFactory has flagged some as created.
 */
package axs.field.protocol.channel;

public class ChannelDestructor {
  protected static volatile boolean inited=false;

  public static void shutdown() {
    if(inited) {
      ChannelFactory.shutdown();
    }
  }
  
}
