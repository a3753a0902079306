/*
 * Archive-sending command 'N' whose command byte is 'A'.
 */
package axs.field.bridge.tla.protocol.messages;

public class StartSendArchivesTlaMsg extends SendArchivesTlaMsg {

	@Override
	protected byte getCommandCode() {

		return 'A';
	}
}
