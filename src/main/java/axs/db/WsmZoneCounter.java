/*
 * WsmZoneCounter record wraps a WsmZoneCounterBean and has no object state; the first two
 * constructors use a new bean when none is given.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.types.ObjectState;
import axs.object.beans.AxsBean;
import axs.object.beans.WsmZoneCounterBean;

public class WsmZoneCounter extends AxsObject {

	public WsmZoneCounter() {
		this(null);
	}

	public WsmZoneCounter(WsmZoneCounterBean bean) {
		super((bean == null) ? new WsmZoneCounterBean() : bean, null);
	}

	public WsmZoneCounter(AxsBean axsbean, ObjectState objectState) {
		super(axsbean, objectState);
	}

	@Override
	public int getTableCode() {
		return 68;
	}

	@Override
	public String getVersion() {
		return "2.0";
	}
}
