/*
 * Outcome of a kill operation, carrying AccessResult's EPC, flag and message unchanged.
 */
package zcs.mdw.rfid;

public class KillResult extends AccessResult {

	public KillResult(String targetEpc, boolean ok, String msg) {
		super(targetEpc, ok, msg);
	}	

}
