/*
 * A credential record for table code 65 whose slots carry the current record version as id. After
 * the parent fields it adds one card format byte, then 16 spare bytes, and fillBuffer and
 * initFields keep that order. It also sets the parent's key UID to 4 and key size to 9.
 */
package axs.db;

import axs.util.ByteStore;

public class OnvifCredential extends JsonVersionedExternalizableDbTypeIdSlottedRecord implements HasCardFormatId
{
	static final long serialVersionUID = -564644960103855698L;

	private byte formatId;

	@Override protected byte getKeyUID()               { return 4; }
	@Override protected int getKeySize()               { return 9; }
	@Override public int getTableCode()                { return 65; }

	@Override public Slot newSlot() {
		OnvifCredentialSlot slot = new OnvifCredentialSlot();
		slot.setId(getRecordVersion());
		return slot;
    }

	private int getFreeSpace()                         { return 16; }

	@Override public int getTotalFreeSpace()           { return super.getTotalFreeSpace() + getFreeSpace(); }

	/**
	 * One byte for the format id plus the 16 spare bytes, added on top of the parent's size.
	 */
	@Override public int getRecordSize()               { return super.getRecordSize() + 1 + getFreeSpace(); }

	@Override public byte getCardFormatId()            { return formatId; }

	public void setCardFormatId(byte formatId) { this.formatId = formatId; }

	@Override
	public void fillBuffer(ByteStore b)
	{
		super.fillBuffer(b);
		b.putByte(getCardFormatId());
		b.move(getFreeSpace());
	}
	@Override
	public void initFields(ByteStore b)
	{
		super.initFields(b);
		// The format byte is read right after the parent fields, in the same place fillBuffer
		// writes it.
		setCardFormatId(b.getByte());
		b.move(getFreeSpace());
	}
}
