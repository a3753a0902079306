/*
 * Contract for sending configuration to a device one message at a time and for restarting that
 * sequence.
 */
package axs.field.bridge.legacy;

public interface ConfigurationHandler {

	public boolean sendNextConfigurationMessage();

	public void resetConfiguration();
}
