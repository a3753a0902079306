package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the ESS: the bits of SECStatus, under its own type.
 */
public class ESSStatus extends SECStatus
{
	/**
	 * Kept fixed so ESSStatus objects serialized before still deserialize; changing it breaks
	 * reading them.
	 */
	static final long serialVersionUID = -1157454876746070464L;

	public ESSStatus()
	{
		super();
		// Runs after super() so this type replaces whatever SECStatus set; the other constructors
		// repeat it.
		setType(BeanConstants.TYPE_FD_ESS);
	}

	public ESSStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_FD_ESS);
	}

	public ESSStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_FD_ESS);
	}
}
