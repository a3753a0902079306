/*
 * Versioned record whose long id is split into a biometric id (left int) and a terminal id (right
 * int), carrying one CardKey. fillBuffer writes the CardKey after the superclass fields and
 * initFields reads it back in the same order. No spare bytes are reserved, so getRecordSize only
 * adds the CardKey's size.
 */
package axs.db;

import axs.db.store.VersionedLongIdRecord;
import axs.db.types.CardKey;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

/**
 * @see axs.db.store.VersionedLongIdRecord
 */
public class BioTemplateSpread extends VersionedLongIdRecord
{
	static final long serialVersionUID= 1L;

	private CardKey cardKey= new CardKey();

	//CONSTRUCTOR
	public BioTemplateSpread()
	{
		super();
	}

	//METHODS

	public void setCardKey(CardKey cardKey)
	{
		// A null argument is replaced by a fresh CardKey, so fillBuffer, initFields and toString
		// always have an object to call.
		this.cardKey= cardKey == null ? new CardKey() : cardKey;
	}

	public CardKey getCardKey()
	{
		return cardKey;
	}

	public int getBiometricId()
	{
		return MathUtils.getLeftInt(getId());
	}

	public int getTerminalId()
	{
		return MathUtils.getRightInt(getId());
	}

	@Override
	public String[] getInvisibleProperties()
	{
		// Hides the packed id; its two halves are exposed through getBiometricId and
		// getTerminalId.
		return TextUtils.merge(new String[] { "id" }, super.getInvisibleProperties());
	}


	@Override
	public int getTableCode()
	{
		return 47;
	}

	@Override
	public String getVersion()
	{
		return "2.0";
	}

	@Override
	public boolean normallyClosed()
	{
		return false;
	}

	private int getFreeSpace()
	{
		return 0;
	}

	public int getTotalFreeSpace()
	{
		return super.getTotalFreeSpace()+getFreeSpace();
	}

	@Override
	public int getRecordSize()
	{
		// The 9 extra bytes cover the CardKey, the only field written after the superclass part;
		// this count must match what copyTo writes and set reads.
		return super.getRecordSize()+9+getFreeSpace();
	}

	@Override
	public void fillBuffer(ByteStore positionInfo)
	{
		super.fillBuffer(positionInfo);

		cardKey.copyTo(positionInfo);
	}

	@Override
	public void initFields(ByteStore positionInfo)
	{
		super.initFields(positionInfo);

		cardKey.set(positionInfo);
	}

	@Override
	public String toString()
	{
		return "["+super.toString()+
			",cardKey="+cardKey+
			"]";
	}
}
