/*
 * Immutable message with code 1048580 that carries one object's alarm state during alignment.
 * CompleteStatusAligner turns each one into an EventMessage keyed by id and replaces any earlier
 * entry for that id. The short constructor leaves event false and leaves parameter and payload
 * null.
 */
package axs.field.bridge.security;

import axs.db.types.AlarmUtils;
import axs.object.status.StatusUtils;
import axs.util.ArrayUtils;
import axs.util.ExtDbType;
import axs.util.message.Message;

public class AlignMessage extends Message {

	public final int id;

	public final short type;

	public final short alarmCode;

	public final boolean value;

	public final boolean event;

	public final Object parameter;

	public final ExtDbType[] payload;

	// ===========================================================

	public AlignMessage(int id, short type, short alarmCode, boolean value) {
		this(id, type, alarmCode, value, false, null, null);
	}

	public AlignMessage(int id, short type, short alarmCode, boolean value,
		boolean event, Object parameter, ExtDbType[] payload) {
		super(1048580);

		this.id = id;
		this.type = type;
		this.alarmCode = alarmCode;
		this.value = value;

		this.event = event;
		this.parameter = parameter;
		this.payload = payload;
	}

	// ===========================================================

	public String alarm() {
		// Renders the alarm code through AlarmUtils, with value true shown as EMISSION and false
		// as RETURN.
		return "[" + AlarmUtils.getAlarmString(alarmCode) + "," + (value ? "EMISSION" : "RETURN") + "]";
	}

	// ===========================================================

	@Override
	public String toString() {
		// Optional parts are appended only when they are non-null, so a message built with the
		// short constructor ends right after EMISSION or RETURN.
		return
			super.toString() + "[" + "id=" + id + "," + StatusUtils.getType(type) +
			"," + AlarmUtils.getAlarmString(alarmCode) +
			"," + (value ? "EMISSION" : "RETURN") +
			(parameter == null ? "" : ",parameter=" + parameter) +
			(payload == null ? "" : ",payload=" + ArrayUtils.toString(payload)) +
			"]"
		;
	}

	// ===========================================================

}
