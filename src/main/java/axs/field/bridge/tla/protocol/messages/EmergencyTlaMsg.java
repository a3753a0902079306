/*
 * Gate command that sends command byte 'C' under message code 'Y'.
 */
package axs.field.bridge.tla.protocol.messages;

public class EmergencyTlaMsg extends GateTlaMsg {

	@Override
	protected byte getCommandCode() {

		return 'C';
	}
}
