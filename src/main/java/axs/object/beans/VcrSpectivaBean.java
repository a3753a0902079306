package axs.object.beans;

import axs.object.status.CameraStatus;
import axs.object.status.VcrSpectivaStatus;

/**
 * The VcrSpectiva: a Camera with its own status.
 */
public class VcrSpectivaBean extends CameraBean
{
	static final long serialVersionUID = 2144156573316230292L;

	public VcrSpectivaBean()
	{
		this(new VcrSpectivaStatus());
	}

	/**
	 * Subclasses pass their own CameraStatus here instead of VcrSpectivaStatus.
	 */
	protected VcrSpectivaBean(CameraStatus status)
	{
		super(status);
	}
}
