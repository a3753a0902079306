/*
 * Models a reader whose one extra setting is a filter modality byte, held in a FilterModality and
 * carried as the first byte of the extended block by marshallExtended and unmarshallExtended.
 */
package axs.object.beans;

import axs.object.status.ReaderStatus;
import axs.object.status.Zta5SStatus;
import axs.util.ByteStore;

/**
 * The ZTA5-S reader, whose read filter can be chosen.
 */
public class Zta5SBean extends ReaderBean
{
	static final long serialVersionUID = 2632306928484861453L;

	private final FilterModality modality = new FilterModality();

	public Zta5SBean()
	{
		this(new Zta5SStatus());
	}

	protected Zta5SBean(ReaderStatus status)
	{
		super(status);
		// The typology is set after the superclass constructor, and isValidTypology accepts only
		// this one value.
		setTypology(ZTA5S_TYPO);
	}

	@Override
	protected boolean isValidTypology(byte typology)
	{
		return typology == ZTA5S_TYPO;
	}

	@Override
	protected void marshallExtended(ByteStore bs)
	{
		// Rewinding puts the filter byte at offset 0, which is where unmarshallExtended reads it
		// back.
		bs.rewind();
		bs.putByte(getFilterModality());
	}

	@Override
	protected void unmarshallExtended(ByteStore bs)
	{
		bs.rewind();
		setFilterModality(bs.getByte());
	}

	public byte getFilterModality()
	{
		return modality.getFilterModality();
	}

	public void setFilterModality(byte filterModality)
	{
		modality.setFilterModality(filterModality);
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		Zta5SBean bean = (Zta5SBean) super.cloneTemplate();
		// The filter byte is copied onto the clone explicitly.
		bean.setFilterModality(getFilterModality());
		return bean;
	}

	@Override
	public String toString()
	{
		return "\n\t{" + Zta5SBean.class.getName() + ":[" + "filterModality=" + getFilterModality() + "]}" + super.toString();
	}
}
