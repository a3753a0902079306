/*
 * Status of the WiegandPrinterDisplay, with bits inherited from DisplayReaderStatus. Each
 * constructor calls the matching parent constructor and then sets TYPE_WIEGAND_PRINTER, replacing
 * whatever type the parent set.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the WiegandPrinterDisplay: the bits of DisplayReaderStatus, under its own type.
 */
public class WiegandPrinterDisplayStatus extends DisplayReaderStatus
{
	static final long serialVersionUID = 8988314206037797853L;

	public WiegandPrinterDisplayStatus()
	{
		super();
		setType(BeanConstants.TYPE_WIEGAND_PRINTER);
	}

	public WiegandPrinterDisplayStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_WIEGAND_PRINTER);
	}

	public WiegandPrinterDisplayStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_WIEGAND_PRINTER);
	}
}
