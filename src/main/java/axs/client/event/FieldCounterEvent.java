/*
 * Object change event that reports a count for one object, identified by an object type and an
 * object id. The count, type and id are written after the ObjectChangeEvent block, and
 * readExternal reads them back in that same order.
 */
package axs.client.event;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class FieldCounterEvent extends ObjectChangeEvent {
	private int count;
	private int objectId;
	private short objectType;

	public FieldCounterEvent() {
	}

	public FieldCounterEvent(byte eventType, int count, short objectType, int objectId) {
		super(eventType);
		this.count = count;
		this.objectType = objectType;
		this.objectId = objectId;
	}

	/**
	 * Copies only the fields ObjectChangeEvent holds. The count, object type and object id stay at
	 * zero until they are set.
	 */
	public FieldCounterEvent(ObjectChangeEvent event) {
		super(event);
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getObjectId() {
		return objectId;
	}

	public short getObjectType() {
		return objectType;
	}

	public void setObjectId(int objectId) {
		this.objectId = objectId;
	}

	public void setObjectType(short objectType) {
		this.objectType = objectType;
	}

	/**
	 * The order is count, object type, object id, and readExternal must keep that order.
	 */
	public void writeExternal(ObjectOutput output) throws IOException {
		super.writeExternal(output);
		output.writeInt(count);
		output.writeShort(objectType);
		output.writeInt(objectId);
	}

	public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
		super.readExternal(input);
		count = input.readInt();
		objectType = input.readShort();
		objectId = input.readInt();
	}
}
