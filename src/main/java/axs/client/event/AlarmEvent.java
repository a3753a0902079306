/*
 * Carries one alarm occurrence for a bean: alarm id, alarm type, acknowledged flag, timestamp,
 * event type id and a separate record id, on top of the inherited status change data. readExternal
 * must read the fields in exactly the order writeExternal writes them, each after the superclass
 * block. Copies go through the copy constructor, which clone and the subclasses reuse.
 */
package axs.client.event;

import axs.interfaces.Identifiable;
import axs.object.status.Status;
import axs.wsm.descriptor.AlarmListEvent;
import axs.wsm.descriptor.CameraTrigger;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class AlarmEvent extends StatusChangeEvent implements AlarmListEvent, Identifiable, CameraTrigger {

	static final long serialVersionUID = -69778206659372715L;
	private short alarmId;
	private byte alarmType = 0;
	private long timestamp;
	private boolean acknowledged;
	private int id;
	private int eventTypeId;

	public AlarmEvent() {
	}

	public AlarmEvent (
		int beanId,
		Status status,
		short alarmId,
		byte alarmType,
		boolean acknowledged,
		long timestamp,
		int eventTypeId) {
		super(beanId, status);
		this.alarmId = alarmId;
		this.alarmType = alarmType;
		this.acknowledged = acknowledged;
		this.timestamp = timestamp;
		this.eventTypeId = eventTypeId;
	}

	public AlarmEvent(AlarmEvent clone) {
		this(
			clone.getBeanId(),
			clone.getStatus(),
			clone.getAlarmId(), clone.getAlarmType(), clone.isAcknowledged(),
			clone.getTimestamp(),
			clone.getEventTypeId());
		// The seven-argument constructor has no parameter for the record id, so the copy sets it
		// here; without this line a clone would carry id 0.
		id = clone.getId();
	}

	public String toString() {
		return super.toString() + "[" +
				"id=" + getId() +
				",alarmId=" + getAlarmId() +
				",alarmType=" + getAlarmType() + "," + axs.db.types.AlarmUtils.getAlarmString(getAlarmId()) +
				",acknowledged=" + isAcknowledged() +
				",timestamp=" + axs.util.TextUtils.getPreciseTime(getTimestamp()) + 
				",eventTypeId=" + getEventTypeId() +
				"]";
	}

	/**
	 * getTimestamp and setTimestamp override the StatusChangeEvent versions, so the superclass
	 * block already writes and reads this same alarm timestamp. The value therefore appears twice
	 * in the stream, and the second read sets it again.
	 */
	public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
		super.readExternal(input);
		setAlarmId(input.readShort());
		setAlarmType(input.readByte());
		setAcknowledged(input.readBoolean());
		setTimestamp(input.readLong());
		setEventTypeId(input.readInt());
		setId(input.readInt());
	}

	public void writeExternal(ObjectOutput output) throws IOException {
		super.writeExternal(output);
		output.writeShort(getAlarmId());
		output.writeByte(getAlarmType());
		output.writeBoolean(isAcknowledged());
		output.writeLong(getTimestamp());
		output.writeInt(getEventTypeId());
		output.writeInt(getId());
	}

	public boolean isAcknowledged() {
		return acknowledged;
	}

	public void setAcknowledged(boolean acknowledged) {
		this.acknowledged = acknowledged;
	}

	public short getAlarmId() {
		return alarmId;
	}

	public void setAlarmId(short alarmId) {
		this.alarmId = alarmId;
	}

	public byte getAlarmType() {
		return alarmType;
	}

	public void setAlarmType(byte alarmType) {
		this.alarmType = alarmType;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * The identity exposed through getObjectId is the bean id, not the record id held in id.
	 */
	@Override
	public int getObjectId() {
		return getBeanId();
	}

	/**
	 * A fixed code that ignores the event type passed up the constructor chain (3 from
	 * StatusChangeEvent). Subclasses override it again: 5 for acknowledgements and 11 for camera
	 * events.
	 */
	public byte getEventType() {
		return 4;
	}

	public Object clone() {
		return new AlarmEvent(this);
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	@Override
	public int getEventTypeId() {
		return eventTypeId;
	}

	public void setEventTypeId(int eventTypeId) {
		this.eventTypeId = eventTypeId;
	}
}
