/*
 * Outcome of a write operation, passing the EPC, flag and message to AccessResult.
 */
package zcs.mdw.rfid;

public class WriteResult extends AccessResult {

	public WriteResult(String targetEpc, boolean ok, String msg) {
		super(targetEpc, ok, msg);
	}
}
