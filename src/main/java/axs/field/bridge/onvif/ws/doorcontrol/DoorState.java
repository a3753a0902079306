package axs.field.bridge.onvif.ws.doorcontrol;

/**
 * The state of a door as the door control service reports it.
 */
public class DoorState
{
	/**
	 * Every field stays null until its setter runs, so callers of the getters must allow for null.
	 */
	private DoorAlarmState alarm;

	private DoorFault fault;

	/**
	 * Kept as the reported text; nothing here reads it.
	 */
	private String warning;

	private DoorMode doorMode;

	public DoorAlarmState getAlarm()
	{
		return alarm;
	}

	public void setAlarm(DoorAlarmState value)
	{
		this.alarm = value;
	}

	public DoorFault getFault()
	{
		return fault;
	}

	public void setFault(DoorFault value)
	{
		this.fault = value;
	}

	public String getWarning()
	{
		return warning;
	}

	public void setWarning(String value)
	{
		this.warning = value;
	}

	public DoorMode getDoorMode()
	{
		return doorMode;
	}

	public void setDoorMode(DoorMode value)
	{
		this.doorMode = value;
	}
}
