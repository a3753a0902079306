/*
 * Alarm list entry that records when an alarm happened, on which object, its alarm id, event type,
 * priority, acknowledgement and note. The object's type is not stored: getType and getObjectType
 * both read it from the attached Status, and without one they give 0. The alarm kind is kept as a
 * byte 0, 1 or 2. Two static helpers convert it to and from the letters P, E and R, and the String
 * and char setters, toString and getAlarmStringType go through them.
 */
package axs.wsm.descriptor;

import axs.db.types.Alarms;
import axs.db.types.Union;
import axs.object.beans.BeanConstants;
import axs.object.status.Status;
import axs.util.TextUtils;

import java.io.Serializable;

public class AlarmListDescriptor extends AbstractBaseDescriptor implements Serializable, Alarms, AlarmListEvent, CameraTrigger {
	static final long serialVersionUID = -3604824635388023696L;

	private long timestamp;
	private int objectId;
	private Status status;
	private short alarmId;
	private byte alarmType = 0; // particular, event, release
	private byte priority;
	private boolean acknowledged = false;
	private int eventTypeId;
	private String ackNote;
	/**
	 * Starts as an empty Union, and setParameter replaces null with a new Union, so this field is
	 * never set to null.
	 */
	private Union parameter = new Union();

	public short getObjectType() {
		return getType();
	}

	@Override
	public short getType() {
		// With no status the type is 0, and toString then uses 0 as its BeanConstants.info index.
		if (status != null) {
			return status.getType();
		} else {
			return 0;
		}
	}

	@Override
	public long getTimestamp() {
		return timestamp;
	}
	
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	@Override
	public boolean isAcknowledged() {
		return acknowledged;
	}

	@Override
	public short getAlarmId() {
		return alarmId;
	}

	@Override
	public byte getAlarmType() {
		return alarmType;
	}
	
	@Override
	public int getObjectId() {
		return objectId;
	}

	@Override
	public Status getStatus() {
		return status;
	}

	public void setAcknowledged(boolean ack) {
		acknowledged = ack;
	}

	public void setAlarmId(short id) {
		alarmId = id;
	}

	public void setAlarmType(byte type) {
		alarmType = type;
	}

	/**
	 * A null or empty string gives type 0, and only the first
	 * character is read, so "Event" gives 1.
	 */
	public void setAlarmType(String alarmType) {
		if (alarmType == null || alarmType.isEmpty()) {
			setAlarmType((byte) 0);
			return;
		}
		setAlarmType(alarmType.charAt(0));
	}

	public void setAlarmType(char alarmType) {
		this.alarmType = alarmTypeChar2Byte(alarmType);
	}

	public void setObjectId(int id) {
		objectId = id;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	/**
	 * @return the priority
	 */
	public byte getPriority() {
		return priority;
	}

	/**
	 * @param priority
	 *            the priority to set
	 */
	public void setPriority(byte priority) {
		this.priority = priority;
	}

	/**
	 * Case-insensitive: 'e' or 'E' gives 1, 'r' or 'R' gives 2, and any other character, including
	 * 'P', falls through to 0.
	 */
	public static byte alarmTypeChar2Byte(char t) {
		switch (t) {
			case 'E':
			case 'e':
				return 1;

			case 'R':
			case 'r':
				return 2;

		}

		return 0;
	}

	/**
	 * Reverses alarmTypeChar2Byte for 1 and 2; every other byte, not only 0, maps to 'P', so a
	 * stored 5 prints as 'P' and reads back as 0.
	 */
	public static char alarmType2Char(byte b) {
		switch (b) {
			case 1:
				return 'E';

			case 2:
				return 'R';

		}

		return 'P';
	}

	@Override
	public String toString() {
		// The timestamp is formatted by TextUtils.getDateTime and the alarm kind is shown as its
		// letter rather than the stored byte.
		return "[id=" + getId() + ",timestamp=" + TextUtils.getDateTime(getTimestamp()) + ",objId=" + getObjectId() 
				+ ",objType=" + BeanConstants.info[getType()] + ",alarmId=" + getAlarmId() + ",eventTypeId=" 
				+ getEventTypeId() + ",alarmType=" + alarmType2Char(getAlarmType()) + ",ack=" + isAcknowledged()
				+ ",priority=" + getPriority() + "]";
	}

	@Override
	public int getEventTypeId() {
		return eventTypeId;
	}

	public void setEventTypeId(int eventType) {
		this.eventTypeId = eventType;
	}

	public String getAckNote() {
		return ackNote;
	}

	public void setAckNote(String ackNote) {
		this.ackNote = ackNote;
	}

	public String getAlarmStringType() {
		// One-letter form of the alarm kind, for example a stored 2 gives "R".
		return Character.toString(alarmType2Char(getAlarmType()));
	}

	public Union getParameter() {
		return parameter;
	}

	public void setParameter(Union parameter) {
		this.parameter = (parameter != null) ? parameter : new Union();
	}
}
