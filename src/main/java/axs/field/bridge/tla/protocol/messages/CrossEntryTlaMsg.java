/*
 * Gate message with command code 'A'.
 */
package axs.field.bridge.tla.protocol.messages;

public class CrossEntryTlaMsg extends GateTlaMsg {
	
	@Override
	protected byte getCommandCode() {
		return 'A';
	};
	
}
