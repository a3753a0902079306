package axs.object.status;

import axs.object.beans.BeanConstants;

/**
 * Status of the TecnoalarmTecnocell: the bits of TecnoalarmBusDeviceStatus, under its own type.
 */
public class TecnoalarmTecnocellStatus extends TecnoalarmBusDeviceStatus
{
	static final long serialVersionUID = 5634738278344505318L;

	public TecnoalarmTecnocellStatus()
	{
		super();
		// This is the only constructor; the type set here replaces the parent's type.
		setType(BeanConstants.TYPE_TA_TECNOCELL);
	}
}
