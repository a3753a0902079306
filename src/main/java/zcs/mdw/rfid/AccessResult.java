/*
 * Immutable outcome of a tag access operation: the targeted EPC, a success flag and a message. The
 * write and kill result types extend it.
 */
package zcs.mdw.rfid;

public abstract class AccessResult {

	protected final String targetEpc;
	
	protected final boolean ok;
	
	protected final String msg;
	
	public AccessResult(String targetEpc, boolean ok, String msg) {
		super();
		this.targetEpc = targetEpc;
		this.ok = ok;
		this.msg = msg;
	}

	public String getTargetEpc() {
		return targetEpc;
	}

	public boolean isOk() {
		return ok;
	}

	public String getMessage() {
		return msg;
	}	
	
}
