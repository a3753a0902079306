/*
 * Archive-sending command 'N' whose command byte is 'B'.
 */
package axs.field.bridge.tla.protocol.messages;

public class StopSendArchivesTlaMsg extends SendArchivesTlaMsg {

	@Override
	protected byte getCommandCode() {

		return 'B';
	}
}
