/*
 * Suppresses repeated reads of the same badge code within a timeout window. Only the last read
 * that did not match is remembered, so a run of repeats is timed from the first read. A timeout of
 * zero or less disables filtering entirely.
 */
package axs.field.objects.physical;

import axs.util.TextUtils;
import axs.util.time.TimeUtils;

public class BadgeReadFilter {

	final int timeout;
	final boolean versus;
	
	private String code;
	private Boolean entry;
	private long time;
	
	public BadgeReadFilter(int timeout,boolean versus) {
		this.timeout=timeout;
		this.versus=versus;
	}

	public boolean contains(String code,long time) {
		return contains(code, null, time);
	}
	
	public boolean contains(String code,boolean entry,long time) {
		return contains(code, Boolean.valueOf(entry), time);		
	}
	
	public boolean contains(String code,Boolean entry,long time) {
		// A null code is never filtered and is not remembered.
		if (code!=null && timeout>0) {
			if (match(code, entry)) {
				return true;
			}
			// The remembered read is replaced only on a miss; a match leaves the stored time
			// unchanged.
			this.code=code;this.entry=entry;this.time=time;
		}
		return false;
	}
	
	@Override
	public String toString() {
		return timeout>0?"["+code+","+entry+","+timeout+","+TextUtils.getPreciseTime(time)+"]":"[DISABLED]";
	}
	
	private boolean match(String code,Boolean entry) {
		if (code.equals(this.code)==false) {//code is Not-Null!
			return false;
		}
		// With versus set, opposite known directions count as different reads; a null direction on
		// either side matches any direction.
		if (versus && entry!=null && this.entry!=null && entry.booleanValue()!=this.entry.booleanValue()) {
			return false;
		}
		return TimeUtils.isElapsed(time, timeout)==false;
	}
	
}
