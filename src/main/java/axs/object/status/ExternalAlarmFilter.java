package axs.object.status;

import axs.interfaces.AlarmNotifier;
import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanPublisher;
import axs.util.ExtDbType;
import axs.util.properties.BaseSettings;

/**
 * Counts the alarms of a bean so that an external acknowledge (by an operator on the server) can
 * flush them, globally or one alarm code at a time. Enabled by System.alarm.filter.ack.
 */
public class ExternalAlarmFilter extends AlarmFilter
{
	/**
	 * Read once when the filter is built, so a later change to the setting does not reach this
	 * instance.
	 */
	private final boolean enabled = BaseSettings.isExternalAlarmFiltering();

	public ExternalAlarmFilter(BaseBeanPublisher target, AlarmNotifier notifier)
	{
		super(target, notifier);
	}

	@Override
	protected boolean isGlobalAcknoledgeSupported()
	{
		return true;
	}

	@Override
	protected boolean isPartialAcknoledgeSupported()
	{
		return true;
	}

	@Override
	public boolean isFilterEnabled()
	{
		return enabled;
	}

	/**
	 * Counts each alarm change; changes without alarm code and filtered-out pulses are not
	 * counted.
	 */
	@Override
	public void notifyChange(BaseBean bean, int index, short alarm, boolean emission, Object param)
	{
		// Zero means no alarm code, so there is nothing to count.
		if (!enabled || alarm == 0)
			return;
		// Counted when the index is valid, or when the alarm is a pulse this filter handles even
		// without a valid index.
		if (!StatusValue.isValidIndex(index) && !isFilterPulse(alarm))
			return;
		setCounter(alarm, index, emission);
	}

	/**
	 * The time and extra params are not used here; the event only feeds the counters.
	 */
	public void saveEvent(BaseBean bean, int index, short alarm, boolean emission, Object param, long time, ExtDbType[] params)
	{
		notifyChange(bean, index, alarm, emission, param);
	}
}
