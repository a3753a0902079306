/*
 * Represents one scheduled reset time: an hour and minute, a lunch counter, a disabled flag and an
 * enable flag for each of five user types. It implements Timerable by reporting the time from its
 * DateTimeTag. copyTo and set pack only the hour, minute, counter and disabled flag into one
 * short. The seconds and the enable array are therefore not stored, and a decoded entry has second
 * 0 and keeps its current enable array. Static helpers filter out disabled entries and supply four
 * defaults.
 */
package axs.object.beans;

import axs.interfaces.Timerable;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.DateTime;
import axs.util.DateTimeTag;
import axs.util.ExternalizableDbType;
import axs.util.TextUtils;

public class ResetLunchParams extends ExternalizableDbType implements Timerable {
	static final long serialVersionUID = 8451415270049221204L;
	
  private static final int USER_TYPES = 5;
	public static final int LENGTH = 4;
	public static final int SIZE = 2;
	private final boolean[] enable;
	private byte lunchCounter;
	private DateTimeTag tag;
	private boolean disabled;

	public ResetLunchParams() {
		this(0,0,true);
	}
	
	public ResetLunchParams(int hour, int minute) {
		this(hour,minute,false);
	}
	
	public ResetLunchParams(int hour, int minute, boolean disabled) {
	  // The defaults are second 0, counter 1 and all five user types enabled.
	  this(hour, minute, 0, (byte) 1, disabled, ArrayUtils.setValue(new boolean[USER_TYPES], true));
	}

	public ResetLunchParams(int hour, int minute, int second, byte lunchCounter, boolean disabled, boolean[] enable) {
		tag = new DateTimeTag(hour, minute, second);
		this.lunchCounter = lunchCounter;
		this.disabled = disabled;
		this.enable = ArrayUtils.setArray(enable, USER_TYPES);
	}
	
	@Override
	public String toString() {
		return isDisabled() ? "[DISABLED]" : "[" + TextUtils.getShortTime(getDateTime().getTime()) + "," + getLunchCounter() +  "]";
	}
	
	@Override
	public long getNextDateTime() {
		return getDateTime().getTime();
	}
	
	public DateTime getDateTime() {
		return tag.getDateTime();
	}
	
	public boolean[] getEnable() {
	  return enable;
	}

	public boolean isDisabled() {
		return disabled;
	}
	
	public byte getLunchCounter() {
		return lunchCounter;
	}
	
	@Override
	public int getSize() {
		return SIZE;
	}
	@Override
	public final byte getUID() {
		return 22;
	}
	@Override
	public void copyTo(ByteStore bs) {
		// Layout, as read back by set: hour in bits 11–15 (0–31), minute in bits 5–10 (0–63),
		// counter in bits 1–4 (0–15) and disabled in bit 0. For example, 12:00 with counter 1,
		// enabled, gives 12·2048 + 1·2 = 24578.
		short value = (short)TextUtils.setBits(tag.getHour(),0,0,11,5);
		value = (short)TextUtils.setBits(tag.getMinute(),0,value,5,6);
		value = (short)TextUtils.setBits(lunchCounter,0,value,1,4);
		value = (short)TextUtils.setBit(value, 0, isDisabled());
		bs.putShort(value);
	}

	@Override
	public void set(ByteStore bs) {
		short value = bs.getShort();
		// An all-zero short leaves the object unchanged. Only an enabled 00:00 entry with counter
		// 0 encodes as 0. The default disabled entry (00:00, counter 1) encodes as 3.
		if (value == 0)
			return;
		int hour =(int)TextUtils.getBits(value,11,5);
		int minute;
		minute =(int)TextUtils.getBits(value,5,6);
		tag = new DateTimeTag(hour, minute, 0);
		lunchCounter= (byte)TextUtils.getBits(value,1,4);
		disabled = TextUtils.getBit(value, 0);
	}
	
	/**
	 * Filters out the disabled lunches.
	 *
	 * @param lunches
	 *          the lunches.
	 *
	 * @return the enabled lunches, or null if there are none.
	 */
	public static ResetLunchParams[] getResetLunchTimes(ResetLunchParams[] lunches) {
		// Returns null for a null input or when no entry is enabled. It returns the same array
		// when all entries are enabled; otherwise it returns a new array keeping the original
		// order.
		if (lunches == null)
			return null;
		int validLunch = 0;
		for (int i = 0; i < lunches.length; i++) {
			if (!lunches[i].isDisabled())
				++validLunch;
		}
		if (validLunch == 0)
		  return null;

		if (validLunch == lunches.length)
			return lunches;

		ResetLunchParams[] filtered = new ResetLunchParams[validLunch];
		int index = 0;
		for (int i = 0; i < lunches.length; i++) {
			if (!lunches[i].isDisabled()) {
				filtered[index++] = lunches[i];
				// Stops scanning once every enabled entry has been copied.
				if (index >= filtered.length)
					break;
			}
		}
		return filtered;		
	}

	/**
	 * Returns the default lunch times.
	 *
	 * @return the default lunch times.
	 */
	public static ResetLunchParams[] getNew() {
		// Builds new enabled entries at 07:00, 12:00, 19:00 and 23:00 on each call, so callers may
		// modify them.
		ResetLunchParams[] reset = {
				new ResetLunchParams(7,0),
				new ResetLunchParams(12, 0),
				new ResetLunchParams(19, 0),
				new ResetLunchParams(23, 0)
		};
		return reset;
	}
}
