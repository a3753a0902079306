package axs.db.types;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;

/**
 * The answer of the anti-passback server to a transaction: the result code and whether the
 * control was asked for and done. On-disk layout, 3 bytes: the result, then the two flags.
 */
public class ApbResult extends ExternalizableDbType {

	static final long serialVersionUID = 6012287402785573114L;

	private short result;
	private boolean apbControlPerformed;
	private boolean apbControlRequested;

	public ApbResult() {
		// The default equals getNoControlResult: granted, with no control asked for.
		this(Alarms.ACCESS_GRANTED, false, false);
	}

	public ApbResult(short result, boolean apbControlPerformed, boolean apbControlRequested) {
		this.result = result;
		this.apbControlPerformed = apbControlPerformed;
		this.apbControlRequested = apbControlRequested;
	}

	/** The server did the control and gave this result. */
	public static ApbResult getPerformedResult(short result) {
		return new ApbResult(result, true, true);
	}

	/** The control was asked for but the server could not do it: access is granted. */
	public static ApbResult getServerErrorResult() {
		return new ApbResult(Alarms.ACCESS_GRANTED, false, true);
	}

	/** No anti-passback server: access is granted and no control was asked for. */
	public static ApbResult getNoControlResult() {
		return new ApbResult(Alarms.ACCESS_GRANTED, false, false);
	}

	public short getResult() { return result; }

	public boolean isApbControlPerformed() { return apbControlPerformed; }

	public boolean isApbControlRequested() { return apbControlRequested; }

	public byte getUID() { return TYPE_APB_RESULT; }

	/**
	 * A 2-byte result plus one flag byte gives 3.
	 */
	public int getSize() { return 2 + 1; }

	public void copyTo(ByteStore bs) {
		bs.putShort(result);
		// Bit 0 marks performed and bit 1 marks requested. Performed and requested gives 3;
		// requested only gives 2.
		bs.putByte((byte) ((apbControlPerformed ? 1 : 0) | (apbControlRequested ? 2 : 0)));
	}

	public void set(ByteStore bs) {
		result = bs.getShort();
		final byte flags = bs.getByte();
		apbControlPerformed = (flags & 1) != 0;
		// Any other bits in the flag byte are ignored.
		apbControlRequested = (flags & 2) != 0;
	}

	public String toString() {
		return "[result=" + AlarmUtils.getAlarmString(result) + ",performed=" + apbControlPerformed + ",requested="
				+ apbControlRequested + "]";
	}
}
