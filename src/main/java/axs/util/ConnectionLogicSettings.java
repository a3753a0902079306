package axs.util;

/**
 * When a field manager keeps its connection to the central server: always, or only while there
 * is data to send. Held in 3 bytes: the flags and two periods.
 */
public class ConnectionLogicSettings extends ExternalizableDbType {
	static final long serialVersionUID = 1L;

	private static final int ENABLED = 0, CHECK_STATUS = 1, CHECK_ALARMS = 2, CHECK_EVENTS = 3,
		CHECK_TRANSACTIONS = 4, WAIT_FOR_DATA_SEND_COMPLETE = 5;

	private byte flags;
	/** How long the connection stays up with no data to send. */
	private final TimeField dataTimeoutOnConnected = new TimeField(1, TimeField.MINUTES);
	/** How long data waits before the connection is made. */
	private final TimeField dataTimeoutOnUnconnected = new TimeField(5, TimeField.MINUTES);

	public int getSize() {
		return 3;
	}

	public byte getUID() {
		return TYPE_CONNECTION_LOGIC_SETTINGS;
	}

	public void copyTo(ByteStore store) {
		store.putByte(flags);
		store.putByte(dataTimeoutOnConnected.get());
		store.putByte(dataTimeoutOnUnconnected.get());
	}

	public void set(ByteStore store) {
		flags = store.getByte();
		dataTimeoutOnConnected.set(store.getByte());
		dataTimeoutOnUnconnected.set(store.getByte());
	}

	private boolean is(int bit) {
		return ((flags >> bit) & 1) != 0;
	}

	private void set(int bit, boolean on) {
		flags = (byte) TextUtils.setBit(flags, bit, on);
	}

	public boolean isEnabled() { return is(ENABLED); }
	public void setEnabled(boolean on) { set(ENABLED, on); }
	public boolean isCheckStatus() { return is(CHECK_STATUS); }
	public void setCheckStatus(boolean on) { set(CHECK_STATUS, on); }
	public boolean isCheckAlarms() { return is(CHECK_ALARMS); }
	public void setCheckAlarms(boolean on) { set(CHECK_ALARMS, on); }
	public boolean isCheckEvents() { return is(CHECK_EVENTS); }
	public void setCheckEvents(boolean on) { set(CHECK_EVENTS, on); }
	public boolean isCheckTransactions() { return is(CHECK_TRANSACTIONS); }
	public void setCheckTransactions(boolean on) { set(CHECK_TRANSACTIONS, on); }
	public boolean isWaitForDataSendComplete() { return is(WAIT_FOR_DATA_SEND_COMPLETE); }
	public void setWaitForDataSendComplete(boolean on) { set(WAIT_FOR_DATA_SEND_COMPLETE, on); }

	public long getDataTimeoutOnConnectedMillis() {
		return dataTimeoutOnConnected.toMillis();
	}

	public long getDataTimeoutOnUnconnectedMillis() {
		return dataTimeoutOnUnconnected.toMillis();
	}

	public TimeField getDataTimeoutOnConnected() {
		return dataTimeoutOnConnected;
	}

	public TimeField getDataTimeoutOnUnconnected() {
		return dataTimeoutOnUnconnected;
	}

	public String toString() {
		return TextUtils.getName(this) + "[" + (isEnabled() ? "ENABLED" : "DISABLED")
			+ ",connected=" + dataTimeoutOnConnected + ",unconnected=" + dataTimeoutOnUnconnected
			+ ",status=" + isCheckStatus() + ",alarms=" + isCheckAlarms() + ",events=" + isCheckEvents()
			+ ",transactions=" + isCheckTransactions() + ",waitSend=" + isWaitForDataSendComplete() + "]";
	}
}
