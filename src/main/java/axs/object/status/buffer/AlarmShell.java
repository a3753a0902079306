/*
 * Holds one alarm event: the bean it belongs to, an index, an alarm id, an on or off value, an
 * optional parameter and a timestamp. All of these are fixed when the object is constructed.
 */
package axs.object.status.buffer;

import axs.db.types.AlarmUtils;
import axs.interfaces.Identifiable;
import axs.object.beans.BaseBean;
import axs.util.TextUtils;

public class AlarmShell implements Identifiable {
	private BaseBean bean;
	private int index;
	private short alarmId;
	private boolean value;
	private Object parameter;
	private long time;

	public AlarmShell(BaseBean bean, int index, short alarmId, boolean value, Object parameter) {
		// Without an explicit time, the event is stamped with the current time in milliseconds.
		this(bean, index, alarmId, value, parameter, System.currentTimeMillis());
	}

	public AlarmShell(BaseBean bean, int index, short alarmId, boolean value, Object parameter, long time) {
		this.bean = bean;
		this.index = index;
		this.alarmId = alarmId;
		this.value = value;
		this.parameter = parameter;
		this.time = time;
	}

	public int getId() {
		// A missing bean gives id 0 instead of throwing, and getObjectType below treats a missing
		// bean the same way.
		return getBean() == null ? 0 : getBean().getId();
	}

	public short getObjectType() {
		return getBean() == null ? 0 : getBean().getType();
	}

	public short getAlarmId() {
		return alarmId;
	}

	public BaseBean getBean() {
		return bean;
	}

	public int getIndex() {
		return index;
	}

	public Object getParameter() {
		return parameter;
	}

	public boolean isValue() {
		return value;
	}

	public long getTime() {
		return time;
	}

	public String toString() {
		// Shows the readable event name together with the raw alarm id in brackets, so both can be
		// matched in logs.
		return "[id=" + getId() + ",alId=" + AlarmUtils.getEventString(getAlarmId(), isValue()) + "[" + getAlarmId() + "]," + "time=" + TextUtils.getPreciseTime(getTime()) + "]";
	}
}
