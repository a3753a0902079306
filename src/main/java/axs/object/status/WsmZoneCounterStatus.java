/*
 * Keeps the status bits of a WSM zone counter on BaseStatus: bounds-exceeded bits at indexes 4 and
 * 5 and an INVALID bit at 6. The label table adds entries for these and for indexes 1 and 3.
 * summarize raises an alarm when either bound bit is set, while INVALID only gets a label and
 * accessors.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class WsmZoneCounterStatus extends BaseStatus {
	public static final byte OUT_OF_BOUND_MAX = 4;
	public static final byte OUT_OF_BOUND_MIN = 5;
	public static final byte INVALID = 6;
	
	protected final static StatusInfo[] wsmzonecountinfo = StatusInfo.merge(Status.statusInfo, new StatusInfo[] {
		new StatusInfo((byte) 3, "Status.unknown"),
		new StatusInfo((byte) 1, "Status.disabled", "setDisable", "setEnable"),
		new StatusInfo(OUT_OF_BOUND_MAX, "Status.wsmZoneCounterOutOfBoundMax"),
		new StatusInfo(OUT_OF_BOUND_MIN, "Status.wsmZoneCounterOutOfBoundMin"),
		new StatusInfo(INVALID, "Status.wsmZoneCounterInvalid"),
	});
	
	public WsmZoneCounterStatus() {
		super();
		this.setType(BeanConstants.TYPE_WSM_ZONE_COUNTER);
	}
	
	public WsmZoneCounterStatus(StatusValue other) {
		super(other);
		this.setType(BeanConstants.TYPE_WSM_ZONE_COUNTER);
	}

	public WsmZoneCounterStatus(ByteStore bs) {
		super(bs);
		this.setType(BeanConstants.TYPE_WSM_ZONE_COUNTER);
	}
	
	@Override
	public StatusInfo[] getInfo() {
		return wsmzonecountinfo;
	}
	
	@Override
	protected String getString() {
		// Adds no tokens of its own, so bits 4 to 6 show in the string form only through whatever
		// the parent prints.
		return super.getString();
	}
	
	@Override
	public SummaryStatus summarize() {
		// INVALID is not checked here, so an invalid counter that is within bounds returns the
		// parent summary unchanged.
		SummaryStatus value = super.summarize();
		if (istOutOfBoundMax() ||
			istOutOfBoundMin()) {
			value.setAlarm(true);
		}
		return value;
	}	
	
	public void setOutOfBoundMax(boolean v) {
		setBit(v, OUT_OF_BOUND_MAX);
	}
	
	public void setOutOfBoundMin(boolean v) {
		setBit(v, OUT_OF_BOUND_MIN);
	}

	public void setInvalid(boolean v) {
		setBit(v, INVALID);
	}

	public boolean istOutOfBoundMax() {
		return getBit(OUT_OF_BOUND_MAX);
	}
	
	public boolean istOutOfBoundMin() {
		return getBit(OUT_OF_BOUND_MIN);
	}

	public boolean isInvalid() {
		return getBit(INVALID);
	}
}
