/*
 * Clears an input's LED-active flag when command 5 arrives with a false value.
 */
package axs.field.bridge.security;

import axs.interfaces.remote.BaseRemote;
import axs.interfaces.setter.InputStatusSetter;
import axs.object.beans.AxsBean;
import axs.object.beans.BeanConstants;
import axs.util.ProxyDebugger;

public class OnAlarmReturnSetLedActiveInputLogic extends ProxyDebugger implements StatusChangeTrapper {

	public OnAlarmReturnSetLedActiveInputLogic(SEC sec) {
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
			// A set, or any bean that is not an input, is ignored.
			if (message.value || (b.getType() != BeanConstants.TYPE_INPUT)) {
				return false;
			}
			// -> Debug
			error(b.getTag() + " UNSETTING COMPLETE ALARM.");

			// set false:
			final InputStatusSetter in = (InputStatusSetter) r;
			in.setLedActive(false);

			// Returns false even after clearing, so a LogicArray result does not count it.
			return false;
		}
		catch (Throwable e) {
			error(e);
		}
		return false;
	}
}
