/*
 * Stores three self check-out flags and reads or writes them as a 21-byte record in a ByteStore:
 * one byte of packed bits and 20 skipped reserved bytes, the same layout as the check-in settings.
 */
package axs.wsm.beans;

import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.DbTypes;

public class SelfCheckoutsSettings implements DbTypes, Cloneable{

	private static final int FREESPACE = 20;
	public static final int SIZE = 1 + FREESPACE;
	
	private boolean independent = false;

	private boolean withoutTransaction = false;
	private boolean withContact = false;

	@Override
	public void copyTo(ByteStore byteStore)
	{
		// Bit order is independent at 0, withContact at 1 and withoutTransaction at 2, which
		// differs from the field order. set reads the same positions, so both methods must change
		// together.
		BitField8 bf = new BitField8();
		
		bf.set(0,isIndependent());
		bf.set(1,isWithContact());
		bf.set(2,isWithoutTransaction());
		
		byteStore.putByte(bf.get());
		byteStore.move(FREESPACE);
		
	}
	
	@Override
	public void set(ByteStore byteStore)
	{
		BitField8 bf = new BitField8(byteStore.getByte());
		setIndependent(bf.get(0)) ;
		setWithContact(bf.get(1)) ;
		setWithoutTransaction(bf.get(2)) ;
		byteStore.move(FREESPACE);
		
	}
	
	@Override
	public SelfCheckoutsSettings clone() {
		try {
			// A shallow copy is enough because all fields are booleans; the catch cannot run,
			// since Cloneable is implemented.
			return (SelfCheckoutsSettings) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new UnknownError();
		}
	}

	@Override
	public String toString() {
		return "SelfCheckoutSettings [independent=" + independent + "withContact=" + withContact
				+ "withoutTransaction="
				+ withoutTransaction + "]";
	}

	public boolean isIndependent() {
		return independent;
	}

	public void setIndependent(boolean independent) {
		this.independent = independent;
	}

	public boolean isWithContact() {
		return withContact;
	}

	public void setWithContact(boolean withContact) {
		this.withContact = withContact;
	}

	public boolean isWithoutTransaction() {
		return withoutTransaction;
	}

	public void setWithoutTransaction(boolean withoutTransaction) {
		this.withoutTransaction = withoutTransaction;
	}


	
	

}
