/*
 * Callbacks told whether opening a channel succeeded or failed.
 */
package axs.field.protocol.channel;

public interface ChannelHandler {
public void onOpenSuccess(Channel channel);
public void onOpenError(Channel channel);
}
