/*
 * Holds a time window for temporal data as a timestamp range, with optional week days and
 * time-of-day bounds, plus the ordering of results. The two timestamp setters clamp against each
 * other, so from never exceeds to. orderById and the two boolean flags decide which ordering
 * toString reports.
 */
package axs.wsm.data.query;

import axs.util.TextUtils;

public class TemporalDataFilter extends Filter
{
	static final long serialVersionUID = 6249459304235108916L;

	/**
	 * The widest possible range, which toString prints as "beginning" and "end".
	 */
	public static final long DEFAULT_FROM = Long.MIN_VALUE;
	public static final long DEFAULT_TO = Long.MAX_VALUE;

	/**
	 * Invariant kept by the setters: from <= to.
	 */
	private long from = Long.MIN_VALUE;
	private long to = Long.MAX_VALUE;
	private boolean temporalOrder = false;
	private int[] weekDays;
	private java.sql.Time timeFrom;
	private java.sql.Time timeTo;

	/**
	 * 0: order by timestamp
	 * 1: order by ascending id
	 * other values: order by descending id
	 */
	private short orderById = 0;

	/**
	 * Changes the toString label from "timestamp" to "received timestamp" when ordering by time.
	 */
	private boolean eventReceivedSearch = false;

	public final long getTimestampFrom()
	{
		return from;
	}
	public final long getTimestampTo()
	{
		return to;
	}

	public final void setTimestampFrom(final long timestamp)
	{
		// Clamped to the current upper bound; with to=100, a call with 150 stores 100, so set to
		// first when narrowing both ends.
		from = timestamp < to ? timestamp : to;
	}

	public final void setTimestampTo(final long time)
	{
		// Clamped to the current lower bound; with from=50, a call with 20 stores 50.
		to = time > from ? time : from;
	}

	public final boolean isTemporalOrder()
	{
		return temporalOrder;
	}
	public final void setTemporalOrder(final boolean order)
	{
		this.temporalOrder = order;
	}

	public void setWeekDays(final int[] weekDays)
	{
		this.weekDays = weekDays;
	}

	public int[] getWeekDays()
	{
		return this.weekDays;
	}

	public java.sql.Time getTimeTo()
	{
		return timeTo;
	}

	public java.sql.Time getTimeFrom()
	{
		return timeFrom;
	}

	public void setTimeFrom(final java.sql.Time timeFrom)
	{
		this.timeFrom = timeFrom;
	}

	public void setTimeTo(final java.sql.Time timeTo)
	{
		this.timeTo = timeTo;
	}

	public final boolean isOrderById()
	{
		// Any non-zero code counts as ordering by id.
		if (this.orderById == 0) { return false; }
		return true;
	}

	public final void setOrderById(final boolean orderById)
	{
		if (orderById) {
			this.orderById = 1;
		} else {
			this.orderById = 0;
		}
	}

	public final short getOrderById()
	{
		return this.orderById;
	}

	/**
	 * Stores the raw code; for example 2 means id ordering, which toString prints as descending.
	 */
	public final void setOrderById2(final short orderById)
	{
		this.orderById = orderById;
	}

	public boolean isEventReceivedSearch()
	{
		return this.eventReceivedSearch;
	}

	public void setEventReceivedSearch(final boolean eventReceived)
	{
		this.eventReceivedSearch = eventReceived;
	}

	@Override
	public String toString()
	{
		final StringBuilder sb = new StringBuilder(super.toString())
			.append("[from=")
			.append(getTimestampFrom() == Long.MIN_VALUE ? "beginning" : TextUtils.getPreciseTime(getTimestampFrom()))
			.append(",to=")
			.append(getTimestampTo() == Long.MAX_VALUE ? "end" : TextUtils.getPreciseTime(getTimestampTo()))
		    .append(",orderBy=");
		      	
		// Id ordering takes precedence over temporalOrder; code 1 prints "asc" and every other
		// non-zero code prints "desc".
		if (isOrderById()) {
			sb.append("id ").append(getOrderById() == 1
				? "asc"
				: "desc");
		} else {
			sb.append(isEventReceivedSearch() ? "received timestamp " : "timestamp ")
				.append(isTemporalOrder()
					? "asc"
					: "desc");
		}
		return sb.append("]").toString();
	}
}
