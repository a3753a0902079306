/*
 * Handles command 1 for inputs. It notifies a cleared partial-disable status if enabled, sends a
 * cleared command 1 status on a clear, resets the input's alarm flags, and then sends command 1
 * again as set when the message sets it. Returns true once applied.
 */
package axs.field.bridge.security;

import axs.interfaces.Debugger;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.setter.InputStatusSetter;
import axs.object.beans.AxsBean;
import axs.object.beans.BeanConstants;
import axs.util.ProxyDebugger;

public class InputDisabledLogic extends ProxyDebugger implements StatusChangeTrapper {

	/**
	 * Chosen at construction, true by default; when false, the partial-disable status is left
	 * untouched.
	 */
	final boolean setPartialDisable;

	public InputDisabledLogic(Debugger debugger) {
		this(debugger, true);
	}

	public InputDisabledLogic(Debugger debugger, boolean setPartialDisable) {
		super(debugger);
		this.setPartialDisable = setPartialDisable;
	}

	@Override
	public boolean trapStatusChange(final byte command, final EventMessage message, final BaseRemote r) {

		try {
/** DISABLED **/
			if (command != 1) {
				return false;
			}
			// check Input:
			final AxsBean b = r.getAxsBean();
			if (b.getType() != BeanConstants.TYPE_INPUT) {
				return false;
			}
			// -> Debug
			if (message.value) {
				error(r.getTag() + " NOTIFY DISABLED.");
			}
			else {
				error(r.getTag() + " NOTIFY NORMALITY.");
			}
/** FORWARD PARTIAL DISABLE INPUT NORMALITY **/
			if (setPartialDisable) {
				// force normality:
				r.notifyStatusChange((byte) 4, false, (short) 65);
			}
			else {
				error("PARTIAL DISABLE SETTING WAS NOT CHANGED.");
			}
/** FORWARD DISABLE INPUT NORMALITY for all other types **/
			if (!message.value) {
				// force normality:
				r.notifyStatusChange((byte) 1, false, (short) 57);
			}

			// -> Input:
			final InputStatusSetter in = (InputStatusSetter) r;
			// Runs for both values, so the input always ends with all five flags false.
			in.setShortCutAlarm(false); // 07
			in.setTamperAlarm(false); // 06
			in.setCutAlarm(false); // 08
			in.setPreAlarm(false); // 11
			in.setAlarm(false); // "reset propagator case"!!!

			// Sent last, so the flag resets above do not follow the new status.
			if (message.value) {
				// active it:
				r.notifyStatusChange((byte) 1, true, (short) 57);
			}

			return true;
		}
		catch (Throwable e) {
			error(e);
		}
		return false;
	}

}
