/*
 * Gate command that sends command byte 'D' under message code 'Y'.
 */
package axs.field.bridge.tla.protocol.messages;

public class DisableTlaMsg extends GateTlaMsg {

	@Override
	protected byte getCommandCode() {

		return 'D';
	}
}
