/*
 * Holds one card-to-user assignment and writes it to or reads it from a ByteStore in a fixed byte
 * layout. fillBuffer and initFields must walk the same order: card key, user id, edition byte, one
 * flags byte, the inherited CardAuthorizations block, three ints, then reserved bytes.
 * getRecordSize and getTotalFreeSpace have to match that layout. The CardKey is the record key,
 * and most key getters hand out clones of it.
 */
package axs.db;

import axs.db.types.CardKey;
import axs.interfaces.db.ICardCode;
import axs.util.ByteStore;
import axs.util.TextUtils;

/**
 * Associates a CardCode with a specific User
 * together with information about:
 * <ul>
 * <li> the authorizations it provides</li>
 * <li> the temporal limits of its validity.</li>
 * </ul>
 */
@SuppressWarnings({"RedundantInterfaceDeclaration"})
public class CardCode
	extends CardAuthorizations
	implements ICardCode, HasOperativeLocation, HasCardFormatId
{
	static final long serialVersionUID = 7496140670822565856L;
	private CardKey card = new CardKey();
	private int userId;
	private byte cardEdition;
	private boolean escortRequired = false;
	private boolean escortCapable = false;
	private boolean selectorControl;
	private boolean selectorOperator;
	private int operativeLocationId;
	private int meeting;
	private int pathControlId;


	@Override
	public String[] getReadOnlyProperties()
	{
		// Names the key-related properties, including both parts of the card key, that are
		// reported as read-only.
		return new String[]{"card", "cardCode", "cardFormatId"};
	}

	@Override
  public String[] getInvisibleProperties()
  {
    String[] array = {"card"};
    // Merges with the parent's list so that adding "card" does not drop properties the parent
    // already hides.
    return TextUtils.merge(super.getInvisibleProperties(), array);
  }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getTableCode() {
		// Table code 6 is also the code CardCodeMapper checks when it looks up its trigger.
		return 6;
	}

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean normallyClosed() {
      return false;
  }


	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getVersion()
	{
		return "2.0";
	}

	private int getFreeSpace()
	{
		// Three reserved bytes sit at the end of the record; both fillBuffer and initFields skip
		// them, and getTotalFreeSpace counts them.
		return 3;
	}

	@Override
	public int getTotalFreeSpace()
	{
		return super.getTotalFreeSpace() + getFreeSpace();
	}


	public int getRecordSize()
	{
		// 15 covers the card key, user id and the edition and flags bytes; the three 4-byte ints
		// and 3 free bytes follow the parent block, so the total is 15 + parent + 12 + 3.
		return 15 + super.getRecordSize() + 4+4+4
                        + getFreeSpace();
	}

	/**
	 * {@inheritDoc}
	 */
	public void fillBuffer(ByteStore buffer)
	{
		card.copyTo(buffer);
		buffer.putInt(userId);
		buffer.putByte(cardEdition);

		// Packs four booleans into bits 0 to 3, leaving bits 4 to 7 zero; for example,
		// escortCapable plus selectorOperator gives 0b1010, which is 10.
		byte flags = (byte) TextUtils.setBit(0, 0, escortRequired);
		flags = (byte) TextUtils.setBit(flags, 1, escortCapable);
    flags = (byte) TextUtils.setBit(flags, 2, selectorControl);
    flags = (byte) TextUtils.setBit(flags, 3, selectorOperator);
		buffer.putByte(flags);

		// The inherited fields go between the flags byte and the trailing ints, and initFields
		// reads them at the same point.
		super.fillBuffer(buffer);

		buffer.putInt(getOperativeLocationId());
		buffer.putInt(getMeeting());
		buffer.putInt(getPathControlId());

		// skip empty space
		buffer.move(getFreeSpace());
	}

	/**
	 * {@inheritDoc}
	 */
	public void initFields(ByteStore buffer)
	{
		// Reads in exactly the order fillBuffer writes; any change to one method must be mirrored
		// in the other.
		card.set(buffer);
		userId = buffer.getInt();
		cardEdition = buffer.getByte();

		byte flags = buffer.getByte();
		escortRequired = TextUtils.getBit(flags, 0);
		escortCapable = TextUtils.getBit(flags, 1);
    selectorControl = TextUtils.getBit(flags, 2);
    selectorOperator = TextUtils.getBit(flags, 3);

		super.initFields(buffer);

		setOperativeLocationId(buffer.getInt());
		setMeeting(buffer.getInt());
		setPathControlId(buffer.getInt());

		// skip empty space
		buffer.move(getFreeSpace());
	}

	public Comparable getRecordKeyFromByteStore(ByteStore buffer)
	{
		// The key is at the start of the record, so the buffer is rewound first. card.set loads
		// into this object's own card field, and the method then returns a clone of it.
		buffer.rewind();
		card.set(buffer);
		return (Comparable) card.clone();
	}

	public Comparable getRecordKey()
	{
		return (Comparable) card.clone();
	}

	public void setKey(CardKey key)
	{
		// A null key is ignored; otherwise the given object itself is stored, not a clone.
		if (key != null) this.card = key;
	}

	public CardKey getKey()
	{
		// Returns a clone, unlike getCard, which returns the live field.
		return (CardKey) card.clone();
	}

	public CardCode()
	{
		// Sets a null code, format 0, disabled, start 0 and end Long.MAX_VALUE, so the validity
		// period has no upper bound.
		this(null, (byte)0, 0, (byte)0, false, 0, Long.MAX_VALUE, 0, 0, 0, 0, 0);
	}

	public CardCode(String code, byte formatId, int userId, int birthSite)
	{
		// The record is enabled with edition 0 and an open-ended validity period.
		this(code, formatId, userId, (byte) 0, true, 0, Long.MAX_VALUE, 0, 0, 0, 0, birthSite);
	}

	public CardCode(String code, byte formatId, int userId, byte edition, boolean enabled, long tsStartDate, long tsEndDate, int defaultId, long tsAlternativeStartDate, long tsAlternativeEndDate, int alternativeId, int birthSite)
	{
		// The parent gets null, and the setters below then fill every field; birthSite is passed
		// to setRecordVersion.
		super(null);

		this.card.set(code, formatId);
		setUserId(userId);
		setCardEdition(edition);
		setEnabled(enabled);
		setTsStartDate(tsStartDate);
		setTsEndDate(tsEndDate);
		setDefaultId(defaultId);
		setAlternativeId(alternativeId);
		setTsAlternativeStartDate(tsAlternativeStartDate);
		setTsAlternativeEndDate(tsAlternativeEndDate);
		setRecordVersion(birthSite);
	}

	/**
	 * {@inheritDoc}
	 */
	public String toString()
	{
		return super.toString()+"[code=" + card.getCode() + ",format=" + card.getFormatId() + ",userId=" + userId
						+ ",issue=" + cardEdition
						+ ",escortRequired=" + escortRequired
						+ ",escortCapable=" + escortCapable
            + ",selectorControl=" + selectorControl
            + ",selectorOperator=" + selectorOperator
            +"," + "operativeLocationId=" + operativeLocationId
						+"," + "meeting=" + meeting
						+"," + "pathControlId=" + pathControlId
            +"]";
	}

	public String getCardCode()
	{
		return card.getCode();
	}

	public byte getCardFormatId()
	{
		return card.getFormatId();
	}

	public byte getCardEdition()
	{
		return cardEdition;
	}

  	public String getHexCardEdition()
	{
		return TextUtils.hex(getCardEdition());
	}

	public String getDecCardEdition()
	{
		return TextUtils.dec(getCardEdition());
	}

	public int getUserId()
	{
		return userId;
	}

	public void setCardCode(String cardCode)
	{
		card.setCode(cardCode);
	}

	public void setCardFormatId(byte formatId)
	{
		card.setFormatId(formatId);
	}

	public void setCardEdition(byte cardEdition)
	{
		// A negative edition is ignored and the previous value stays, which is 0 on a new object.
		if (cardEdition >= 0) this.cardEdition = cardEdition;
	}

	public void setUserId(int userId)
	{
		// A negative user id is ignored and the previous value stays.
		if (userId >= 0) this.userId = userId;
	}

	public CardKey getCard()
	{
		// Returns the live key object; CardCodeMapper stores this reference in its per-user sets.
		return card;
	}

	public void setCard(CardKey card)
	{
		if (card != null) this.card = card;
	}

	public boolean isEscortCapable()
	{
		return escortCapable;
	}

	public boolean isEscortRequired()
	{
		return escortRequired;
	}

	public void setEscortCapable(boolean escortCapable)
	{
		this.escortCapable = escortCapable;
	}

	public void setEscortRequired(boolean escortRequired)
	{
		this.escortRequired = escortRequired;
	}

  @Override
	public int getOperativeLocationId()
	{
		return operativeLocationId;
	}

  @Override
	public void setOperativeLocationId(int operativeLocationId)
	{
		this.operativeLocationId = operativeLocationId;
	}

  @Override
	public int getMeeting()
	{
		return meeting;
	}

  @Override
	public void setMeeting(int meeting)
	{
		this.meeting = meeting;
	}

  @Override
	public int getPathControlId()
	{
		return pathControlId;
	}

  @Override
	public void setPathControlId(int pathControlId)
	{
		this.pathControlId = pathControlId;
	}

	@Override
  public boolean isSelectorControl()
  {
    return selectorControl;
  }

	@Override
  public void setSelectorControl(boolean selectorControl)
  {
    this.selectorControl = selectorControl;
  }

	@Override
  public boolean isSelectorOperator()
  {
    return selectorOperator;
  }

  @Override
  public void setSelectorOperator(boolean selectorOperator)
  {
    this.selectorOperator = selectorOperator;
  }
}
