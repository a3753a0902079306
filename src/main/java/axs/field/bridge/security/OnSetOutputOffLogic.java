/*
 * When command 15 arrives with a false value for an output, clears the output's alarm,
 * maintenance, failure and unknown flags. Returns true only in that case.
 */
package axs.field.bridge.security;

import axs.interfaces.Debugger;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.setter.IOSetter;
import axs.object.beans.AxsBean;
import axs.object.beans.BeanConstants;
import axs.util.ProxyDebugger;

public class OnSetOutputOffLogic extends ProxyDebugger implements StatusChangeTrapper {

	public OnSetOutputOffLogic(Debugger debugger) {
		super(debugger);
	}

	@Override
	public boolean trapStatusChange(final byte command, final EventMessage message, final BaseRemote r) {
		try {
/** OUTPUT ACTIVATED **/
			if (command != 15) {
				return false;
			}
			// check Output:
			final AxsBean b = r.getAxsBean();
			// Only output beans continue; inputs are left unchanged.
			if (b.getType() != BeanConstants.TYPE_OUTPUT) {
				return false;
			}
			// A set leaves all flags as they are and reports nothing trapped.
			if (message.value) {
				return false; // activated
			}
			// -> Debug
			error(r.getTag() + " NOTIFY OUTPUT NORMALITY ON OUTPUT OFF.");
			// -> Output:
			final IOSetter out = (IOSetter) r;
			// All seven flags are cleared whatever their current values.
			out.setShortCutAlarm(false);
			out.setMemoryAlarm(false);
			out.setMaintenance(false);
			out.setTamperAlarm(false);
			out.setCutAlarm(false);
			out.setFailure(false);
			out.setUnknown(false);
			
/**
 * END TRAP: Alarm applied!
 */
			return true;
		}
		catch (Throwable e) {
			error(e);
		}
		return false;
	}
}
