package axs.db.types.gate;

import axs.util.ByteStore;
import axs.util.MathUtils;

/**
 * Vehicle security booth sequence: the seconds a vehicle has to reach the first loop. Stored as
 * the time, then reserved bytes.
 */
public class VehicleSecurityBoothSettings extends GateMachineSettings {

	/**
	 * Also the value a stored 0 reads back as.
	 */
	private static final short DEFAULT_APPROACH_TIME = 30;

	private short approachTime = DEFAULT_APPROACH_TIME;

	public int getApproachTime() { return approachTime; }

	/** 0 means unset and gives the default; other values are kept within 1 to 3600 seconds. */
	public void setApproachTime(short seconds) {
		approachTime = seconds == 0 ? DEFAULT_APPROACH_TIME : MathUtils.constraint((short) 1, seconds, (short) 3600);
	}

	/**
	 * The 2-byte time is used; 62 bytes are reserved.
	 */
	private int getFreeSpace() { return SIZE - 2; }

	public void copyTo(ByteStore byteStore) {
		byteStore.putShort(approachTime);
		byteStore.move(getFreeSpace());
	}

	public void set(ByteStore byteStore) {
		// Read through the setter, so a stored 0 gives 30 seconds.
		setApproachTime(byteStore.getShort());
		byteStore.move(getFreeSpace());
	}
}
