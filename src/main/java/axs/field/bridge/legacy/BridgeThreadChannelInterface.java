/*
 * Bridge thread exposing its channel plus suspend time and loop settings.
 */
package axs.field.bridge.legacy;

import axs.field.protocol.channel.Channel;

public interface BridgeThreadChannelInterface extends BridgeThreadInterface {

  int getSuspendTime();
  int getSuspendLoops();
  public Channel getChannel();
}
