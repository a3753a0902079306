/*
 * Models a keyboard reader with a filter modality byte. The extended block holds that byte at
 * offset 0, followed by the keyboard configuration. Both marshallExtended and unmarshallExtended
 * handle them in this same order.
 */
package axs.object.beans;

import axs.object.status.ReaderStatus;
import axs.object.status.Zta5SKStatus;
import axs.util.ByteStore;

/**
 * The ZTA5-SK reader with keyboard, whose read filter can be chosen; both are kept at the start of the extended block.
 */
public class Zta5SKBean extends KeyboardReaderBean
{
	static final long serialVersionUID = 3666671859182141024L;

	private final FilterModality modality = new FilterModality();

	public Zta5SKBean()
	{
		this(new Zta5SKStatus());
	}

	protected Zta5SKBean(ReaderStatus status)
	{
		super(status);
		// The typology is set after the superclass constructor, and isValidTypology accepts only
		// this one value.
		setTypology(ZTA5SK_TYPO);
	}

	@Override
	protected boolean isValidTypology(byte typology)
	{
		return typology == ZTA5SK_TYPO;
	}

	@Override
	protected void marshallExtended(ByteStore bs)
	{
		bs.rewind();
		bs.putByte(getFilterModality());
		// After the rewind and the filter byte, the keyboard configuration starts at offset 1.
		// unmarshallExtended must read in this same order or both fields come out shifted.
		getKeyboardConfiguration().copyTo(bs);
	}

	@Override
	protected void unmarshallExtended(ByteStore bs)
	{
		bs.rewind();
		setFilterModality(bs.getByte());
		getKeyboardConfiguration().set(bs);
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
		Zta5SKBean bean = (Zta5SKBean) super.cloneTemplate();
		// Only the filter byte is copied here.
		bean.setFilterModality(getFilterModality());
		return bean;
	}

	@Override
	public String toString()
	{
		return "\n\t{" + Zta5SKBean.class.getName() + ":[" + "filterModality=" + getFilterModality() + "," + "keyboardConfiguration=" + getKeyboardConfiguration() + "]}" + super.toString();
	}
}
