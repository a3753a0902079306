package axs.db.types.gate;

import axs.util.BitField8;
import axs.util.ByteStore;

/**
 * Door or turnstile sequence: whether a new swipe may start a transit while the previous one ends
 * (chaining), and whether the regular output is left unmanaged. Stored as one flag byte, then
 * reserved bytes.
 */
public class DoorOrTurnstileSettings extends GateMachineSettings {

	private boolean transitChaining;
	private boolean unmanagedOnRegularOutput;

	public boolean isTransitChaining() { return transitChaining; }

	public void setTransitChaining(boolean value) { transitChaining = value; }

	public boolean isUnmanagedOnRegularOutput() { return unmanagedOnRegularOutput; }

	public void setUnmanagedOnRegularOutput(boolean value) { unmanagedOnRegularOutput = value; }

	/**
	 * The flag byte is used; the other 63 bytes of the block are reserved.
	 */
	private int getFreeSpace() { return SIZE - 1; }

	public void copyTo(ByteStore byteStore) {
		final BitField8 flags = new BitField8();
		flags.set(0, transitChaining);
		flags.set(1, unmanagedOnRegularOutput);
		byteStore.putByte(flags.get());
		// Skips the reserved bytes so the stream moves by exactly SIZE.
		byteStore.move(getFreeSpace());
	}

	public void set(ByteStore byteStore) {
		final BitField8 flags = new BitField8(byteStore.getByte());
		transitChaining = flags.get(0);
		unmanagedOnRegularOutput = flags.get(1);
		byteStore.move(getFreeSpace());
	}
}
