/*
 * Models an offline lock that belongs to a terminal, with its own fixed-layout record: identifier,
 * parent terminal id, swipe conversion, transaction mask byte, and the inner and outer zone ids,
 * then 16 reserved bytes. isEntry maps a raw transit direction through the swipe conversion, and
 * getArrivalZoneId and getLeaveZoneId turn that direction into zones. On import the terminal id is
 * resolved in the first reference pass and the zone ids only in the second; the first pass holds
 * the zones at zero meanwhile.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.MechatronicsLockStatus;
import axs.object.status.Status;
import axs.util.ByteStore;
import axs.util.TransactionMask;

/**
 * A mechatronic (offline) lock managed through the terminal it belongs to (mechatronics): its
 * identifier in the lock system, the direction of its transits, the kinds of transaction it
 * records and the zones its transits move users between.
 */
public class MechatronicsLockBean extends AxsBean
{
	static final long serialVersionUID = -8722117102738474402L;

	/**
	 * Fixed identifier width. getBeanSize reserves two bytes per character, 64 bytes in all.
	 */
	public static final int IDENTIFIER_CHARS = 32;

	private String identifier = "";
	private int mechatronics;
	private byte swipeConversion = IdentifierBean.ENTRY_ONLY;
	private final TransactionMask transactionMask = new TransactionMask();
	private int zoneIn;
	private int zoneOut;

	public MechatronicsLockBean()
	{
		this(new MechatronicsLockStatus());
	}

	protected MechatronicsLockBean(Status status)
	{
		super(status);
	}

	private int getFreeSpace()
	{
		return 16;
	}

	@Override
	public int getTotalFreeSpace()
	{
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	@Override
	public int getBeanSize()
	{
		// Identifier, terminal id, swipe conversion, mask byte, two zone ids and reserved bytes,
		// in marshal order.
		return super.getBeanSize() + IDENTIFIER_CHARS * 2 + 4 + 1 + 1 + 4 + 4 + getFreeSpace();
	}

	@Override
	public void marshal(ByteStore bs)
	{
		super.marshal(bs);
		bs.putString(identifier, IDENTIFIER_CHARS);
		bs.putInt(mechatronics);
		bs.putByte(swipeConversion);
		bs.putByte(transactionMask.getTransactionType());
		bs.putInt(zoneIn);
		bs.putInt(zoneOut);
		bs.move(getFreeSpace());
	}

	@Override
	public void unmarshal(ByteStore bs)
	{
		super.unmarshal(bs);
		// Goes through the setter so a null read becomes an empty string and surrounding spaces
		// are trimmed.
		setIdentifier(bs.getString(IDENTIFIER_CHARS));
		mechatronics = bs.getInt();
		swipeConversion = bs.getByte();
		transactionMask.setTransactionType(bs.getByte());
		zoneIn = bs.getInt();
		zoneOut = bs.getInt();
		bs.move(getFreeSpace());
	}

	public String getIdentifier()
	{
		return identifier;
	}

	public void setIdentifier(String identifier)
	{
		this.identifier = identifier == null ? "" : identifier.trim();
	}

	/**
	 * The identifier as a number, null when it is not one.
	 */
	public Integer getIdentifierAsNumber()
	{
		try
		{
			// The identifier is already trimmed, so "0042" gives 42, while "", "A12" or a number
			// beyond int range throws and yields null.
			return Integer.valueOf(identifier);
		}
		catch (NumberFormatException e)
		{
			return null;
		}
	}

	/**
	 * The terminal that manages the lock.
	 */
	public int getMechatronics() { return mechatronics; }
	public void setMechatronics(int value) { mechatronics = value; }

	/**
	 * Reports the managing terminal as this bean's parent.
	 */
	@Override
	public int getParentId()
	{
		return mechatronics;
	}

	public byte getSwipeConversion() { return swipeConversion; }
	public void setSwipeConversion(byte value) { swipeConversion = value; }

	/**
	 * Whether a transit is an entry, as for the readers: fixed for entry only and exit only locks,
	 * the given direction otherwise (swapped for EXIT_ENTRY).
	 */
	public boolean isEntry(boolean entry)
	{
		// With EXIT_ENTRY and entry true the result is false, so an entry swipe counts as an exit.
		// Any value other than the three named keeps the given direction.
		switch (swipeConversion)
		{
			case IdentifierBean.ENTRY_ONLY:
				return true;
			case IdentifierBean.EXIT_ONLY:
				return false;
			case IdentifierBean.EXIT_ENTRY:
				return !entry;
			default:
				return entry;
		}
	}

	public TransactionMask getTransactionMask() { return transactionMask; }
	public byte getTransactionTypeMask() { return transactionMask.getTransactionType(); }
	public void setTransactionTypeMask(byte value) { transactionMask.setTransactionType(value); }

	public int getZoneIn() { return zoneIn; }
	public void setZoneIn(int value) { zoneIn = value; }
	public int getZoneOut() { return zoneOut; }
	public void setZoneOut(int value) { zoneOut = value; }

	/**
	 * Entering reaches the inner zone, exiting the outer one.
	 */
	public int getArrivalZoneId(boolean entering)
	{
		return entering ? zoneIn : zoneOut;
	}

	/**
	 * Mirrors getArrivalZoneId: an entering transit leaves the outer zone.
	 */
	public int getLeaveZoneId(boolean entering)
	{
		return entering ? zoneOut : zoneIn;
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		MechatronicsLockBean bean = (MechatronicsLockBean) super.cloneTemplate();
		// Adds only the swipe conversion and transaction mask to the parent's template copy.
		bean.setSwipeConversion(swipeConversion);
		bean.setTransactionTypeMask(getTransactionTypeMask());
		return bean;
	}

	@Override
	public String toString()
	{
		return "\n\t{" + MechatronicsLockBean.class.getName() + ":[identifier=" + identifier + ",mechatronics=" + mechatronics
			+ ",swipeConversion=" + swipeConversion + ",transactionMask=" + getTransactionTypeMask() + ",zoneIn=" + zoneIn + ",zoneOut=" + zoneOut
			+ "]}" + super.toString();
	}

	@Override
	public void writeReferences(ReferenceWriter writer)
	{
		super.writeReferences(writer);
		writer.set1stPassAxsBean("mechatronics", mechatronics);
		writer.set2ndPassAxsBean("zoneIn", zoneIn);
		writer.set2ndPassAxsBean("zoneOut", zoneOut);
	}

	@Override
	public void readReferences1stPass(ReferenceReader reader)
	{
		super.readReferences1stPass(reader);
		mechatronics = reader.getBeanId("mechatronics");
		// The terminal id is already mapped here, while the zones stay zero until the second pass
		// resolves them by name.
		zoneIn = 0;
		zoneOut = 0;
	}

	@Override
	public void readReferences2ndPass(ReferenceReader reader)
	{
		super.readReferences2ndPass(reader);
		zoneIn = reader.getBeanId("zoneIn");
		zoneOut = reader.getBeanId("zoneOut");
	}
}
