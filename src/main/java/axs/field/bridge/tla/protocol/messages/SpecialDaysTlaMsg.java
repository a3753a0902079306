/*
 * Day table with message code 'U', filled from the calendar resolver's special days.
 */
package axs.field.bridge.tla.protocol.messages;

import axs.util.CalendarResolver;

import java.util.ArrayList;

public class SpecialDaysTlaMsg extends DayTlaMsg {

	@Override
	protected ArrayList getDays() {

		return CalendarResolver.getInstance().getSpecialDays();
	}

	@Override
	public byte getCodeMessage() {

		return 'U';
	}
}
