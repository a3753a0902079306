package axs.wsm.beans;

import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.DbTypes;

/**
 * Classe contenente le configurazioni per la registrazione di una tessera
 */

public class RegistrationsSettings implements DbTypes, Cloneable {
	
	/**
	 * These bytes are reserved after the flag byte. Changing the count shifts every record that
	 * follows in the store.
	 */
	private static final int FREESPACE=20;
	/**
	 * The serialised size is 1 flag byte plus 20 reserved bytes, 21 bytes in all.
	 */
	public static final int SIZE=1+FREESPACE;
	/* PERSISTENT FIELDS */
	/** Registrazione temp code */
	private boolean withoutReservationCode=false;
	/** Registrazione reservation code */
	private boolean withReservationCode=false;
	/** Abilitato conveyor */
	private boolean conveyors=false;
	
	/**
	 * Scrive l'oggetto nello store (serializzazione)
	 * @see axs.util.DbTypes#copyTo(axs.util.ByteStore)
	 */
	@Override
	public void copyTo(ByteStore store) {
		BitField8 b=new BitField8();
		
		// The bit positions are the storage format. They must match the reads in set().
		b.set(0, isWithoutReservationCode());
		b.set(1, isWithReservationCode());
		b.set(2, isConveyors());
		store.putByte(b.get());
		
		// The reserved bytes are skipped, not written, so the store advances by exactly SIZE in
		// total.
		store.move(FREESPACE);
	}
	/**
	 * Costruisce l'oggetto dallo store (deserializzazione)
	 * @see axs.util.DbTypes#set(axs.util.ByteStore)
	 */
	@Override
	public void set(ByteStore store) {
		BitField8 b=new BitField8(store.getByte());
		setWithoutReservationCode(b.get(0));
		setWithReservationCode(b.get(1));
		setConveyors(b.get(2));
		// Skipping the same reserved area keeps the store aligned with copyTo for the next object.
		store.move(FREESPACE);
	}

	@Override
	public RegistrationsSettings clone() {
		try {
			// A shallow copy is enough because every field is a primitive boolean.
			return (RegistrationsSettings) super.clone();
		} catch (CloneNotSupportedException e) {
			throw (new UnknownError());
		}
	}

	@Override
	public String toString() {
		return(
			"RegistrationSettings [withoutReservationCode="+withoutReservationCode
			+",withReservationCode="+withReservationCode
			+",conveyors="+conveyors
			+"]"
		);
	}
	/**
	 * @return the withoutReservationCode
	 */
	public boolean isWithoutReservationCode() {
		return withoutReservationCode;
	}
	/**
	 * @param withoutReservationCode the withoutReservationCode to set
	 */
	public void setWithoutReservationCode(boolean withoutReservationCode) {
		this.withoutReservationCode = withoutReservationCode;
	}
	/**
	 * @return the withReservationCode
	 */
	public boolean isWithReservationCode() {
		return withReservationCode;
	}
	/**
	 * @param withReservationCode the withReservationCode to set
	 */
	public void setWithReservationCode(boolean withReservationCode) {
		this.withReservationCode = withReservationCode;
	}
	/**
	 * @return the conveyors
	 */
	public boolean isConveyors() {
		return conveyors;
	}
	/**
	 * @param conveyors the conveyors to set
	 */
	public void setConveyors(boolean conveyors) {
		this.conveyors = conveyors;
	}
	
}
