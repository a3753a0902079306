/*
 * Supplies the settings needed to open and address a device channel: id, speed, one-byte address
 * and properties.
 */
package axs.field.bridge.legacy;

import axs.util.properties.Properties;

public interface ChannelInformationHandler extends BaseInformationHandler {

	public int getChannelId();

	public int getChannelSpeed();

	public byte getAddress();

	public Properties getChannelProperties();
}
