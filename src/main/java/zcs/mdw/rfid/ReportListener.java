/*
 * Tag listener that also receives the outcomes of access operations.
 */
package zcs.mdw.rfid;

import zcs.mdw.RfidTagListener;

public interface ReportListener extends RfidTagListener {

	abstract void accessReported(AccessResult result);
}
