/*
 * Status for the summary type: the base bits plus one ALARM bit at index 4, labelled in
 * summaryInfo, which subclasses set when they summarize themselves.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;
import axs.util.PublicCloneable;

/**
 * An object summary that only shows worst condition for the object itself.
 */
public class SummaryStatus extends BaseStatus implements PublicCloneable {

	private static final long serialVersionUID = 1L;

	public static final byte ALARM = 4;
	
	/**
	 * merge places the base entries first and appends ALARM.
	 */
	protected static final StatusInfo[] summaryInfo = 
		StatusInfo.merge(
			BaseStatus.baseInfo,
			new StatusInfo[] {
				new StatusInfo(ALARM, "Status.alarm")
			}
		);
	
	public SummaryStatus() {
		setType(BeanConstants.TYPE_SUMMARY);
	}
	
	public SummaryStatus(StatusValue sv) {
		super(sv);
		setType(BeanConstants.TYPE_SUMMARY);
	}

	public SummaryStatus(ByteStore s) {
		super(s);
	}

	/**
	 * A default status that gets worst than BaseStatus.
	 *
	 */
	public static SummaryStatus newDefault() {
		SummaryStatus status = new SummaryStatus();
		status.setUnknown(true);
		return status;
	}
	public StatusInfo[] getInfo() {
		return summaryInfo;
	}

	public boolean isAlarm() {
		return getBit(ALARM);
	}

	public void setAlarm(boolean flag) {
		setBit(flag, ALARM);
	}
	
	/**
	 * A summary already, so summarizing is a plain clone that leaves this object untouched.
	 */
	public SummaryStatus summarize() {
		return (SummaryStatus) clone();
	}
	
	protected String getString() {
		String out = super.getString();
		// Appended after the base text, each token ending in a space.
		if (isAlarm()) 
			out += "ALARM ";
		return out;		
	}

}
