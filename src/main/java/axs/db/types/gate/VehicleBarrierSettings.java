package axs.db.types.gate;

import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.MathUtils;

/**
 * Vehicle barrier sequence: semiautomatic or manual operation, and the closing and safety times in
 * seconds. Stored as one flag byte, the two times, then reserved bytes.
 */
public class VehicleBarrierSettings extends GateMachineSettings {

	private static final short DEFAULT_CLOSING_TIME = 10;
	private static final short DEFAULT_SAFETY_TIME = 5;

	private boolean semiautomaticOperation;
	private boolean manualOperation;
	private short closingTime = DEFAULT_CLOSING_TIME;
	private short safetyTime = DEFAULT_SAFETY_TIME;

	public boolean isSemiautomaticOperation() { return semiautomaticOperation; }

	public void setSemiautomaticOperation(boolean value) { semiautomaticOperation = value; }

	public boolean isManualOperation() { return manualOperation; }

	public void setManualOperation(boolean value) { manualOperation = value; }

	public int getClosingTime() { return closingTime; }

	/** 0 means unset and gives the default; other values are kept within 1 to 3600 seconds. */
	public void setClosingTime(short seconds) {
		// A stored 0 comes back as the 10-second default.
		closingTime = seconds == 0 ? DEFAULT_CLOSING_TIME : MathUtils.constraint((short) 1, seconds, (short) 3600);
	}

	public int getSafetyTime() { return safetyTime; }

	public void setSafetyTime(short seconds) {
		// A stored 0 comes back as the 5-second default.
		safetyTime = seconds == 0 ? DEFAULT_SAFETY_TIME : MathUtils.constraint((short) 1, seconds, (short) 3600);
	}

	/**
	 * Flags 1 and two shorts 4: 64 - 5 = 59 reserved bytes.
	 */
	private int getFreeSpace() { return SIZE - 1 - 2 - 2; }

	public void copyTo(ByteStore byteStore) {
		final BitField8 flags = new BitField8();
		flags.set(0, semiautomaticOperation);
		flags.set(1, manualOperation);
		byteStore.putByte(flags.get());
		byteStore.putShort(closingTime);
		byteStore.putShort(safetyTime);
		byteStore.move(getFreeSpace());
	}

	public void set(ByteStore byteStore) {
		final BitField8 flags = new BitField8(byteStore.getByte());
		semiautomaticOperation = flags.get(0);
		manualOperation = flags.get(1);
		// Read through the setters, so stored values get the same default and limits as entered
		// ones.
		setClosingTime(byteStore.getShort());
		setSafetyTime(byteStore.getShort());
		byteStore.move(getFreeSpace());
	}
}
