package axs.field.bridge.onvif;

import axs.db.JsonVersionedSlottedRecord;
import axs.db.TimeModel;
import axs.db.store.Record;
import axs.interfaces.Debugger;
import axs.util.AxsCalendar;
import axs.util.MathUtils;
import axs.util.crc.Crc16;
import axs.util.thread.Finishable;

import java.io.IOException;

public class TimeModelConverter extends OnvifTableConverter {
	private final AxsCalendar calendar;

	public TimeModelConverter(Debugger d, Finishable finishable, AxsCalendar calendar) {
		super(d, finishable);
		this.calendar = calendar;
	}

	@Override
	JsonVersionedSlottedRecord convert(Record o) throws IOException {
		return OnvifDbUtils.from((TimeModel) o, calendar);
	}

	/**
	 * A calendar change alters the stored time conversions, so the table is rebuilt whenever the
	 * stored fingerprint differs from the current one.
	 */
	@Override
	public void startup() throws IOException {
		// Onvif time conversion depends on the calendar's data. If it
		// changes, we need reset. For this
		// purpose we override startup method.
		final int get = props().get(CRC, 0);
		final int crc = crc();

		// If calendar stays the same, no real need to reset.
		if (get == crc) {
			super.startup();
		} else if (super.reset()) {
			if (!isFinished()) {
				// Keep crc only if we are not aborting.
				props().put(CRC, crc);
			}
		}
	}

	@Override
	int getTableCodeFrom() {
		return 23;
	}

	@Override
	int getTableCodeTo() {
		return 66;
	}

	@Override
	byte getJournalType() {
		return 6;
	}

	private final static String CRC = "calendar.crc";

	// Combines the length and crc16 of the calendar's data to determine if
	// calendar has changed.
	private int crc() {
		int result = 0;
		if (calendar != null && calendar.getByteStore() != null && calendar.getByteStore().array() != null) {
			byte[] bs = calendar.getByteStore().array();
			result = MathUtils.getInt(MathUtils.getRightShort(bs.length), MathUtils.getRightShort(Crc16.getCrc(bs)));
		}

		return result;
	}
}
