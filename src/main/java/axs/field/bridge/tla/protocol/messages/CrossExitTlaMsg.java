/*
 * Gate message with command code 'B'.
 */
package axs.field.bridge.tla.protocol.messages;

public class CrossExitTlaMsg extends GateTlaMsg {
	
	@Override
	protected byte getCommandCode() {
		return 'B';
	};
	
}; // class
