package axs.object.status;

import axs.object.beans.BeanConstants;

/**
 * Status of the TecnoalarmBusKeyboard: the bits of TecnoalarmCodeReaderStatus, under its own type.
 */
public class TecnoalarmBusKeyboardStatus extends TecnoalarmCodeReaderStatus
{
	static final long serialVersionUID = 4110310609477282213L;

	public TecnoalarmBusKeyboardStatus()
	{
		super();
		// This is the only constructor; the type set here replaces the parent's type.
		setType(BeanConstants.TYPE_TA_BUS_KEYBOARD);
	}
}
