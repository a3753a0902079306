package axs.object.status;

import axs.interfaces.AlarmNotifier;
import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanPublisher;
import axs.util.properties.BaseSettings;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps an acknowledged alarm pending while its cause is still there: when the counters of an
 * alarm are flushed and the status bit that raised it is still set on the bean, the alarm is
 * counted again in its filter.
 */
public class AutomaticAlarmProcessor
{
	private final AlarmFilter filter;
	private final BaseBeanPublisher target;
	/**
	 * Read once at construction; a later change of the setting does not reach this processor.
	 */
	private final boolean enabled = BaseSettings.isAlarmProcessorEnabled();

	/**
	 * Short alarm code to Integer status bit of its last emission or return.
	 */
	private final Map bits = new HashMap();

	public AutomaticAlarmProcessor(AlarmFilter filter, BaseBeanPublisher target, AlarmNotifier notifier)
	{
		this.filter = filter;
		this.target = target;
	}

	/**
	 * Records the status bit of an alarm; -1 (pulse, or unknown bit) keeps a bit seen before.
	 */
	public void set(short event, int bit)
	{
		// Invalid bits are dropped, so a pulse never erases the bit remembered for the code.
		if (!StatusValue.isValidIndex(bit))
			return;
		synchronized (bits)
		{
			bits.put(new Short(event), new Integer(bit));
		}
	}

	/**
	 * Called while the counters of the alarm are flushed by an acknowledge.
	 * @param event the alarm code
	 * @param countOn the flushed emissions
	 * @param countOff the flushed returns
	 */
	public void checkAlarm(short event, int countOn, int countOff)
	{
		// Only an acknowledge that flushed at least one emission can count the alarm again.
		if (!enabled || countOn <= 0 || target == null)
			return;
		Integer bit;
		synchronized (bits)
		{
			// Only the lookup holds the lock; the bean check runs outside it.
			bit = (Integer) bits.get(new Short(event));
		}
		if (bit == null)
			return;
		BaseBean bean = target.getBaseBean();
		// The alarm is counted again only while the bean's status still has the bit set.
		if (bean != null && bean.getStatus() != null && bean.getStatus().getBit(bit.intValue()))
			filter.setCounter(event, bit.intValue(), true);
	}
}
