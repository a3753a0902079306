/*
 * Supplies command byte 'B' to the inherited DataCollectionTlaMsg encoding.
 */
package axs.field.bridge.tla.protocol.messages;

public class StartDataCollectionTlaMsg extends DataCollectionTlaMsg {

	@Override
	protected byte getCommandCode() {

		return 'B';
	}
}
