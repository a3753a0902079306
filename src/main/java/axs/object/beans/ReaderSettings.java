/*
 * Holds one reader's settings, copied field by field by set and exchanged in import/export in two
 * passes: formatId is written and read back as a byte id in the first pass, cardFormatId as a bean
 * id only in the second.
 */
package axs.object.beans;

import axs.interfaces.import_export.BeanReferenceHolder;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;

import java.io.Serializable;

/**
 * The settings of one reader of a terminal: its card format, the direction of its transits and
 * which part of the card code its display shows.
 */
public class ReaderSettings implements Serializable, Cloneable, BeanReferenceHolder
{
	static final long serialVersionUID = 3460547301698785702L;

	private byte formatId;
	private int cardFormatId;
	/**
	 * New settings default to entry-only transits and to the legacy device's default display
	 * length and position.
	 */
	private byte swipeConversion = IdentifierBean.ENTRY_ONLY;
	private byte displayCardCodeLength = LegacyDeviceBean.DISPLAY_LEN_DEF;
	private byte displayCardCodePosition = LegacyDeviceBean.DISPLAY_POS_DEF;

	public byte getFormatId()
	{
		return formatId;
	}

	public void setFormatId(byte formatId)
	{
		this.formatId = formatId;
	}

	public int getCardFormatId()
	{
		return cardFormatId;
	}

	public void setCardFormatId(int cardFormatId)
	{
		this.cardFormatId = cardFormatId;
	}

	public byte getSwipeConversion()
	{
		return swipeConversion;
	}

	public void setSwipeConversion(byte swipeConversion)
	{
		this.swipeConversion = swipeConversion;
	}

	public byte getDisplayCardCodeLength()
	{
		return displayCardCodeLength;
	}

	public void setDisplayCardCodeLength(byte displayCardCodeLength)
	{
		this.displayCardCodeLength = displayCardCodeLength;
	}

	public byte getDisplayCardCodePosition()
	{
		return displayCardCodePosition;
	}

	public void setDisplayCardCodePosition(byte displayCardCodePosition)
	{
		this.displayCardCodePosition = displayCardCodePosition;
	}

	/**
	 * Copies the values of the other settings; null is ignored.
	 */
	public void set(ReaderSettings other)
	{
		// A null source leaves every field as it was instead of clearing it.
		if (other == null)
			return;
		formatId = other.formatId;
		cardFormatId = other.cardFormatId;
		swipeConversion = other.swipeConversion;
		displayCardCodeLength = other.displayCardCodeLength;
		displayCardCodePosition = other.displayCardCodePosition;
	}

	public void writeReferences(ReferenceWriter writer)
	{
		// Both fields reference card formats, but only the byte-sized one is resolved in the first
		// pass; the int bean id waits for the second.
		writer.set1stPassByteId("formatId", formatId, BeanConstants.TYPE_CARD_FORMAT);
		writer.set2ndPassBean("cardFormatId", cardFormatId, BeanConstants.TYPE_CARD_FORMAT);
	}

	public void readReferences1stPass(ReferenceReader reader)
	{
		formatId = reader.getByteId("formatId");
		// Zeroed so that between the two passes cardFormatId holds 0 rather than its previous
		// value.
		cardFormatId = 0;
	}

	public void readReferences2ndPass(ReferenceReader reader)
	{
		cardFormatId = reader.getBeanId("cardFormatId");
	}

	@Override
	public String toString()
	{
		// The display fields are abbreviated here as displayLen and displayPos.
		return "[formatId=" + formatId + ",cardFormatId=" + cardFormatId + ",swipeConversion=" + swipeConversion
			+ ",displayLen=" + displayCardCodeLength + ",displayPos=" + displayCardCodePosition + "]";
	}
}
