/*
 * Object change event that carries one LastTransaction snapshot. The snapshot is serialized as a
 * single object after the ObjectChangeEvent block and is set either through the constructor or the
 * setter.
 */
package axs.client.event;

import axs.xatlas.LastTransaction;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class LastTransactionEvent extends ObjectChangeEvent {

	private LastTransaction lastTransaction;
	
	public LastTransactionEvent() {
	}
	
	public LastTransactionEvent(byte eventType, LastTransaction lastTransaction) {
		super(eventType);
		setLastTransaction(lastTransaction);
	}

	/**
	 * Copies only the ObjectChangeEvent fields, so the last transaction stays null until
	 * setLastTransaction is called.
	 */
	public LastTransactionEvent(ObjectChangeEvent event) {
		super(event);
	}

	public LastTransaction getLastTransaction() {
		return lastTransaction;
	}

	public void setLastTransaction(LastTransaction lastTransaction) {
		this.lastTransaction = lastTransaction;
	}

	public void writeExternal(ObjectOutput output) throws IOException {
		super.writeExternal(output);
		// Written as one object after the superclass block; readExternal reads it back in the same
		// position.
		output.writeObject(lastTransaction);
	}

	public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
		super.readExternal(input);
		lastTransaction = (LastTransaction) input.readObject();
	}
}
