/*
 * On command 5 for an input, clears the prealarm flag whether the message sets or clears.
 */
package axs.field.bridge.security;

import axs.interfaces.remote.BaseRemote;
import axs.interfaces.setter.InputStatusSetter;
import axs.object.beans.AxsBean;
import axs.object.beans.BeanConstants;
import axs.util.ProxyDebugger;

public class PrealarmInputLogic extends ProxyDebugger implements StatusChangeTrapper {

	public PrealarmInputLogic(SEC sec) {
		super(sec);
	}

	@Override
	public boolean trapStatusChange(final byte command, final EventMessage message, final BaseRemote r) {
		try {
/** ALARM **/
			if (command != 5) {
				return false;
			}
			// check Input:
			final AxsBean b = r.getAxsBean();
			if (b.getType() != BeanConstants.TYPE_INPUT) {
				return false;
			}
			// -> Debug
			error(b.getTag() + " UNSETTING PREALARM.");
			// -> Input:
			final InputStatusSetter in = (InputStatusSetter) r;
			in.setPreAlarm(false); // 11
			// Returns false after clearing, so a LogicArray does not count this trapper.
			return false;
		}
		catch (Throwable e) {
			error(e);
		}
		return false;
	}
}
