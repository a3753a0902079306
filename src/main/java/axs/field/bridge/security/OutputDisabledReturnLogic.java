/*
 * When command 1 arrives with a false value for an output, clears the output's activated flag.
 * Returns true only in that case.
 */
package axs.field.bridge.security;

import axs.interfaces.Debugger;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.setter.IOSetter;
import axs.object.beans.AxsBean;
import axs.object.beans.BeanConstants;
import axs.util.ProxyDebugger;

public class OutputDisabledReturnLogic extends ProxyDebugger implements StatusChangeTrapper {

	public OutputDisabledReturnLogic(Debugger debugger) {
		super(debugger);
	}

	@Override
	public boolean trapStatusChange(final byte command, final EventMessage message, final BaseRemote r) {
		try {
/** DISABLED **/
			if (command != 1) {
				return false;
			}
			// check Output:
			final AxsBean b = r.getAxsBean();
			if (b.getType() != BeanConstants.TYPE_OUTPUT) {
				return false;
			}
			// A set changes nothing and reports nothing trapped.
			if (message.value) {
				return false; // disabled
			}
			// -> Debug
			error(r.getTag() + " NOTIFY OUTPUT NORMALITY.");
			// -> Output:
			final IOSetter out = (IOSetter) r;
			// Only the activated flag is touched; the output's alarm flags are kept.
			out.setOutputActivated(false);
						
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
