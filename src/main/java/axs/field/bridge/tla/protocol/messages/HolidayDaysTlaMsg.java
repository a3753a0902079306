/*
 * Day table with message code 'V', filled from the calendar resolver's holiday days.
 */
package axs.field.bridge.tla.protocol.messages;

import axs.util.CalendarResolver;

import java.util.ArrayList;

public class HolidayDaysTlaMsg extends DayTlaMsg {

	@Override
	protected ArrayList getDays() {

		return CalendarResolver.getInstance().getHolidayDays();
	}

	@Override
	public byte getCodeMessage() {

		return 'V';
	}
}
