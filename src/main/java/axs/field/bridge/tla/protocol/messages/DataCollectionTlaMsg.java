/*
 * Abstract command base that fixes message code 'G' and leaves getCommandCode to subclasses.
 */
package axs.field.bridge.tla.protocol.messages;

public abstract class DataCollectionTlaMsg extends GenericCmdTlaMsg {

	@Override
	public byte getCodeMessage() {
		return 'G';
	};

}; // class
