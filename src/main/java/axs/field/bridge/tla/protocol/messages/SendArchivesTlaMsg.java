/*
 * Archive-sending commands share message code 'N', and each subclass supplies its command byte.
 */
package axs.field.bridge.tla.protocol.messages;

public abstract class SendArchivesTlaMsg extends GenericCmdTlaMsg {

	@Override
	public byte getCodeMessage() {

		return 'N';
	}
}
