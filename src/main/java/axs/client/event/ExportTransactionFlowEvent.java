/*
 * Status change event that carries only a flow number, with bean type 261 and event type 94. The
 * flow number is appended as one int after the superclass stream block, and copies go through the
 * copy constructor.
 */
package axs.client.event;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class ExportTransactionFlowEvent extends StatusChangeEvent {
	private int flowNum;

	public ExportTransactionFlowEvent() {
		// Passes 94 up as the event type, the same value that getEventType returns.
		super((byte) 94);
	}

	public ExportTransactionFlowEvent(ExportTransactionFlowEvent clone) {
		super(clone);
		setFlowNum(clone.getFlowNum());
	}

	public int getFlowNum() {
		return flowNum;
	}

	public void setFlowNum(int flowNum) {
		this.flowNum = flowNum;
	}

	public short getBeanType() {
		return 261;
	}
	
	public byte getEventType() {
		return 94;
	}

	public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
		super.readExternal(input);
		setFlowNum(input.readInt());
	}

	public void writeExternal(ObjectOutput output) throws IOException {
		super.writeExternal(output);
		output.writeInt(getFlowNum());
	}

	/**
	 * The covariant return type lets callers receive the concrete type without a cast.
	 */
	public ExportTransactionFlowEvent clone() {
		return new ExportTransactionFlowEvent(this);
	}

	public String toString() {
		// The id shown is the inherited bean id, and the timestamp is the inherited
		// StatusChangeEvent value.
		return super.toString() + "[" +
				"id=" + super.getBeanId() + "," +
				"eventType=" + getEventType() + "," +
				"timestamp=" + axs.util.TextUtils.getPreciseTime(getTimestamp()) +
				"]";
	}
}
