package axs.object.beans;

import axs.util.AxsCalendar;

/**
 * Makes two node beans compare equal whatever their calendars: the fixed bean takes the calendar
 * of the other one.
 */
public class CalendarFixer implements IByteFixer
{
	public void fix(BaseBean fixed, BaseBean cloned)
	{
		// Acts only when both beans are FMC beans; otherwise fixed is left unchanged.
		if (fixed instanceof FMCBean && cloned instanceof FMCBean)
			((FMCBean) fixed).setCalendar(AxsCalendar.clone(((FMCBean) cloned).getCalendar()));
	}
}
