package axs.object.beans;

import axs.db.types.FilteringBehavior;
import axs.interfaces.import_export.BeanReferences;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.Status;
import axs.util.ByteStore;
import axs.util.IdentifierConfiguration;
import axs.util.TextUtils;

/**
 * A field device that identifies users: its card formats, the direction its transits take (swipe
 * conversion) and which kinds of users it accepts.
 * The first format of each medium (formatId/cardFormatId, secondFormatId/secondCardFormatId) is
 * written by the subclass through marshall(ByteStore, pass); the additional formats of the first
 * medium belong to this bean's own layout.
 */
public abstract class IdentifierBean extends FieldDeviceBean
{
	static final long serialVersionUID = -5370214683051096235L;

	/** Swipe conversions: 0=Default, 1=Entry, 2=Exit, 3=Entry+Exit, 4=Exit+Entry, 5=Entry or Exit */
	public static final byte ENTRY_EXIT_DEFAULT = 0;
	public static final byte ENTRY_ONLY = 1;
	public static final byte EXIT_ONLY = 2;
	public static final byte ENTRY_EXIT = 3;
	public static final byte EXIT_ENTRY = 4;
	public static final byte ENTRY_OR_EXIT = 5;
	/**
	 * Indexed by the swipe conversion value, so it must keep the order of the constants above.
	 */
	public static final String[] ENTRY_EXIT_STRINGS = new String[] { "DEFAULT", "ENTRY", "EXIT", "ENTRY_EXIT", "EXIT_ENTRY", "ENTRY_OR_EXIT" };

	/** Formats of the first medium: the first one and the additional ones. */
	public static final int MAX_FORMAT_IDS = 4;

	private byte swipeConversion = ENTRY_ONLY;
	/**
	 * Slot 0 is the first format, written by the subclass through marshall; slots 1..3 are written
	 * by marshal.
	 */
	private final byte[] formatIds = new byte[MAX_FORMAT_IDS];
	/**
	 * Paired with formatIds by index: marshal writes formatIds[i] and cardFormatIds[i] together.
	 */
	private final int[] cardFormatIds = new int[MAX_FORMAT_IDS];
	private byte secondFormatId;
	private int secondCardFormatId;
	private FilteringBehavior filteringBehavior = new FilteringBehavior();

	protected IdentifierBean(Status status)
	{
		super(status);
	}

	private int getFreeSpace()
	{
		// Reserved bytes at the end of this layout; a new field using them must take its size off
		// here to keep getBeanSize unchanged.
		return 8;
	}

