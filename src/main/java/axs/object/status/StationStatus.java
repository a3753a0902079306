/*
 * Status of a PC station: the bits of BaseStatus plus ONLINE at index 4, which getInfo describes
 * and getString prints. Each constructor sets the station type after the super constructor, so it
 * overwrites the type the parent set.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of a PC station: the base bits and whether an operator is logged on it.
 */
public class StationStatus extends BaseStatus
{
	static final long serialVersionUID = -2817806473993585071L;

	public static final byte ONLINE = 4;

	/**
	 * getInfo returns this table, so a station lists the base bits followed by ONLINE.
	 */
	protected static final StatusInfo[] stationInfo = StatusInfo.merge(baseInfo, new StatusInfo[] {
		new StatusInfo(ONLINE, "Status.online"),
	});

	public StationStatus()
	{
		super();
		setType(BeanConstants.TYPE_STATION);
	}

	public StationStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_STATION);
	}

	public StationStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_STATION);
	}

	@Override
	public StatusInfo[] getInfo()
	{
		return stationInfo;
	}

	@Override
	protected String getString()
	{
		return super.getString() + (isOnLine() ? "ONLINE " : "");
	}

	public boolean isOnLine()
	{
		return getBit(ONLINE);
	}
}
