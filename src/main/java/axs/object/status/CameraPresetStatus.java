/*
 * Holds the bit-encoded state of a camera preset on top of FdDa02Status. Each flag is a bit index,
 * and cameraInfo maps those indexes to display keys and method names. Every constructor stamps the
 * camera-preset type once the parent has built or read the bits. summarize adds an alarm on
 * communication failure or command error.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Questa classe contiene lo stato di un CameraPreset.
 */
public class CameraPresetStatus extends FdDa02Status
{
	public static final byte PRESET_UNCONFIGURED = 9;
	
	/**
	 * Built from Status.statusInfo, not from the parent's table; rows 1, 5 and 6 also name their
	 * set and reset methods.
	 */
	protected static final StatusInfo[] cameraInfo = StatusInfo.merge(Status.statusInfo, new StatusInfo[]
	{
		new StatusInfo((byte) 3, "Status.unknown"),
		new StatusInfo((byte) 1, "Status.disabled", "setDisable", "setEnable"),
		new StatusInfo((byte) 5, "Status.debug", "startDebug", "resetDebug"),
		new StatusInfo((byte) 6, "Status.deepDebug", "startDeepDebug", "resetDeepDebug"),
		new StatusInfo(PRESET_UNCONFIGURED, "Status.CameraPresetUnconfigured")
	});
	
	public CameraPresetStatus()
	{
		super();
		setType(BeanConstants.TYPE_CAMERA_PRESET);
	}

	public CameraPresetStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_CAMERA_PRESET);
	}
	
	public CameraPresetStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_CAMERA_PRESET);
	}

	@Override
	public StatusInfo[] getInfo()
	{
		return cameraInfo;
	}
	
	@Override
	public SummaryStatus summarize()
	{
		SummaryStatus sum = super.summarize();
		if(this.isCommunicationFailure() || this.isCommandError())
			sum.setAlarm(true);
		return sum;
	}

	private void setcameraPresetUnconfigured(boolean isUnconfigured)
	{
		this.setBit(isUnconfigured, PRESET_UNCONFIGURED);
	}
	
	public boolean isCameraUnconfigured()
	{
		return this.getBit(PRESET_UNCONFIGURED);
	}
}
