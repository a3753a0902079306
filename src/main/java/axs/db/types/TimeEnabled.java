package axs.db.types;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.TextUtils;

/**
 * An enabled flag with a validity period, start and expiration inclusive. On-disk layout, 17
 * bytes: the flag, the start, the expiration.
 */
public class TimeEnabled extends ExternalizableDbType {

	static final long serialVersionUID = 2217461019871440723L;

	private boolean enabled;
	/**
	 * With start after expiration no time passes checkRange.
	 */
	private long tsStart;
	private long tsExpiration;

	public TimeEnabled() {
		// Disabled, from time 0 with no expiration; toString shows Long.MAX_VALUE as NEVER.
		this(false, 0, Long.MAX_VALUE);
	}

	public TimeEnabled(boolean enabled, long tsStart, long tsExpiration) {
		this.enabled = enabled;
		this.tsStart = tsStart;
		this.tsExpiration = tsExpiration;
	}

	public boolean isEnabled() { return enabled; }

	public void setEnabled(boolean enabled) { this.enabled = enabled; }

	public long getTsStart() { return tsStart; }

	public void setTsStart(long tsStart) { this.tsStart = tsStart; }

	public long getTsExpiration() { return tsExpiration; }

	public void setTsExpiration(long tsExpiration) { this.tsExpiration = tsExpiration; }

	/** True when the time is within the period, whatever the flag. */
	public boolean checkRange(long time) { return time >= tsStart && time <= tsExpiration; }

	/** Enabled and within the period. */
	public boolean completeCheck(long time) { return enabled && checkRange(time); }

	public byte getUID() { return TYPE_TIME_ENABLED; }

	/**
	 * The flag in one byte, then two 8-byte times: 17 bytes, read back in the same order.
	 */
	public int getSize() { return 1 + 8 + 8; }

	public void copyTo(ByteStore bs) {
		bs.putBoolean(enabled);
		bs.putLong(tsStart);
		bs.putLong(tsExpiration);
	}

	public void set(ByteStore bs) {
		enabled = bs.getBoolean();
		tsStart = bs.getLong();
		tsExpiration = bs.getLong();
	}

	public String toString() {
		return "[enabled=" + enabled + ",start=" + TextUtils.getDateTime(tsStart) + ",expiration="
				+ (tsExpiration == Long.MAX_VALUE ? "NEVER" : TextUtils.getDateTime(tsExpiration)) + "]";
	}
}
