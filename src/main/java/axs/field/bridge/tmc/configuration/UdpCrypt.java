/*
 * A single command whose text Protocol builds from the password and the crypt mode, with null
 * passed as the expected reply.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.ProtocolParser;
import axs.field.bridge.tmc.connector.protocol.Protocol;

public class UdpCrypt extends TraxCommand {

	public UdpCrypt(ProtocolParser parser, String password, int cryptMode) {
		super(parser, Protocol.getUdpCrypt(password, cryptMode), (String)null, true, false);
	}
}
