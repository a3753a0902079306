/*
 * Supplies command byte 'A' to the inherited DataCollectionTlaMsg encoding.
 */
package axs.field.bridge.tla.protocol.messages;

public class StopDataCollectionTlaMsg extends DataCollectionTlaMsg {

	@Override
	protected byte getCommandCode() {

		return 'A';
	}
}
