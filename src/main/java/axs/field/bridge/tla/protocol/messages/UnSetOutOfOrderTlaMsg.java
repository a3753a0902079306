/*
 * Supplies only message code 'S' and inherits everything else from CmdTlaMsg.
 */
package axs.field.bridge.tla.protocol.messages;

public class UnSetOutOfOrderTlaMsg extends CmdTlaMsg {

	@Override
	public byte getCodeMessage() {

		return 'S';
	}
}
