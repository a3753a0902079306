/*
 * Gate commands share message code 'Y', and each subclass supplies its command byte.
 */
package axs.field.bridge.tla.protocol.messages;

public abstract class GateTlaMsg extends GenericCmdTlaMsg {

	@Override
	public byte getCodeMessage() {

		return 'Y';
	}
}
