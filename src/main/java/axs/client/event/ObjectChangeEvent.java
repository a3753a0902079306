/*
 * Describes a change to a stored object: an event type code, the bean type and bean id, the
 * operator id and station id, and a generatedByMe flag. The shared constants use code 1 for ADD, 0
 * for CHANGE and 2 for DELETE. The stream appends operator, station, bean type and the flag after
 * the SystemEvent block. Subclasses extend it by calling super first and then appending their own
 * fields.
 */
package axs.client.event;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class ObjectChangeEvent extends SystemEvent implements Externalizable {

	/**
	 * These shared instances are built with only an event type, so their bean, operator and
	 * station fields are zero. They have public setters, so any change to one of them is seen by
	 * every user of that constant.
	 */
	public static final ObjectChangeEvent ADD = new ObjectChangeEvent((byte) 1);
	public static final ObjectChangeEvent CHANGE = new ObjectChangeEvent((byte) 0);
	public static final ObjectChangeEvent DELETE = new ObjectChangeEvent((byte) 2);
	static final long serialVersionUID = 7889536640247858781L;
	private int operatorId;
	private int stationId;
	private short beanType;
	private boolean generatedByMe = false;

	public ObjectChangeEvent() {
	}

	protected ObjectChangeEvent(byte eventType) {
		super(eventType);
	}

	public ObjectChangeEvent(byte eventType, short beanType, int beanId, int operatorId, int stationId) {
		// Defaults generatedByMe to false.
		this(eventType, beanType, beanId, operatorId, stationId, false);
	}

	public ObjectChangeEvent(byte eventType, short beanType, int beanId, int operatorId, int stationId, boolean generatedByMe) {
		super(eventType, beanId);
		this.beanType = beanType;
		this.operatorId = operatorId;
		this.stationId = stationId;
		this.generatedByMe = generatedByMe;
	}

	public ObjectChangeEvent(ObjectChangeEvent clone) {
		this(clone.getEventType(), clone.getBeanType(), clone.getBeanId(), clone.getOperatorId(), clone.getStationId(), clone.isGeneratedByMe());
		// The delegating constructor has no parameter for the visibility tuple, so it is copied
		// here; without this line a copy would lose it.
		setVisibilityTuple(clone.getVisibilityTuple());
	}

	public int getOperatorId() {
		return operatorId;
	}

	public int getStationId() {
		return stationId;
	}

	public void setOperatorId(int operatorId) {
		this.operatorId = operatorId;
	}

	public void setStationId(int stationId) {
		this.stationId = stationId;
	}

	public short getBeanType() {
		return beanType;
	}

	public void setBeanType(short beanType) {
		this.beanType = beanType;
	}

	public String toString() {
		return super.toString() + "[" +
				"operatorId=" + getOperatorId() + "," +
				"stationId=" + getStationId() + "," +
				"generatedByMe=" + isGeneratedByMe() +
				"]";
	}

	public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
		// The fields are read in the same order writeExternal writes them: operator id, station
		// id, bean type, then the flag.
		super.readExternal(input);
		operatorId = input.readInt();
		stationId = input.readInt();
		beanType = input.readShort();
		generatedByMe = input.readBoolean();
	}

	public void writeExternal(ObjectOutput output) throws IOException {
		super.writeExternal(output);
		output.writeInt(operatorId);
		output.writeInt(stationId);
		output.writeShort(beanType);
		output.writeBoolean(generatedByMe);
	}

	public boolean isGeneratedByMe() {
		return generatedByMe;
	}

	public void setGeneratedByMe(boolean generatedByMe) {
		this.generatedByMe = generatedByMe;
	}
	
	public Object clone() {
		return new ObjectChangeEvent(this);
	}
}
