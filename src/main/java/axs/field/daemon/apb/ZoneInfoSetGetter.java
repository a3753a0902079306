/*
 * Supplies a zone's related record set from Libs.getZoneRelatedId, but only for positive ids;
 * zero, including the default-constructed value, or negative ids yield null.
 */
package axs.field.daemon.apb;

import java.io.Serializable;
import java.util.Set;

public class ZoneInfoSetGetter 
implements IRecordSetGetter,Serializable {
	private static final long serialVersionUID = 8055210380131299656L;

	private int zoneId;
	
	public ZoneInfoSetGetter() {
		this(0);
	}
	
	public ZoneInfoSetGetter(int zoneId) {
		this.zoneId = zoneId;
	}
	
	public Set getNewRecordSet() {
		return getZoneId() > 0
			? Libs.getZoneRelatedId(getZoneId())
			: null;
	}
	
	public int getZoneId() {
		return zoneId;
	}
}
