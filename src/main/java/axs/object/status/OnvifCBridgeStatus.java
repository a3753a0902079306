package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the OnvifCBridge: the bits of LegacyDeviceStatus, under its own type.
 */
public class OnvifCBridgeStatus extends LegacyDeviceStatus
{
	static final long serialVersionUID = -6429078281892299305L;

	public OnvifCBridgeStatus()
	{
		super();
		setType((short) 183);
	}

	public OnvifCBridgeStatus(StatusValue value)
	{
		super(value);
		setType((short) 183);
	}

	public OnvifCBridgeStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 183);
	}
}
