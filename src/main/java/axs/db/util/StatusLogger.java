/*
 * Writes a status report line for each bit change of a bean with a positive id. The supervisor id
 * comes from the field device, or otherwise from the network device bean.
 */
package axs.db.util;

import axs.db.types.AlarmUtils;
import axs.object.beans.BaseBean;
import axs.object.beans.FieldDeviceBean;
import axs.object.status.BaseStatusLogger;
import axs.util.logger.Logger;

public class StatusLogger extends BaseStatusLogger {	
	
	public void notifyChange(BaseBean bean, int index, short alarm, boolean emission) {
        // Null beans and ids of zero or less are reported as errors instead.
        if (bean != null && bean.getId()>0) {
			int supervisorId = 0;
        	// If the lookup fails, this is logged and the report still goes out with supervisor 0.
        	try {
				supervisorId = (bean instanceof FieldDeviceBean)
					? ((FieldDeviceBean) bean).getSupervisorId()
					: EventGenerator.getNetDeviceBean().getId();
			} catch (Throwable t) {
				if (Logger.isEnabled()) Logger.statusError("StatusLogger: Unable to find supervisorId.");
			}
			String msg = bean.getTag() + ": " + AlarmUtils.getEventString(alarm, emission);
			if (Logger.isEnabled()) Logger.statusReport(msg
					+ " (ALARM=" + alarm
					+ ",SUPERVISOR=" + supervisorId
					+ ")"
			);
		 } else {
			if (Logger.isEnabled()) Logger.statusError("STATUS_LOGGER: INVALID BEAN ERROR ON [" + AlarmUtils.getEventString(alarm, emission) + "]");
		}
	}
}
