/*
 * Supplies only message code 'T' and inherits everything else from CmdTlaMsg.
 */
package axs.field.bridge.tla.protocol.messages;

public class NormalityTlaMsg extends CmdTlaMsg {

	@Override
	public byte getCodeMessage() {

		return 'T';
	}
}
