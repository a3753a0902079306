/*
 * Event search criteria layered on TemporalDataFilter: bean id, priority, alarm code, object name
 * and exact object name, a recent-events flag and a first id. Defaults mark unset values: zero for
 * the ids, -1 for priority and alarm code.
 */
package axs.wsm.data.query;

public class EventFilter extends TemporalDataFilter {
	static final long serialVersionUID = 3093018125799581119L;
	
	/**
	 * Equal to the alarmCode default, so a new filter reports INVALID_ALARM_CODE until
	 * setAlarmCode is called.
	 */
	public static final short INVALID_ALARM_CODE = (short)-1;
	
	private int beanId = 0;
	private byte priority = (byte)-1;
	private short alarmCode = (short)-1;
	private String objectName;
	private String objectNameExact;
	private boolean recentEvents = false;
	private int firstId = 0;
	
	@Override
	public short getFilterType() {
		return 5;
	}

	public int getBeanId() {
		return beanId;
	}

	public void setBeanId(int beanId) {
		// Negative ids are clamped to 0, e.g. setBeanId(-5) stores 0, keeping 0 as the only
		// non-positive value.
		this.beanId = beanId > 0 ? beanId : 0;
	}
	
	public byte getPriority() {
		return priority;
	}

	public void setPriority(byte priority) {
		this.priority = priority;
	}
	
	public short getAlarmCode() {
		return alarmCode;
	}

	public void setAlarmCode(short alarmCode) {
		this.alarmCode = alarmCode;
	}

	public final String getObjectName() {
		return objectName;
	}

	public final void setObjectName(String objectName) {
		this.objectName = objectName;
	}
	
	public final String getObjectNameExact() {
		return objectNameExact;
	}

	public final void setObjectNameExact(String objectNameExact) {
		this.objectNameExact = objectNameExact;
	}

	public boolean isRecentEvents() {
		return recentEvents;
	}

	public void setRecentEvents(boolean recentEvents) {
		this.recentEvents = recentEvents;
	}

	public void setFirstId(int firstId) {
		this.firstId = firstId;
	}

	public int getFirstId() {
		return this.firstId;
	}
}