	@Override
	public int getTotalFreeSpace()
	{
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	@Override
	public int getBeanSize()
	{
		// With MAX_FORMAT_IDS 4: 1 + 3 * 5 = 16 bytes, plus the filtering behavior and 8 free
		// bytes.
		return super.getBeanSize() +
			1 + // swipeConversion
			(MAX_FORMAT_IDS - 1) * (1 + 4) + // additional formats
			filteringBehavior.getSize() +
			getFreeSpace();
	}

	@Override
	public void marshal(ByteStore bs)
	{
		super.marshal(bs);
		bs.putByte(swipeConversion);
		// Slot 0 is skipped here; the subclass writes it through marshall(bs, 1).
		for (int i = 1; i < MAX_FORMAT_IDS; i++)
		{
			bs.putByte(formatIds[i]);
			bs.putInt(cardFormatIds[i]);
		}
		filteringBehavior.copyTo(bs);
		// Skipping the free bytes keeps the next block at the same offset.
		bs.move(getFreeSpace());
	}

	@Override
	public void unmarshal(ByteStore bs)
	{
		super.unmarshal(bs);
		swipeConversion = bs.getByte();
		// Must mirror marshal field for field, or every later field is read at the wrong offset.
		for (int i = 1; i < MAX_FORMAT_IDS; i++)
		{
			formatIds[i] = bs.getByte();
			cardFormatIds[i] = bs.getInt();
		}
		filteringBehavior.set(bs);
		bs.move(getFreeSpace());
	}

	/**
	 * Writes the first format of a medium: pass 1 the first medium, pass 2 the second; 5 bytes.
	 */
	protected final void marshall(ByteStore bs, int pass)
	{
		// Any pass other than 1 writes the second medium.
		bs.putByte(pass == 1 ? formatIds[0] : secondFormatId);
		bs.putInt(pass == 1 ? cardFormatIds[0] : secondCardFormatId);
	}

	protected final void unmarshall(ByteStore bs, int pass)
	{
		byte formatId = bs.getByte();
		int cardFormatId = bs.getInt();
		if (pass == 1)
		{
			formatIds[0] = formatId;
			cardFormatIds[0] = cardFormatId;
		}
		else
		{
			secondFormatId = formatId;
			secondCardFormatId = cardFormatId;
		}
	}

	// ---------------------------------------------------------------
	// --- direction
	// ---------------------------------------------------------------

	public byte getSwipeConversion()
	{
		return swipeConversion;
	}

	/**
	 * Values outside 0..5 are ignored.
	 */
	public void setSwipeConversion(byte swipeConversion)
	{
		if (isValidConversion(swipeConversion))
			this.swipeConversion = swipeConversion;
	}

	public boolean isValidConversion(byte conversion)
	{
		return conversion >= ENTRY_EXIT_DEFAULT && conversion <= ENTRY_OR_EXIT;
	}

	public String getConversion()
	{
		return TextUtils.getString(ENTRY_EXIT_STRINGS, swipeConversion);
	}

	/**
	 * Whether a transit is an entry: fixed for entry only and exit only readers; for two way
	 * readers the given direction (true for the entering side) decides, swapped for EXIT_ENTRY; the
	 * default and entry-or-exit readers keep the given direction.
	 */
	public boolean isEntry(boolean entry)
	{
		switch (swipeConversion)
		{
			case ENTRY_ONLY:
				return true;
			case EXIT_ONLY:
				return false;
			case EXIT_ENTRY:
				return !entry;
			default:
				return entry;
		}
	}

	/**
	 * Whether the transit direction of the device runs from right to left: swapped only for
	 * EXIT_ENTRY readers.
	 */
	public boolean isVersusRightToLeft(boolean versusRightToLeft)
	{
		return swipeConversion == EXIT_ENTRY ? !versusRightToLeft : versusRightToLeft;
	}

	// ---------------------------------------------------------------
	// --- formats
	// ---------------------------------------------------------------

	public byte getFormatId()
	{
		return formatIds[0];
	}

	public void setFormatId(byte formatId)
	{
		formatIds[0] = formatId;
	}

	public int getCardFormatId()
	{
		return cardFormatIds[0];
	}

	public void setCardFormatId(int cardFormatId)
	{
		cardFormatIds[0] = cardFormatId;
	}

	public byte getSecondFormatId()
	{
		return secondFormatId;
	}

	public void setSecondFormatId(byte formatId)
	{
		secondFormatId = formatId;
	}

	public int getSecondCardFormatId()
	{
		return secondCardFormatId;
	}

	public void setSecondCardFormatId(int cardFormatId)
	{
		secondCardFormatId = cardFormatId;
	}

	/**
	 * The formats of the first medium, the first one first and the unused ones left out; never
	 * empty: a reader without formats gives { 0 }.
	 */
	public byte[] getFormatIds()
	{
		byte[] ids = new byte[MAX_FORMAT_IDS];
		int n = 0;
		for (int i = 0; i < MAX_FORMAT_IDS; i++)
		{
			// Slot 0 is always kept, even when 0; later zeros are dropped. E.g. {3, 0, 7, 0} gives
			// {3, 7}.
			if (i == 0 || formatIds[i] != 0)
				ids[n++] = formatIds[i];
		}
		byte[] result = new byte[n];
		System.arraycopy(ids, 0, result, 0, n);
		return result;
	}

	/**
	 * Sets the formats of the first medium in order; missing ones are cleared, extra ones ignored.
	 */
	public void setFormatIds(byte[] ids)
	{
		// Null clears all formats.
		for (int i = 0; i < MAX_FORMAT_IDS; i++)
			formatIds[i] = ids != null && i < ids.length ? ids[i] : 0;
	}

	/**
	 * Filtered like getFormatIds but on its own, so its positions need not match those of
	 * getFormatIds when only one of a pair is 0.
	 */
	public int[] getCardFormatIds()
	{
		int[] ids = new int[MAX_FORMAT_IDS];
		int n = 0;
		for (int i = 0; i < MAX_FORMAT_IDS; i++)
		{
			if (i == 0 || cardFormatIds[i] != 0)
				ids[n++] = cardFormatIds[i];
		}
		int[] result = new int[n];
		System.arraycopy(ids, 0, result, 0, n);
		return result;
	}

	/**
	 * Null clears them all; slots past the array's length become 0.
	 */
	public void setCardFormatIds(int[] ids)
	{
		for (int i = 0; i < MAX_FORMAT_IDS; i++)
			cardFormatIds[i] = ids != null && i < ids.length ? ids[i] : 0;
	}

	public byte[] getSecondFormatIds()
	{
		return new byte[] { secondFormatId };
	}

	public int[] getSecondCardFormatIds()
	{
		return new int[] { secondCardFormatId };
	}

	/**
	 * The card format beans of both media, without the unused ones.
	 */
	public int[] getAllCardFormatIds()
	{
		// Room for all first medium slots plus the second medium's one.
		int[] ids = new int[MAX_FORMAT_IDS + 1];
		int n = 0;
		for (int i = 0; i < MAX_FORMAT_IDS; i++)
		{
			// Unlike getCardFormatIds, slot 0 is dropped too when 0, so the result can be empty.
			if (cardFormatIds[i] != 0)
				ids[n++] = cardFormatIds[i];
		}
		if (secondCardFormatId != 0)
			ids[n++] = secondCardFormatId;
		int[] result = new int[n];
		System.arraycopy(ids, 0, result, 0, n);
		return result;
	}

	// ---------------------------------------------------------------
	// --- users
	// ---------------------------------------------------------------

	public FilteringBehavior getFilteringBehavior()
	{
		return filteringBehavior;
	}

	/**
	 * Null is ignored.
	 */
	public void setFilteringBehavior(FilteringBehavior filteringBehavior)
	{
		if (filteringBehavior != null)
			this.filteringBehavior = filteringBehavior;
	}

	/**
	 * The identification settings a keyboard attached to the device uses: the device's own formats
	 * and direction.
	 */
	public static IdentifierConfiguration fromBean(IdentifierBean bean)
	{
		IdentifierConfiguration configuration = new IdentifierConfiguration();
		// Only the filtered format list and the second format go over; the card format beans do
		// not.
		configuration.setFormatIds(bean.getFormatIds());
		configuration.setSecondFormatId(bean.getSecondFormatId());
		configuration.setSwipeConversion(bean.getSwipeConversion());
		return configuration;
	}

	// ---------------------------------------------------------------
	// --- bean
	// ---------------------------------------------------------------

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		IdentifierBean bean = (IdentifierBean) super.cloneTemplate();
		bean.setSwipeConversion(getSwipeConversion());
		// The setters copy element by element into the clone's own arrays, so no array is shared
		// with this bean.
		bean.setFormatIds(formatIds);
		bean.setCardFormatIds(cardFormatIds);
		bean.setSecondFormatId(getSecondFormatId());
		bean.setSecondCardFormatId(getSecondCardFormatId());
		// The clone gets a clone of the filtering behavior, not this bean's own object.
		bean.setFilteringBehavior((FilteringBehavior) getFilteringBehavior().clone());
		return bean;
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder("\n\t{").append(IdentifierBean.class.getName()).append(":[");
		sb.append("swipeConversion=").append(getConversion());
		sb.append(",formatIds=");
		for (int i = 0; i < MAX_FORMAT_IDS; i++)
			sb.append(i == 0 ? "" : "/").append(formatIds[i]).append(':').append(cardFormatIds[i]);
		sb.append(",secondFormatId=").append(secondFormatId).append(':').append(secondCardFormatId);
		sb.append(",filteringBehavior=").append(filteringBehavior);
		sb.append(",free=").append(getFreeSpace());
		return sb.append("]}").append(super.toString()).toString();
	}

