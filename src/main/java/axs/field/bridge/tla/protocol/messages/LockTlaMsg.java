/*
 * Supplies only message code 'R' and inherits everything else from CmdTlaMsg.
 */
package axs.field.bridge.tla.protocol.messages;

public class LockTlaMsg extends CmdTlaMsg {

	@Override
	public byte getCodeMessage() {

		return 'R';
	}
}
