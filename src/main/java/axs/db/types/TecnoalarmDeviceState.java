/*
 * Holds the state record for a device object. All of the constructors lead to the four-argument
 * one, which uses a new BaseStatus whenever the status given is null.
 */
package axs.db.types;

import axs.object.status.BaseStatus;
import axs.object.status.Status;
import axs.object.status.StatusUtils;

public class TecnoalarmDeviceState extends ObjectState
{
	static final long serialVersionUID = -3463968718901251034L;
	
	public TecnoalarmDeviceState()
	{
		this(null);
	}
	
	public TecnoalarmDeviceState(Status status)
	{
		// The object id defaults to 0, and the time defaults to the current clock in milliseconds.
		this(0, System.currentTimeMillis(), status);
	}
	
	public TecnoalarmDeviceState(int objectId, long time, short status)
	{
		// A short status code is first turned into a Status object by StatusUtils.
		this(objectId, time, StatusUtils.getStatus(status));
	}
	
	public TecnoalarmDeviceState(int objectId, long time, Status status)
	{
		super
		(
			objectId,
			time,
			(status == null) ? new BaseStatus() : status
		);
	}
}
