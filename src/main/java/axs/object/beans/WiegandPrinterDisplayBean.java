/*
 * A display reader bean that also holds printer settings and marshals them into the extended block
 * handled by the Bis hooks. The template clone gets its own settings, filled by writing this
 * bean's settings into a buffer and reading them back.
 */
package axs.object.beans;

import axs.object.status.DisplayReaderStatus;
import axs.object.status.WiegandPrinterDisplayStatus;
import axs.util.ByteStore;

/**
 * A Wiegand converter with display that also prints a ticket for each transaction; the printer
 * settings are kept in the second extended block.
 */
public class WiegandPrinterDisplayBean extends DisplayReaderBean
{
	static final long serialVersionUID = 2225810962823457016L;

	private SerialWiegandPrinterSettings settings = new SerialWiegandPrinterSettings();

	public WiegandPrinterDisplayBean()
	{
		this(new WiegandPrinterDisplayStatus());
	}

	protected WiegandPrinterDisplayBean(DisplayReaderStatus status)
	{
		super(status);
		// Set after super so the typology of this bean replaces whatever the parent constructor
		// stored.
		setTypology(WA03_PRINTER_NEW_TYPO);
	}

	@Override
	protected void marshallExtendedBis(ByteStore bs)
	{
		// Rewinding places the settings at the start of the block, which unmarshallExtendedBis
		// also rewinds to before reading.
		bs.rewind();
		settings.copyTo(bs);
	}

	@Override
	protected void unmarshallExtendedBis(ByteStore bs)
	{
		bs.rewind();
		settings.set(bs);
	}

	public SerialWiegandPrinterSettings getSettings()
	{
		return settings;
	}

	/**
	 * Null is ignored.
	 */
	public void setSettings(SerialWiegandPrinterSettings settings)
	{
		// Keeps the current settings when given null, so getSettings never returns null.
		if (settings != null)
			this.settings = settings;
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		WiegandPrinterDisplayBean bean = (WiegandPrinterDisplayBean) super.cloneTemplate();
		// A round trip through a buffer of SerialWiegandPrinterSettings.SIZE bytes gives the clone
		// values equal to these without sharing this object; the rewind is needed so set reads
		// from the start of what copyTo wrote.
		ByteStore bs = new ByteStore(SerialWiegandPrinterSettings.SIZE);
		settings.copyTo(bs);
		bs.rewind();
		bean.settings.set(bs);
		return bean;
	}

	@Override
	public String toString()
	{
		return "\n\t{" + WiegandPrinterDisplayBean.class.getName() + ":[settings=" + settings + "]}" + super.toString();
	}
}
