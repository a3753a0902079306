/*
 * Time-row block 0, whose first row defaults to 06:00–21:00.
 */
package axs.field.bridge.tla.protocol.messages;

public class TimeRowTlaMsg0 extends TimeRowsTlaMsg {

	@Override
	protected int getBlock() {

		return 0;
	}
}
