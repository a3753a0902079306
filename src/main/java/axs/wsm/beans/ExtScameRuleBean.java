/*
 * Exposes a ScameRuleBean core through ExtAxsBean. Each accessor, zone query and the single-buffer
 * marshal and unmarshal pair casts core to ScameRuleBean and forwards the call, so the wrapper
 * keeps no state of its own. toString adds nothing to the superclass text.
 */
package axs.wsm.beans;

import axs.object.beans.ScameRuleBean;
import axs.util.ByteStore;

public class ExtScameRuleBean extends ExtAxsBean {

	static final long serialVersionUID = -6243213220314290650L;

	/**
	 * Every method below casts core, so replacing it with another type would make them throw
	 * ClassCastException.
	 */
	public ExtScameRuleBean() {
		core = new ScameRuleBean();
	}

	public int getBeanSize() {
		return ((ScameRuleBean)core).getBeanSize();
	}

	public String getClassName() {
		return ((ScameRuleBean)core).getClassName();
	}

	public int getParentId() {
		return ((ScameRuleBean)core).getParentId();
	}

	public int getZoneId() {
		return ((ScameRuleBean)core).getZoneId();
	}

	public int[] getZoneIds() {
		return ((ScameRuleBean)core).getZoneIds();
	}

	public boolean isInZone(int zone) {
		return ((ScameRuleBean)core).isInZone(zone);
	}

	public boolean isValidZoneId() {
		return ((ScameRuleBean)core).isValidZoneId();
	}

	/**
	 * Both directions go straight to the core, so this layer adds no bytes of its own.
	 */
	public void marshal(ByteStore _bs) {
		((ScameRuleBean)core).marshal(_bs);
	}

	public void setParentId(int parentId) {
		((ScameRuleBean)core).setParentId(parentId);
	}

	public void setZoneId(int zoneId) {
		((ScameRuleBean)core).setZoneId(zoneId);
	}

	@Override
	public String toString() {
		return super.toString();
	}

	public void unmarshal(ByteStore _bs) {
		((ScameRuleBean)core).unmarshal(_bs);
	}

}
