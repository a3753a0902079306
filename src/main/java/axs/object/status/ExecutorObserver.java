package axs.object.status;

import axs.object.beans.BaseBean;
import axs.object.status.buffer.AlarmBuffer;
import axs.object.status.buffer.AlarmShell;
import axs.util.properties.BaseSettings;

/**
 * Hands every status change and pulse alarm over to the alarm buffer, whose consumers (security
 * central bridges) forward them; does nothing while the alarm buffer is disabled.
 */
public class ExecutorObserver implements StatusObserver
{
	/**
	 * A change without an alarm code has nothing to put in the buffer, so it is ignored.
	 */
	public void notifyChange(BaseBean bean)
	{
	}

	public void notifyChange(BaseBean bean, int index, short alarm, boolean emission)
	{
		notifyChange(bean, index, alarm, emission, null);
	}

	public void notifyChange(BaseBean bean, int index, short alarm, boolean emission, Object param)
	{
		// A null bean or a zero alarm has nothing to forward; the enable setting is read again on
		// every call.
		if (bean == null || alarm == 0 || !BaseSettings.isAlarmBufferEnabled())
			return;
		AlarmBuffer.getInstance().put(new AlarmShell(bean, index, alarm, emission, param));
	}
}
