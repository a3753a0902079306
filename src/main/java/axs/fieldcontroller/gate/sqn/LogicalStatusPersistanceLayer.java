/*
 * Decides which gate status changes are persisted: a change is kept only when the bean already
 * holds a status object and the new code is in a fixed list.
 */
package axs.fieldcontroller.gate.sqn;

import axs.db.util.StatusPersistanceLayer;
import axs.object.beans.BaseBean;

public class LogicalStatusPersistanceLayer extends StatusPersistanceLayer {
    @Override
    public boolean mustDiscardThisStatusChange(BaseBean bean, int newStatus, boolean isAlarm) {
        Object status = bean.getStatus();
        if (status == null)
            return true;

        // For example, 6 is saved while 8 or 12 is dropped.
        switch (newStatus) {
            //Statuses to be saved from GateStatus
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
            case 11:
            case 13:
                return false;

            //Any other status is discarded
            default:
                return true;
        }

    }
}
