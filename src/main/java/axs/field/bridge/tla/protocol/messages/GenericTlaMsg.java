/*
 * Base for TLA messages. createMessage stores the device bean and passes framing to
 * TlaUtils.getMessage. getBean returns null until createMessage has run with a non-null bean, so
 * subclasses that read the bean or getPinCode depend on that order.
 */
package axs.field.bridge.tla.protocol.messages;

import axs.field.bridge.legacy.CachedLegacyMsg;
import axs.field.bridge.tla.protocol.TlaUtils;
import axs.object.beans.LegacyDeviceBean;
import axs.object.beans.TlaDeviceBean;
import axs.util.ByteStore;

public abstract class GenericTlaMsg extends CachedLegacyMsg {
	
	private LegacyDeviceBean bean = null;

	public final LegacyDeviceBean getBean() {
		
		return bean;
	}

	@Override
	protected ByteStore createMessage(LegacyDeviceBean b, boolean external) {
		
		// A null bean returns no message and leaves any previously stored bean in place.
		if (b == null) {
			return null;
		}
		bean = b;
		return TlaUtils.getMessage(b, this, external);
	}

	@Override
	public int getMinLenght() {

		return 4;
	}
	
	protected String getPinCode() {
		
		return TlaDeviceBean.getPinCode(getBean().getPinCode(), false);
	}
}
