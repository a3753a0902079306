package axs.util;

import java.util.ArrayList;

import axs.db.store.DbUtils;
import axs.object.beans.FMCBean;
import axs.util.logger.Logger;

/**
 * The kind of a day (weekday, holiday or special day) after the calendar of this field
 * manager or controller. Day types are those of {@link AxsCalendar#resolve(long)}: 0 (Sunday) to
 * 6 (Saturday), -1 for a holiday, -2 for a special day.
 */
public final class CalendarResolver {

	public static final int HOLIDAY = -1;
	public static final int SPECIAL = -2;
	/** Index of the holiday and of the special day among the day flags, after the 7 weekdays. */
	public static final int HOLIDAY_INDEX = 7, SPECIAL_INDEX = 8;

	private static final CalendarResolver INSTANCE = new CalendarResolver();

	private CalendarResolver() {
	}

	public static CalendarResolver getInstance() {
		return INSTANCE;
	}

	/** The position of a day type among the 9 day flags: weekdays 0-6, holiday 7, special day 8. */
	public static int getDayIndex(int dayType) {
		switch (dayType) {
			case HOLIDAY: return HOLIDAY_INDEX;
			case SPECIAL: return SPECIAL_INDEX;
			default: return dayType;
		}
	}

	public static String toString(int[] dayTypes) {
		if (dayTypes == null) return "null";
		final StringBuilder sb = new StringBuilder("[");
		for (int i = 0; i < dayTypes.length; i++) {
			if (i > 0) sb.append(',');
			sb.append(dayTypes[i] == HOLIDAY ? "HOLIDAY" : dayTypes[i] == SPECIAL ? "SPECIAL" : Integer.toString(dayTypes[i]));
		}
		return sb.append(']').toString();
	}

	/** The calendar of this plant; an empty one when it cannot be read. */
	private AxsCalendar getCalendar() {
		try {
			final FMCBean bean = DbUtils.getFMCBean(MainLib.getId());
			if (bean != null && bean.getCalendar() != null) return bean.getCalendar();
		} catch (Throwable t) {
			Logger.printTrace(t);
		}
		return new AxsCalendar();
	}

	public int getDayType(long time) {
		return getCalendar().resolve(time);
	}

	/** The type of each weekday, Sunday first: the weekday itself, or -1/-2 when it is kept as a holiday or special day. */
	public int[] getWeekdayTypes() {
		final AxsCalendar calendar = getCalendar();
		final int[] types = new int[7];
		for (int i = 0; i < types.length; i++) {
			types[i] = calendar.weekDayIsHoliday(i) ? HOLIDAY : calendar.weekDayIsSpecial(i) ? SPECIAL : i;
		}
		return types;
	}

	/** The holidays ({@link AxsDay}) of the calendar. */
	public ArrayList getHolidayDays() {
		final ArrayList holidays = new ArrayList(), special = new ArrayList();
		getCalendar().resolve(new DateTime(), true, special, holidays);
		return holidays;
	}

	/** The special days ({@link AxsDay}) of the calendar. */
	public ArrayList getSpecialDays() {
		final ArrayList holidays = new ArrayList(), special = new ArrayList();
		getCalendar().resolve(new DateTime(), true, special, holidays);
		return special;
	}
}
