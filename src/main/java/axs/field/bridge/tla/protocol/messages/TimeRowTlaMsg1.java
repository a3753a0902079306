/*
 * Time-row block 1, whose eight rows are all default TimeRow objects.
 */
package axs.field.bridge.tla.protocol.messages;

public class TimeRowTlaMsg1 extends TimeRowsTlaMsg {

	@Override
	protected int getBlock() {

		return 1;
	}
}
