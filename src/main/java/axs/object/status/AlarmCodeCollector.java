package axs.object.status;

import axs.object.beans.BaseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Learns, from the notified changes, which alarm code each status bit of a bean type raises, so
 * that the code of a bit can be found again later.
 */
public class AlarmCodeCollector implements StatusObserver
{
	/**
	 * Integer (type << 8 | index) to Short alarm code.
	 */
	private final Map codes = new HashMap();

	private static Integer key(short type, int index)
	{
		// The type sits above the low 8 bits holding the bit index: type 3 and index 5 give 0x305.
		return new Integer((type << 8) | (index & 0xFF));
	}

	public void notifyChange(BaseBean bean)
	{
	}

	public void notifyChange(BaseBean bean, int index, short alarm, boolean emission)
	{
		notifyChange(bean, index, alarm, emission, null);
	}

	/**
	 * Pulses (invalid indexes) and changes without alarm code teach nothing.
	 */
	public void notifyChange(BaseBean bean, int index, short alarm, boolean emission, Object param)
	{
		// Alarm 0 carries no code and invalid indexes are pulses, so neither is stored.
		if (bean == null || alarm == 0 || !StatusValue.isValidIndex(index))
			return;
		synchronized (codes)
		{
			// A later alarm on the same bit replaces the earlier code.
			codes.put(key(bean.getType(), index), new Short(alarm));
		}
	}

	/**
	 * The last alarm code seen for the bit, 0 when none was seen.
	 */
	public short getAlarmCodeFromStatusBit(short type, byte index)
	{
		synchronized (codes)
		{
			Short code = (Short) codes.get(key(type, index));
			return code == null ? 0 : code.shortValue();
		}
	}
}
