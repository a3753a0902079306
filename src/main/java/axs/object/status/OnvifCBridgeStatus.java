package axs.object.status;

import axs.object.beans.BeanConstants;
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
		// Called after super() on purpose: the last setType wins, so the parent's type is replaced
		// by this one.
		setType(BeanConstants.TYPE_ONVIF_CBRIDGE);
	}

	public OnvifCBridgeStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_ONVIF_CBRIDGE);
	}

	public OnvifCBridgeStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_ONVIF_CBRIDGE);
	}
}
