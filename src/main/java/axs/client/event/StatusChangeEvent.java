/*
 * Base event for a change of a bean's status. It holds a Status snapshot, an optional mask, a
 * timestamp and an xatlas id on top of the SystemEvent data. Status values passed in go through
 * BeanFactory.cloneStatus, so the event keeps its own copy. writeExternal appends status,
 * timestamp and xatlas id after the SystemEvent block, and subclasses extend the stream by calling
 * super first and then adding their own fields in a fixed order.
 */
package axs.client.event;

import axs.object.status.MaskedStatusOp;
import axs.object.status.Status;
import axs.object.status.StatusValue;
import axs.wsm.beans.BeanFactory;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class StatusChangeEvent extends SystemEvent {

	static final long serialVersionUID = -69778206659372715L;
	private Status status;
	private StatusValue mask;
	private long timestamp;
	private int xatlasId;

	public StatusChangeEvent() {
	}

	protected StatusChangeEvent(byte eventType) {
		super(eventType);
	}

	public StatusChangeEvent(int beanId, Status status) {
		// Status events from this constructor start with event type 3; subclasses may report a
		// different code through getEventType.
		super((byte) 3, beanId);
		this.status = BeanFactory.cloneStatus(status);
	}

	public StatusChangeEvent(int beanId, Status status, StatusValue mask) {
		this(beanId, status);
		// The mask is kept only in memory. writeExternal and the copy constructor leave it out, so
		// a copied or deserialized event reports NO_MASK.
		this.mask = mask;
	}

	public StatusChangeEvent(StatusChangeEvent clone) {
		super(clone);
		// A null status is handled here before it reaches setStatus; a non-null one is cloned and
		// then passed through cloneStatus by the setter.
		setStatus(clone.getStatus() == null ? null : (Status) clone.getStatus().clone());
		setVisibilityTuple(clone.getVisibilityTuple());
		setTimestamp(clone.getTimestamp());
		setXatlasId(clone.getXatlasId());
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = BeanFactory.cloneStatus(status);
	}

	public short getBeanType() {
		// With no status there is no type to read, so 0 is returned.
		if (status == null) {
			return 0;
		}
		return status.getType();
	}

	public MaskedStatusOp getMask() {
		// Callers never receive null: an absent mask becomes MaskedStatusOp.NO_MASK.
		return mask != null ? mask : MaskedStatusOp.NO_MASK;
	}

	@Override
	public String toString() {
		return super.toString() + "[" +
				"status=" + getStatus() +
				(mask != null ? ",mask=" + getMask() : "") +
				",timestamp=" + axs.util.TextUtils.getPreciseTime(getTimestamp()) +
				",xatlasId=" + getXatlasId() +
				"]";
	}

	public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
		super.readExternal(input);
		// The freshly deserialized status is stored directly without cloneStatus, since no other
		// object holds a reference to it. Timestamp and xatlas id follow in the order
		// writeExternal wrote them.
		status = (Status) input.readObject();
		setTimestamp(input.readLong());
		setXatlasId(input.readInt());
	}

	public void writeExternal(ObjectOutput output) throws IOException {
		super.writeExternal(output);
		output.writeObject(status);
		output.writeLong(getTimestamp());
		output.writeInt(getXatlasId());
	}

	public Object clone() {
		return new StatusChangeEvent(this);
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public int getXatlasId() {
		return xatlasId;
	}

	public void setXatlasId(int xatlasId) {
		this.xatlasId = xatlasId;
	}

	public boolean isFieldStatus() {
		// The base class always reports a field status and never a server status.
		return true;
	}

	public boolean isServerStatus() {
		return false;
	}
}
