/*
 * Zone record pairs a ZoneBean with ZoneState, and createNps makes a new state from a flag and
 * creation time. It adds no invisible or read-only property names of its own and reports a fixed
 * legacy record size.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.store.NonPersistentState;
import axs.db.types.ZoneState;
import axs.object.beans.ZoneBean;
import axs.util.TextUtils;

public class Zone extends AxsObject {

	static final long serialVersionUID = 6143861981432589341L;

	@Override
	public int getTableCode() {
		return 27;
	}

	@Override
	public String getVersion() {
		return "2.1";
	}

	public ZoneBean getBean() {
		return (ZoneBean) getAxsBean();
	}

	public Zone() {
		super(new ZoneBean(), new ZoneState());
	}

	@Override
	public NonPersistentState createNps(int flag, long creationTime) {
		return new ZoneState(flag, creationTime);
	}

	/**
	 * The cast relies on the object state being a ZoneState, as the constructor sets it.
	 */
	public ZoneState getState() {
		return (ZoneState) getObjectState();
	}

	@Override
	public String[] getInvisibleProperties() {
		String[] parts = {};
		return TextUtils.merge(super.getInvisibleProperties(), parts);
	}

	@Override
	public String[] getReadOnlyProperties() {
		String[] parts = {};
		return TextUtils.merge(super.getReadOnlyProperties(), parts);
	}

	@Override
	public int getLegacyRecordSize() {
		return 0x1D4;
	}

}
