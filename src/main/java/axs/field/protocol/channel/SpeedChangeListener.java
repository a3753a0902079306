/*
 * Callback receiving a channel's id and its new serial speed.
 */
package axs.field.protocol.channel;

public interface SpeedChangeListener 
{
	void onSpeedChange(int channelId, int newSpeed);
}
