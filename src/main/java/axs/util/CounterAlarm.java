package axs.util;

/**
 * Payload of the alarm sent when the counter of an object (a zone shown on a parking display)
 * changes.
 */
public class CounterAlarm extends ExternalizableDbType {
	static final long serialVersionUID = 1L;

	private short objectType;
	private int objectId;
	private short alarmId;
	private int counter;

	public int getSize() {
		return 2 + 4 + 2 + 4;
	}

	public byte getUID() {
		return TYPE_COUNTER_ALARM;
	}

	public void copyTo(ByteStore store) {
		store.putShort(objectType);
		store.putInt(objectId);
		store.putShort(alarmId);
		store.putInt(counter);
	}

	public void set(ByteStore store) {
		objectType = store.getShort();
		objectId = store.getInt();
		alarmId = store.getShort();
		counter = store.getInt();
	}

	public void setObjectType(short objectType) {
		this.objectType = objectType;
	}

	public void setObjectId(int objectId) {
		this.objectId = objectId;
	}

	public void setAlarmId(short alarmId) {
		this.alarmId = alarmId;
	}

	public void setCounter(int counter) {
		this.counter = counter;
	}

	public String toString() {
		return TextUtils.getName(this) + "[object=" + objectType + ":" + objectId + ",alarm=" + alarmId
			+ ",counter=" + counter + "]";
	}
}
