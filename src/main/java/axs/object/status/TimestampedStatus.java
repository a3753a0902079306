package axs.object.status;

/**
 * A copy of a status together with the time it was taken.
 */
public class TimestampedStatus extends Status
{
	static final long serialVersionUID = 6101484237960310742L;

	private final long timestamp;

	public TimestampedStatus(Status original, long timestamp)
	{
		super(original);
		// Copies the original's type explicitly, because getInfo looks its descriptors up by that
		// type.
		setType(original.getType());
		this.timestamp = timestamp;
	}

	@Override
	public StatusInfo[] getInfo()
	{
		// Falls back to this class's own info when no status is registered for the type.
		return StatusUtils.getStatus(getType()) == null ? super.getInfo() : StatusUtils.getStatus(getType()).getInfo();
	}

	@Override
	public String toString()
	{
		return super.toString() + "@" + timestamp;
	}
}
