/*
 * An immutable calendar day, compared by value and printed as zero-padded year-month-day.
 */
package axs.util.time;

import java.io.Serializable;

/**
 * A calendar day (month 1..12).
 */
public class YearMonthDay implements Serializable {
	private static final long serialVersionUID = 1L;

	private final int year;
	private final int month;
	private final int day;

	public YearMonthDay(int year, int month, int day) {
		this.year = year;
		this.month = month;
		this.day = day;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof YearMonthDay))
			return false;
		final YearMonthDay d = (YearMonthDay) o;
		return d.year == year && d.month == month && d.day == day;
	}

	@Override
	public int hashCode() {
		// Codes stay distinct while month is below 13 and day below 32; for example year 10, month
		// 3, day 5 gives (130+3)*32+5 = 4261.
		return (year * 13 + month) * 32 + day;
	}

	@Override
	public String toString() {
		return String.format("%04d-%02d-%02d", year, month, day);
	}
}
