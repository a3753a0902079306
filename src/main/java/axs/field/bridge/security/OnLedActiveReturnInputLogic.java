/*
 * When command 14 arrives with a false value for an input, clears every listed status flag on that
 * input, the alarm flag included.
 */
package axs.field.bridge.security;

import axs.interfaces.remote.BaseRemote;
import axs.interfaces.setter.InputStatusSetter;
import axs.object.beans.AxsBean;
import axs.object.beans.BeanConstants;
import axs.util.ProxyDebugger;

public class OnLedActiveReturnInputLogic extends ProxyDebugger implements StatusChangeTrapper {

	public OnLedActiveReturnInputLogic(SEC sec) {
		super(sec);
	}

	@Override
	public boolean trapStatusChange(final byte command, final EventMessage message, final BaseRemote r) {
		try {
/** LED ACTIVE **/
			if (command != 14) {
				return false;
			}
			// check Input:
			final AxsBean b = r.getAxsBean();
			// A set, or any bean that is not an input, makes no change.
			if (message.value || (b.getType() != BeanConstants.TYPE_INPUT)) {
				return false;
			}
			// -> Debug
			error(b.getTag() + " UNSETTING COMPLETE LED ACTIVE.");

			// set false all input notifications:
			final InputStatusSetter in = (InputStatusSetter) r;
			in.setSensorAutoExcluded(false);
			in.setPartialDisable(false);
			in.setShortCutAlarm(false); // 07
			in.setTamperAlarm(false); // 06
			in.setLedActive(false);
			in.setCutAlarm(false); // 08
			in.setDisabled(false);
			in.setPreAlarm(false); // 11
			in.setUnknown(false);
			in.setAlarm(false); // "reset propagator case"!!!

			// Returns false even after clearing, so a LogicArray does not count this as trapped.
			return false;
		}
		catch (Throwable e) {
			error(e);
		}
		return false;
	}
}
