/*
 * Stores four self check-in flags and reads or writes them as a fixed 21-byte record in a
 * ByteStore: one byte of packed bits followed by 20 bytes that are skipped on both write and read.
 * copyTo and set must use the same bit positions and the same skip, or a record written by one
 * will not read back through the other.
 */
package axs.wsm.beans;

import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.DbTypes;

public class SelfCheckinsSettings implements DbTypes, Cloneable{

	/**
	 * Reserved bytes; SIZE counts them, so the next record starts 21 bytes further on.
	 */
	private static final int FREESPACE = 20;
	public static final int SIZE = 1 + FREESPACE;

	private boolean withoutReservationCode = false;	
	private boolean withReservationCode = false;
	private boolean conveyors = false;
	private boolean withContact = false;

	@Override
	public void copyTo(ByteStore byteStore)
	{
		// Bits 0 to 3 hold the four flags in field order; with only withReservationCode and
		// withContact true, bits 1 and 3 are set.
		BitField8 bf = new BitField8();
		
		bf.set(0,isWithoutReservationCode());
		bf.set(1,isWithReservationCode());
		bf.set(2,isConveyors());
		bf.set(3,isWithContact());
		
		byteStore.putByte(bf.get());
		byteStore.move(FREESPACE);
		
	}
	
	@Override
	public void set(ByteStore byteStore)
	{
		BitField8 bf = new BitField8(byteStore.getByte());
		setWithoutReservationCode(bf.get(0)) ;
		setWithReservationCode(bf.get(1)) ;
		setConveyors(bf.get(2)) ;
		setWithContact(bf.get(3)) ;
		byteStore.move(FREESPACE);
		
	}
	
	@Override
	public SelfCheckinsSettings clone() {
		try {
			// A shallow copy is complete because every field is a primitive boolean; the catch
			// cannot run, since the class implements Cloneable.
			return (SelfCheckinsSettings) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new UnknownError();
		}
	}

	@Override
	public String toString() {
		return "SelfCheckinSettings [withoutReservationCode="
				+ withoutReservationCode + ",withReservationCode="
				+ withReservationCode + ",conveyors=" + conveyors
				+ ",withContact=" + withContact + "]";
	}

	public boolean isWithoutReservationCode() {
		return withoutReservationCode;
	}

	public void setWithoutReservationCode(boolean withoutReservationCode) {
		this.withoutReservationCode = withoutReservationCode;
	}

	public boolean isWithReservationCode() {
		return withReservationCode;
	}

	public void setWithReservationCode(boolean withReservationCode) {
		this.withReservationCode = withReservationCode;
	}

	public boolean isConveyors() {
		return conveyors;
	}

	public void setConveyors(boolean conveyors) {
		this.conveyors = conveyors;
	}

	public boolean isWithContact() {
		return withContact;
	}

	public void setWithContact(boolean withContact) {
		this.withContact = withContact;
	}
	
	
	

}
