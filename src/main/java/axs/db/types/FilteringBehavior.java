/*
 * Packs seven yes/no settings into the bits of a single byte. Each public getter and setter pair
 * maps to one bit index, and the private get and set helpers do the masking. The byte is the only
 * state, so copyTo and set move the whole configuration to and from a ByteStore as one byte, and
 * clone copies it by value.
 */
package axs.db.types;

import axs.util.ByteStore;

import java.io.Serializable;

/**
 * Which swipes an identifier passes on: with the filter on, only swipes of the accepted user types;
 * a rejected swipe is marked, and dropped too when discarding is on. Stored in one byte of flags.
 */
public class FilteringBehavior implements Serializable, Cloneable {

	static final long serialVersionUID = -8118623373734981655L;

	/**
	 * These are bit positions, not masks: INTERNAL_USER is 2, so its mask is 1 << 2 = 4. Only bits
	 * 0 to 6 are used.
	 */
	private static final int SWIPE_FILTER = 0, DISCARD_REJECTED = 1, INTERNAL_USER = 2, VISITOR = 3, VEHICLE = 4,
			EXTERNAL_USER = 5, PARTICIPANT = 6;

	private byte flags;

	/**
	 * With flags 5 (binary 101), get(0) and get(2) are true and get(1) is false.
	 */
	private boolean get(int bit) { return (flags & (1 << bit)) != 0; }

	/**
	 * The cast back to byte is needed because the bit operations widen to int. For example,
	 * setting bit 4 on flags 5 gives 21, and then clearing bit 0 gives 21 & ~1 = 20.
	 */
	private void set(int bit, boolean value) { flags = (byte) (value ? flags | (1 << bit) : flags & ~(1 << bit)); }

	public boolean isSwipeFilterEnabled() { return get(SWIPE_FILTER); }

	public void setSwipeFilterEnabled(boolean value) { set(SWIPE_FILTER, value); }

	public boolean isDiscardRejectedSwipe() { return get(DISCARD_REJECTED); }

	public void setDiscardRejectedSwipe(boolean value) { set(DISCARD_REJECTED, value); }

	public boolean isAcceptInternalUser() { return get(INTERNAL_USER); }

	public void setAcceptInternalUser(boolean value) { set(INTERNAL_USER, value); }

	public boolean isAcceptVisitor() { return get(VISITOR); }

	public void setAcceptVisitor(boolean value) { set(VISITOR, value); }

	public boolean isAcceptVehicle() { return get(VEHICLE); }

	public void setAcceptVehicle(boolean value) { set(VEHICLE, value); }

	public boolean isAcceptExternalUser() { return get(EXTERNAL_USER); }

	public void setAcceptExternalUser(boolean value) { set(EXTERNAL_USER, value); }

	public boolean isAcceptParticipant() { return get(PARTICIPANT); }

	public void setAcceptParticipant(boolean value) { set(PARTICIPANT, value); }

	public int getSize() { return 1; }

	public void copyTo(ByteStore bs) { bs.putByte(flags); }

	public void set(ByteStore bs) { flags = bs.getByte(); }

	public Object clone() {
		try {
			// Object.clone copies the flags byte; the class is Cloneable, so the checked exception
			// is only rethrown unchecked.
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	public String toString() {
		return "[filter=" + isSwipeFilterEnabled() + ",discard=" + isDiscardRejectedSwipe() + ",internal=" + isAcceptInternalUser()
				+ ",visitor=" + isAcceptVisitor() + ",vehicle=" + isAcceptVehicle() + ",external=" + isAcceptExternalUser()
				+ ",participant=" + isAcceptParticipant() + "]";
	}
}
