package axs.object.status;

import axs.object.beans.BeanConstants;

/**
 * Status of the TecnoalarmWirelessKeyboard: the bits of TecnoalarmWirelessDeviceStatus, under its own type.
 */
public class TecnoalarmWirelessKeyboardStatus extends TecnoalarmWirelessDeviceStatus
{
	static final long serialVersionUID = -2012611491791348480L;

	public TecnoalarmWirelessKeyboardStatus()
	{
		super();
		// This is the only constructor. The type set here replaces the one the parent set.
		setType(BeanConstants.TYPE_TA_WIRELESS_KEYBOARD);
	}
}
