package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the EthChorus: the bits of LegacyAcGateStatus, under its own type.
 */
public class EthChorusStatus extends LegacyAcGateStatus
{
	static final long serialVersionUID = -4566642340712892193L;

	public EthChorusStatus()
	{
		super();
		// Set after super() so it replaces the LegacyAcGateStatus type; FtDeviceStatus extends
		// this class and replaces it again.
		setType(BeanConstants.TYPE_ETHCHORUS_DEVICE);
	}

	public EthChorusStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_ETHCHORUS_DEVICE);
	}

	public EthChorusStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_ETHCHORUS_DEVICE);
	}
}
