package axs.object.beans;

import axs.db.types.TimestampOffset;

import java.io.Serializable;

/**
 * What a selector decided about a user who passed: whether the user is selected for a check,
 * whether the transit is blocked, and whether the selection changes the user's attendance by a
 * time offset.
 */
public class SelectorOutcome implements Serializable
{
	static final long serialVersionUID = -7779357431562891707L;

	/**
	 * All fields are final, so every noSelection call can return this one instance.
	 */
	private static final SelectorOutcome NO_SELECTION = new SelectorOutcome(false, false, false, 0);

	private final boolean selected;
	private final boolean blockTransit;
	private final boolean attendanceManaged;
	/**
	 * The attendance offset in milliseconds, read by getOffset and toString.
	 */
	private final int offsetMillis;

	public SelectorOutcome(boolean selected, boolean blockTransit, boolean attendanceManaged, int offsetMillis)
	{
		this.selected = selected;
		this.blockTransit = blockTransit;
		this.attendanceManaged = attendanceManaged;
		this.offsetMillis = offsetMillis;
	}

	/**
	 * The user is not selected.
	 */
	public static SelectorOutcome noSelection()
	{
		return NO_SELECTION;
	}

	public boolean isSelected()
	{
		return selected;
	}

	public boolean isBlockTransit()
	{
		return blockTransit;
	}

	public boolean isAttendanceManaged()
	{
		return attendanceManaged;
	}

	/**
	 * The attendance offset to record with a transaction of the given time.
	 */
	public TimestampOffset getOffset(long tsDate)
	{
		// A new offset on each call, built from the stored milliseconds and the transaction time.
		return new TimestampOffset(offsetMillis, tsDate);
	}

	@Override
	public String toString()
	{
		return "[selected=" + selected + ",blockTransit=" + blockTransit + ",attendanceManaged=" + attendanceManaged + ",offset=" + offsetMillis + "]";
	}
}
