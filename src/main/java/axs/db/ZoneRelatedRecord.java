/*
 * Base class for records whose bean implements IZoneRelated. The zone queries cast the bean and
 * forward the call to it, so a bean without IZoneRelated throws ClassCastException. zoneIds is
 * hidden in addition to the inherited invisible properties.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.types.ObjectState;
import axs.interfaces.db.IZoneRelated;
import axs.object.beans.AxsBean;
import axs.util.TextUtils;

public abstract class ZoneRelatedRecord extends AxsObject implements IZoneRelated {

	public ZoneRelatedRecord(AxsBean bean, ObjectState state) {
		super(bean, state);
	}

	@Override
	public boolean isInZone(int zoneId) {
		return ((IZoneRelated) getAxsBean()).isInZone(zoneId);
	}

	@Override
	public int[] getZoneIds() {
		return ((IZoneRelated)getAxsBean()).getZoneIds();
	}

	@Override
	public boolean isValidZoneId() {
		return ((IZoneRelated)getAxsBean()).isValidZoneId();
	}

	@Override
	public String[] getInvisibleProperties() {
		String[] parts = {
				"zoneIds"
		};
		return TextUtils.merge(super.getInvisibleProperties(), parts);
	}
}
