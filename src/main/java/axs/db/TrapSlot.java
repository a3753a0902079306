/*
 * A queue slot whose constructor passes 44 to QueueSlot.
 */
package axs.db;

public class TrapSlot extends QueueSlot {
	public TrapSlot(){
		super(44);
	}
}
