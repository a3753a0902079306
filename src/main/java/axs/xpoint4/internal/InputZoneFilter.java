/*
 * Accepts a zone record only when it is enabled, has an input-managing typology, is bound to a
 * nonzero net device, and passes check. Subclasses narrow the filter by overriding check.
 */
package axs.xpoint4.internal;

import axs.db.Zone;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.object.beans.ZoneBean;

class InputZoneFilter implements MapRecordFilter {

	private static final long serialVersionUID = 1L;

	@Override
	public final boolean filter(MapRecord record) {
		final ZoneBean bean = ((Zone) record).getBean();
		return bean.isEnabled() && isTypologyManageInput(bean) && bean.getNetDeviceId() != 0 && check(bean);
	}

	// zone typologies 2 and 3 manage inputs
	private static boolean isTypologyManageInput(ZoneBean zone) {
		return zone.getTypology() == ZoneBean.TYPO_INPUT || zone.getTypology() == ZoneBean.TYPO_SEC;
	}

	/**
	 * Evaluated last, only after the other conditions pass; by default it accepts every zone.
	 */
	protected boolean check(ZoneBean zone) {
		return true;
	}

}
