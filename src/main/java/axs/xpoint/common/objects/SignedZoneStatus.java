package axs.xpoint.common.objects;

import axs.interfaces.db.IObjectSign;
import axs.interfaces.remote.TabledIdentifiableType;
import axs.object.beans.IOXBean;
import axs.object.beans.ZoneBean;
import axs.object.status.Status;
import axs.object.status.ZoneStatus;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

/**
 * Signed zone status, cointains references to zone and status. <br>
 * Status can be changed. <br>
 * Implements {@link IObjectSign} for getting id, name ant other sign fields.
 * <p>
 * NOT THREAD SAFE
 */
public class SignedZoneStatus extends SignedStatus
{
	/**
	 * Starts empty, not null, so isMemoryAlarm works before any inputs are set.
	 */
	private ImmutableList<ZoneInputSign> verifiedInputs = ImmutableList.of();
	/**
	 * Cached result of isMemoryAlarm; null means it has not been computed yet.
	 */
	private Boolean memoryAlarm = null;

	private ZoneBean bean;
	private IOXBean ioxBean;

	public SignedZoneStatus(TabledIdentifiableType object, IObjectSign sign, Status status, ZoneBean bean, IOXBean ioxBean)
	{
		super(object, sign, typeSafe(status));
		this.bean = bean;
		this.ioxBean = ioxBean;
	}

	/**
	 * Any other status is wrapped in a ZoneStatus, which keeps the cast in getStatus valid.
	 */
	private static Status typeSafe(Status status)
	{
		return status instanceof ZoneStatus ? status : new ZoneStatus(status);
	}

	@Override
	public void setStatus(Status status)
	{
		super.setStatus(typeSafe(status));
	}

	@Override
	public ZoneStatus getStatus()
	{
		return (ZoneStatus) super.getStatus();
	}

	/**
	 * Set verified inputs
	 *
	 * @param inputs
	 *            inputs
	 */
	public void setVerifiedInputs(ImmutableList<ZoneInputSign> inputs)
	{
		this.verifiedInputs = Preconditions.checkNotNull(inputs);
		// Clears the cache so the next isMemoryAlarm call recomputes it from the new inputs.
		this.memoryAlarm = null;
	}

	/**
	 * Get verified inputs
	 *
	 * @return input list
	 */
	public ImmutableList<ZoneInputSign> getVerifiedInputs()
	{
		return verifiedInputs;
	}

	/**
	 * Check input list for memory alarm
	 *
	 * @return true if any verified input has a memory alarm reason code
	 */
	public boolean isMemoryAlarm()
	{
		// Computed lazily once per input list; getting this cache right depends on the class not
		// being shared across threads.
		if (memoryAlarm == null)
		{
			memoryAlarm = Iterables.any(verifiedInputs, IS_MEMORY_ALARM);
		}
		return memoryAlarm;
	}

	public ZoneBean getZoneBean()
	{
		return bean;
	}

	public IOXBean getIOXBean()
	{
		return ioxBean;
	}

	private final static Predicate<ZoneInputSign> IS_MEMORY_ALARM = new Predicate<ZoneInputSign>()
	{
		@Override
		public boolean apply(ZoneInputSign input)
		{
			int reason = input.getStatus().getReason();
			return reason == -8
					|| reason == -3
					|| reason == -4
					|| reason == -9
					|| reason == -11
					|| reason == -12
					|| reason == -13;
		}
	};
}
