package axs.object.status;

import axs.object.beans.BeanConstants;

/**
 * Status of the TecnoalarmWirelessSiren: the bits of TecnoalarmWirelessDeviceStatus, under its own type.
 */
public class TecnoalarmWirelessSirenStatus extends TecnoalarmWirelessDeviceStatus
{
	static final long serialVersionUID = 6810200144816664783L;

	public TecnoalarmWirelessSirenStatus()
	{
		super();
		// This is the only constructor. The type set here replaces the one the parent set.
		setType(BeanConstants.TYPE_TA_WIRELESS_SIREN);
	}
}
