/*
 * Command that tells the unit its master address, built from trax.getMasterIp() by
 * Protocol.getMasterCommand. No reply is expected. It counts as a command and is not ignorable.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.connector.protocol.Protocol;

import java.net.UnknownHostException;

public class SetMaster extends SimpleCommand {
	/**
	 * The constructor fails with UnknownHostException when the master address cannot be resolved.
	 */
	public SetMaster(final Trax trax) throws UnknownHostException {
		super(trax, Protocol.getMasterCommand(trax.getMasterIp()), null, true, false);
	}
}
