/*
 * Extends the field device status with ten video-analysis detection bits at indexes 16 to 25.
 * Their descriptions are merged with the inherited ones for getInfo. getString and summarize walk
 * the bits by offset from MOVE_DETECTION, so NAMES must list the names in the order of the
 * constants.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of a camera: the field device bits and the events its video analysis detects.
 */
public class CameraStatus extends FDStatus
{
	static final long serialVersionUID = 6416620985364096384L;

	public static final byte MOVE_DETECTION = 16;
	public static final byte PERMANENCY_DETECTION = 17;
	public static final byte OVERTAKE_DETECTION = 18;
	public static final byte TRAFFIC_JAM_DETECTION = 19;
	public static final byte WRONG_DIRECTION_DETECTION = 20;
	public static final byte PANIC_DETECTION = 21;
	public static final byte SPEED_LIMIT_DETECTION = 22;
	public static final byte OCCLUSION_DETECTION = 23;
	public static final byte TRACKING_DETECTION = 24;
	public static final byte PEOPLE_COUNTER_DETECTION = 25;

	/**
	 * Built by StatusInfo.merge from fdInfo and the ten detection entries; getInfo returns it.
	 */
	protected static final StatusInfo[] cameraInfo = StatusInfo.merge(fdInfo, new StatusInfo[] {
		new StatusInfo(MOVE_DETECTION, "Status.moveDetection"),
		new StatusInfo(PERMANENCY_DETECTION, "Status.permanencyDetection"),
		new StatusInfo(OVERTAKE_DETECTION, "Status.overtakeDetection"),
		new StatusInfo(TRAFFIC_JAM_DETECTION, "Status.trafficJamDetection"),
		new StatusInfo(WRONG_DIRECTION_DETECTION, "Status.wrongDirectionDetection"),
		new StatusInfo(PANIC_DETECTION, "Status.panicDetection"),
		new StatusInfo(SPEED_LIMIT_DETECTION, "Status.speedLimitDetection"),
		new StatusInfo(OCCLUSION_DETECTION, "Status.occlusionDetection"),
		new StatusInfo(TRACKING_DETECTION, "Status.trackingDetection"),
		new StatusInfo(PEOPLE_COUNTER_DETECTION, "Status.peopleCounterDetection"),
	});

	/**
	 * Indexed by bit minus MOVE_DETECTION, so entry 3 names bit 19, TRAFFIC_JAM_DETECTION.
	 */
	private static final String[] NAMES = { "MOVE", "PERMANENCY", "OVERTAKE", "TRAFFIC_JAM", "WRONG_DIRECTION", "PANIC", "SPEED_LIMIT",
		"OCCLUSION", "TRACKING", "PEOPLE_COUNTER" };

	public CameraStatus()
	{
		super();
		// Each of the three constructors sets the type after the superclass constructor runs.
		setType(BeanConstants.TYPE_ANALOG_CAMERA);
	}

	public CameraStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_ANALOG_CAMERA);
	}

	public CameraStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_ANALOG_CAMERA);
	}

	@Override
	public StatusInfo[] getInfo()
	{
		// Returns the merged table rather than the inherited fdInfo, so callers see the detection
		// bits as well.
		return cameraInfo;
	}

	@Override
	protected String getString()
	{
		String res = super.getString();
		for (int i = 0; i < NAMES.length; i++)
		{
			// For i = 0, bit 16 is tested, and MOVE_DETECTION followed by a space is appended
			// after the inherited text.
			if (getBit(MOVE_DETECTION + i))
				res += NAMES[i] + "_DETECTION ";
		}
		return res;
	}

	/**
	 * Any detection raises the alarm.
	 */
	@Override
	public SummaryStatus summarize()
	{
		// The inherited summary is kept and only raised to alarm, so a clear detection bit never
		// clears an alarm set by the superclass.
		SummaryStatus sum = super.summarize();
		for (int i = 0; i < NAMES.length; i++)
		{
			if (getBit(MOVE_DETECTION + i))
				sum.setAlarm(true);
		}
		return sum;
	}

	/**
	 * Each getter reads one detection bit directly by its constant.
	 */
	public boolean isMoveDetection() { return getBit(MOVE_DETECTION); }
	public boolean isPermanencyDetection() { return getBit(PERMANENCY_DETECTION); }
	public boolean isOvertakeDetection() { return getBit(OVERTAKE_DETECTION); }
	public boolean isTrafficJamDetection() { return getBit(TRAFFIC_JAM_DETECTION); }
	public boolean isWrongDirectionDetection() { return getBit(WRONG_DIRECTION_DETECTION); }
	public boolean isPanicDetection() { return getBit(PANIC_DETECTION); }
	public boolean isSpeedLimitDetection() { return getBit(SPEED_LIMIT_DETECTION); }
	public boolean isOcclusionDetection() { return getBit(OCCLUSION_DETECTION); }
	public boolean isTrackingDetection() { return getBit(TRACKING_DETECTION); }
	public boolean isPeopleCounterDetection() { return getBit(PEOPLE_COUNTER_DETECTION); }
}