	@Override
	public void writeReferences(ReferenceWriter writer)
	{
		super.writeReferences(writer);
		for (int i = 0; i < MAX_FORMAT_IDS; i++)
		{
			// Format ids are resolved in the first pass, the card format beans in the second.
			writer.set1stPassByteId(BeanReferences.idx("formatIds", i), formatIds[i], TYPE_CARD_FORMAT);
			writer.set2ndPassBean(BeanReferences.idx("cardFormatIds", i), cardFormatIds[i], TYPE_CARD_FORMAT);
		}
		writer.set1stPassByteId("secondFormatId", secondFormatId, TYPE_CARD_FORMAT);
		writer.set2ndPassBean("secondCardFormatId", secondCardFormatId, TYPE_CARD_FORMAT);
	}

	@Override
	public void readReferences1stPass(ReferenceReader reader)
	{
		super.readReferences1stPass(reader);
		for (int i = 0; i < MAX_FORMAT_IDS; i++)
		{
			formatIds[i] = reader.getByteId(BeanReferences.idx("formatIds", i));
			// Cleared here and set only in the second pass, so between the passes they hold 0.
			cardFormatIds[i] = 0;
		}
		secondFormatId = reader.getByteId("secondFormatId");
		secondCardFormatId = 0;
	}

	@Override
	public void readReferences2ndPass(ReferenceReader reader)
	{
		super.readReferences2ndPass(reader);
		for (int i = 0; i < MAX_FORMAT_IDS; i++)
			cardFormatIds[i] = reader.getBeanId(BeanReferences.idx("cardFormatIds", i));
		// Read after the first medium's slots, in the order writeReferences sets them.
		secondCardFormatId = reader.getBeanId("secondCardFormatId");
	}
}
