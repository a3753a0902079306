/*
 * Supplies only message code 'Q' and inherits everything else from CmdTlaMsg.
 */
package axs.field.bridge.tla.protocol.messages;

public class SetOutOfOrderTlaMsg extends CmdTlaMsg {

	@Override
	public byte getCodeMessage() {

		return 'Q';
	}
}
