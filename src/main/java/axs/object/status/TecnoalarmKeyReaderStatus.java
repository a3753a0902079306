package axs.object.status;

import axs.object.beans.BeanConstants;

/**
 * Status of the TecnoalarmKeyReader: the bits of TecnoalarmCodeReaderStatus, under its own type.
 */
public class TecnoalarmKeyReaderStatus extends TecnoalarmCodeReaderStatus
{
	static final long serialVersionUID = -8181502599879670351L;

	public TecnoalarmKeyReaderStatus()
	{
		super();
		// This is the only constructor; the type set here replaces the parent's type.
		setType(BeanConstants.TYPE_TA_KEY_READER);
	}
}
