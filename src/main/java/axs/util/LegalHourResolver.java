package axs.util;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.TemporalAdjusters;
import java.time.DayOfWeek;
import java.time.zone.ZoneOffsetTransition;
import java.time.zone.ZoneRules;

/**
 * Legal (daylight saving) time of one year in the local time zone: when it starts and ends and
 * how much it moves the clock. When the zone keeps no legal time, the dates follow the European
 * rule (last Sunday of March at 2:00, last Sunday of October at 3:00) and the correction is 0.
 */
public final class LegalHourResolver {

	private final int year;
	private final ZoneRules rules;
	/** Local date and time, before the change, of the start and of the end. */
	private final LocalDateTime start;
	private final LocalDateTime end;
	private final long startMillis;
	private final long endMillis;

	private LegalHourResolver(int year, ZoneId zone) {
		this.year = year;
		this.rules = zone.getRules();
		ZoneOffsetTransition gap = null, overlap = null;
		// Starts one second before the year, since nextTransition looks strictly after its
		// instant; a transition at midnight of 1 January is still found.
		ZoneOffsetTransition t = rules.nextTransition(LocalDate.of(year, 1, 1).atStartOfDay(zone).toInstant().minusSeconds(1));
		// Only transitions whose local time before the change falls in this year count; the first
		// gap is the start and the first overlap the end.
		while (t != null && t.getDateTimeBefore().getYear() == year) {
			if (t.isGap() && gap == null) gap = t;
			if (t.isOverlap() && overlap == null) overlap = t;
			// Passing the instant just found moves on to the following transition.
			t = rules.nextTransition(t.getInstant());
		}
		// Both are needed; a year with a gap but no overlap, or the reverse, also gets the fixed
		// rule.
		if (gap != null && overlap != null) {
			start = gap.getDateTimeBefore();
			end = overlap.getDateTimeBefore();
			startMillis = gap.getInstant().toEpochMilli();
			endMillis = overlap.getInstant().toEpochMilli();
		} else {
			// lastInMonth gives the last Sunday of the date's month, so the day 31 only picks the
			// month.
			start = LocalDate.of(year, 3, 31).with(TemporalAdjusters.lastInMonth(DayOfWeek.SUNDAY)).atTime(2, 0);
			end = LocalDate.of(year, 10, 31).with(TemporalAdjusters.lastInMonth(DayOfWeek.SUNDAY)).atTime(3, 0);
			// A single offset, taken now, is used for both instants.
			final ZoneOffset offset = rules.getOffset(Instant.now());
			startMillis = start.toInstant(offset).toEpochMilli();
			endMillis = end.toInstant(offset).toEpochMilli();
		}
	}

	/** The legal time of the current year. */
	public static LegalHourResolver getLegalHourResolver() {
		return getLegalHourResolver(System.currentTimeMillis());
	}

	/** The legal time of the year of <code>time</code>. */
	public static LegalHourResolver getLegalHourResolver(long time) {
		final ZoneId zone = ZoneId.systemDefault();
		// The year is the one of time in the default zone, so near New Year it can differ from the
		// UTC year.
		return new LegalHourResolver(Instant.ofEpochMilli(time).atZone(zone).getYear(), zone);
	}

	/** How much legal time moves the clock at <code>time</code>, in milliseconds (0 outside it). */
	public long getCorrection(long time) {
		// Taken from the zone rules at that instant, independent of start and end; for example,
		// 3600000 for one hour ahead.
		return rules.getDaylightSavings(Instant.ofEpochMilli(time)).toMillis();
	}

	public int getCurrentYear() {
		return year;
	}

	public long startLegalTime() {
		return startMillis;
	}

	public long endLegalTime() {
		return endMillis;
	}

	public DateTime getStart() {
		return new DateTime(startMillis);
	}

	public DateTime getEnd() {
		return new DateTime(endMillis);
	}

	public int getStartMonth() { return start.getMonthValue(); }
	public int getStartDay() { return start.getDayOfMonth(); }
	public int getStartHour() { return start.getHour(); }
	public int getStartMin() { return start.getMinute(); }
	public int getEndMonth() { return end.getMonthValue(); }
	public int getEndDay() { return end.getDayOfMonth(); }
	public int getEndHour() { return end.getHour(); }
	public int getEndMin() { return end.getMinute(); }

	private static boolean isToday(LocalDateTime when) {
		// Compared with today's date in the default zone; start and end are the local times before
		// the change.
		return ZonedDateTime.now().toLocalDate().equals(when.toLocalDate());
	}

	public boolean isStartToday() {
		return isToday(start);
	}

	public boolean isEndToday() {
		return isToday(end);
	}

	public String toString() {
		return "LegalHour[" + year + ",start=" + start + ",end=" + end + "]";
	}
}
