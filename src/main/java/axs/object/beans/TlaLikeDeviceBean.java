package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.TlaLikeDeviceStatus;

/**
 * A TLA-like legacy terminal (TLA, Arco, TCA); the events of its gate transit states (locked,
 * open, busy) may be sent or not.
 */
public abstract class TlaLikeDeviceBean extends LegacyDeviceBean
{
	static final long serialVersionUID = 2146722302883493880L;

	protected TlaLikeDeviceBean(Status status)
	{
		super(status);
	}

	/**
	 * One switch for all three transit states; this method cannot set them apart.
	 */
	public void setSendTransitState(boolean send)
	{
		getEventCfg().setSend(TlaLikeDeviceStatus.LOCK, send);
		getEventCfg().setSend(TlaLikeDeviceStatus.OPEN, send);
		getEventCfg().setSend(TlaLikeDeviceStatus.BUSY, send);
	}
}
