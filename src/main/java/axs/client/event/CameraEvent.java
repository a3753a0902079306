/*
 * Camera-originated alarm: an AlarmEvent that also carries an optional CameraEventReaction. It
 * satisfies GenericCameraEvent through the inherited getTimestamp together with its own
 * getEventType and getEventReaction. The reaction is serialized as one object after the alarm
 * fields, and copies clone the reaction instead of sharing it.
 */
package axs.client.event;

import axs.object.status.Status;
import axs.wsm.beans.CameraEventReaction;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class CameraEvent extends AlarmEvent implements GenericCameraEvent {

	static final long serialVersionUID = -7361251391221874730L;
	private CameraEventReaction eventReaction;

	public CameraEvent (
		int beanId,
		Status status,
		short alarmId,
		byte alarmType,
		boolean acknowledged,
		long timestamp,
		int eventTypeId) {
		super(beanId, status, alarmId, alarmType, acknowledged, timestamp, eventTypeId);
	}

	public CameraEvent() {
	}

	public CameraEvent(CameraEvent clone) {
		super(clone);
		// A null reaction stays null. Otherwise the copy gets its own clone, so later changes to
		// one event's reaction do not reach the other.
		eventReaction = clone.eventReaction == null ? null : (CameraEventReaction) clone.eventReaction.clone();
	}

	public byte getEventType() {
		return 11;
	}

	public Object clone() {
		return new CameraEvent(this);
	}

	/**
	 * The reaction comes after all alarm fields and may be null, matching what writeExternal
	 * wrote.
	 */
	public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
		super.readExternal(input);
		eventReaction = (CameraEventReaction) input.readObject();
	}

	public void writeExternal(ObjectOutput output) throws IOException {
		super.writeExternal(output);
		output.writeObject(eventReaction);
	}
	
	public CameraEventReaction getEventReaction() {
		return eventReaction;
	}
	
	public void setEventReaction(CameraEventReaction eventReaction) {
		this.eventReaction = eventReaction;
	}

	public String toString() {
		return super.toString() +
				"[" +
				"reaction=" + (eventReaction == null ? "<null>" : eventReaction.toString()) +
				"]";
	}
}
