/*
 * Versioned bean holding one short text, stored as a fixed field of SHORT_TEXT_CHARS characters
 * followed by 16 reserved bytes. getBeanSize and getTotalFreeSpace add these sizes to the
 * superclass totals, and marshal and unmarshal skip the reserved bytes so the record length stays
 * fixed.
 */
package axs.object.beans;

import axs.util.ByteStore;

/**
 * A short text the field devices show (on a display line).
 */
public class FieldMessageBean extends BaseVersionedBean
{
	static final long serialVersionUID = -2370452633962052183L;

	public static final int SHORT_TEXT_CHARS = 32;

	private String shortText = "";

	@Override
	public short getType()
	{
		return TYPE_FIELD_MESSAGE;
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
		// Counts 2 bytes per character: 32 * 2 = 64, plus 16 free bytes, so 80 bytes on top of the
		// superclass size.
		return super.getBeanSize() + SHORT_TEXT_CHARS * 2 + getFreeSpace();
	}

	@Override
	public void marshal(ByteStore bs)
	{
		super.marshal(bs);
		bs.putString(shortText, SHORT_TEXT_CHARS);
		bs.move(getFreeSpace());
	}

	@Override
	public void unmarshal(ByteStore bs)
	{
		super.unmarshal(bs);
		setShortText(bs.getString(SHORT_TEXT_CHARS));
		bs.move(getFreeSpace());
	}

	public String getShortText()
	{
		return shortText;
	}

	public void setShortText(String shortText)
	{
		// Null becomes empty and surrounding whitespace is trimmed, so text read back from the
		// fixed-width field comes out trimmed.
		this.shortText = shortText == null ? "" : shortText.trim();
	}

	@Override
	public String getInternalString()
	{
		return super.getInternalString() + ",shortText=" + shortText;
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		FieldMessageBean bean = (FieldMessageBean) super.cloneTemplate();
		bean.setShortText(shortText);
		return bean;
	}
}
