/*
 * Handles command 4 for inputs. A clear sends the cleared status first, then the prealarm and
 * alarm flags are reset. A set sends the set status only after that reset. Returns true once
 * applied and false for other commands, non-inputs or on an exception.
 */
package axs.field.bridge.security;

import axs.interfaces.Debugger;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.setter.InputStatusSetter;
import axs.object.beans.AxsBean;
import axs.object.beans.BeanConstants;
import axs.util.ProxyDebugger;

public class InputPartialDisabledLogic extends ProxyDebugger implements StatusChangeTrapper {

	public InputPartialDisabledLogic(Debugger debugger) {
		super(debugger);
	}

	@Override
	public boolean trapStatusChange(final byte command, final EventMessage message, final BaseRemote r) {

		try {
/** PARTIAL DISABLED **/
			if (command != 4) {
				return false;
			}
			// check Input:
			final AxsBean b = r.getAxsBean();
			if (b.getType() != BeanConstants.TYPE_INPUT) {
				return false;
			}
			// -> Debug
			if (message.value) {
				error(r.getTag() + " NOTIFY PARTIAL DISABLE EMISSION.");
			}
			else {
				error(r.getTag() + " NOTIFY RETURN FROM PARTIAL DISABLE.");
			}
/** FORWARD PARTIAL DISABLE INPUT NORMALITY **/
			if (!message.value) {
				// force normality:
				r.notifyStatusChange((byte) 4, false, (short) 65);
			}
			// -> Input:
			final InputStatusSetter in = (InputStatusSetter) r;
			// Only these two flags are reset; shortcut, tamper and cut flags are kept.
			in.setPreAlarm(false); // 11
			in.setAlarm(false); // "reset propagator case"!!!
			
			// Sent after the reset so the new status is the last one applied.
			if (message.value) {
				// active it:
				r.notifyStatusChange((byte) 4, true, (short) 65);
			}

			return true;
		}
		catch (Throwable e) {
			error(e);
		}
		return false;
	}

}
