/*
 * Callback contract that receives each reported EPC and the reason reading stopped, both tagged
 * with a request id.
 */
package com.fentavel.mdw.app.base;

public interface TagInventoryListener {

	void tagReported(String requestId, String epc);

	void reportStopped(String requestId, StopType reason);

	public static enum StopType {
		REQUEST, TIMEOUT, GPI
	}

}
