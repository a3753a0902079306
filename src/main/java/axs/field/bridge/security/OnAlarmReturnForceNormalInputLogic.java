/*
 * On a clear of command 5 for an input, builds a zone summarizer for the input's zone and calls
 * its set. It then clears every status listed in ZoneInputGenericLogic.PROPS, plus command 14, and
 * finally refreshes the summarizer in return-only mode.
 */
package axs.field.bridge.security;

import axs.interfaces.remote.BaseRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.BeanConstants;
import axs.object.beans.InputBean;
import axs.util.ProxyDebugger;

public class OnAlarmReturnForceNormalInputLogic extends ProxyDebugger implements StatusChangeTrapper {

	private final SEC sec;

	public OnAlarmReturnForceNormalInputLogic(SEC sec) {
		super(sec);
		this.sec = sec;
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
			// Only the clear of an input continues; a set or another bean type is left alone.
			if (message.value || (b.getType() != BeanConstants.TYPE_INPUT)) {
				return false;
			}
			// -> Debug
			error(b.getTag() + " UNSETTING COMPLETE ALARM.");
			// -> Input with computed alarm message:
			final InputBean bean = (InputBean) b;

			// summarize all inputs:
			final ZoneInputGenericLogic.Summarizer summarizer = new ZoneInputGenericLogic.Summarizer(sec, bean.getZoneId(), false, false);

			// set all alarms:
			summarizer.set();

			// unset all:
			final ZoneInputGenericLogic.Props[] p = ZoneInputGenericLogic.PROPS;
			for (int i = 0; i < p.length; i++) {
				r.notifyStatusChange(p[i].inputStatusIndex, false, p[i].inputAlarmCode);
			}
			// Cleared after the PROPS statuses, before the summarizer is refreshed.
			r.notifyStatusChange((byte) 14, false, (short) 264);

			// run summarizer:
			summarizer.refresh(ZoneInputGenericLogic.Summarizer.Modes.RETURN_ONLY);

			// Always false even after acting, so a LogicArray never counts this trapper as the one
			// that trapped.
			return false;
		}
		catch (Throwable e) {
			error(e);
		}
		return false;
	}
}
