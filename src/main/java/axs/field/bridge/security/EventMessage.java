/*
 * Immutable message with code 1048578 describing one alarm transition of an object: the alarm
 * code, whether it is an emission (value true) or a return, and when it happened. The event flag
 * separates real events from status entries, which CompleteStatusAligner builds with event false.
 * An optional parameter and payload travel alongside.
 */
package axs.field.bridge.security;

import axs.db.types.AlarmUtils;
import axs.util.ArrayUtils;
import axs.util.ExtDbType;
import axs.util.TextUtils;
import axs.util.message.Message;

public class EventMessage extends Message {

	public final int id;

	public final short alarmCode;

	public final boolean value;

	public final long date;

	public final boolean event;

	public final Object parameter;

	public final ExtDbType[] payload;

	// ===========================================================

	public EventMessage(int id, short alarmCode, boolean value) {
		// The shorter constructors chain down to the full one: date defaults to now, event to
		// false, and parameter and payload to null.
		this(id, alarmCode, value, System.currentTimeMillis());
	}

	public EventMessage(int id, short alarmCode, boolean value, long date) {
		this(id, alarmCode, value, date, false);
	}

	public EventMessage(int id, short alarmCode, boolean value, long date, boolean event) {
		this(id, alarmCode, value, date, event, null, null);
	}

	public EventMessage(int id, short alarmCode, boolean value, long date, boolean event, Object parameter, ExtDbType[] payload) {
		super(1048578);

		this.id = id;
		this.alarmCode = alarmCode;
		this.value = value;
		this.date = date;

		this.event = event;
		this.parameter = parameter;
		this.payload = payload;
	}

	// ===========================================================

	public boolean isEvent() {
		return event;
	}

	// ===========================================================

	public String alarm() {
		return "[" + AlarmUtils.getAlarmString(alarmCode) + "," + (value ? "EMISSION" : "RETURN") + "]";
	}

	// ===========================================================

	@Override
	public String toString() {
		// Only events show their date, while status entries print STATUS instead. A null parameter
		// or payload is left out.
		return
			super.toString() + "[" + "id=" + id +
			",alarmCode=" + AlarmUtils.getAlarmString(alarmCode) +
			",value=" + value +
			(event ? (",date=" + TextUtils.getDateTime(date)) : ",STATUS") +
			(parameter == null ? "" : ",parameter=" + parameter) +
			(payload == null ? "" : ",payload=" + ArrayUtils.toString(payload)) +
			"]"
		;
	}

	// ===========================================================

}
