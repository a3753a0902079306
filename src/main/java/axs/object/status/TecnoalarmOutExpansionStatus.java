package axs.object.status;

import axs.object.beans.BeanConstants;

/**
 * Status of the TecnoalarmOutExpansion: the bits of TecnoalarmBusDeviceStatus, under its own type.
 */
public class TecnoalarmOutExpansionStatus extends TecnoalarmBusDeviceStatus
{
	static final long serialVersionUID = 8675951697430228743L;

	public TecnoalarmOutExpansionStatus()
	{
		super();
		// This is the only constructor; the type set here replaces the parent's type.
		setType(BeanConstants.TYPE_TA_OUT_EXPANSION);
	}
}
