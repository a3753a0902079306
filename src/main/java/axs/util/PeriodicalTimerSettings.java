package axs.util;

import axs.db.util.CounterFlag8;

/**
 * A simple persistent data object which transforms a daily time scheduled
 * service into a periodic one.
 */
public class PeriodicalTimerSettings extends ExternalizableDbType {

	// - Constants ---------------------------------------

	public static final int SIZE = 11;

	/**
	 * Stored form is 11 bytes: an 8-byte tick followed by one byte each for hour, minute and
	 * second.
	 */
	private static final long serialVersionUID = -8244291126463147712L;

	private static final boolean FORCE_TIME_ON_TICK_CHANGE = false;
	/**
	 * With this on, a stored tick of zero or less is treated as empty and leaves every field as it
	 * was.
	 */
	private static final boolean CHECK_FOR_ZERO_VALUES = true;			// see set(ByteStore)

	// - Fields --------------------------------------------

	private final CounterFlag8 hour = new CounterFlag8((byte)0);

	/**
	 * The flag of the hour counter holds the disabled state, so hour setters must leave the flag
	 * alone.
	 */
	private final CounterFlag8 min = new CounterFlag8((byte)0);

	private final CounterFlag8 sec = new CounterFlag8((byte)0);

	private long tick = 86400000L;	// positive, in msecs, period of the service

	// - Initialization ------------------------------------

	/**
	 * Daily default.
	 */
	public PeriodicalTimerSettings() {
		super();
	}

	public PeriodicalTimerSettings(int hour, int min, int sec, long tick) {
		this(hour, min, sec, tick, true);
	}

	public PeriodicalTimerSettings(int hour, int min, int sec, long tick, boolean enabled) {
		setHour(hour);
		setMin(min);
		setSec(sec);
		setTick(tick);
		setEnabled(enabled);
	}

	// - ExternalizableDbType ------------------------------

	/**
	 * @see axs.util.ExternalizableDbType#getSize()
	 */
	@Override
	public int getSize() {
		return SIZE;
	}

	/**
	 * @see axs.util.ExternalizableDbType#getUID()
	 */
	@Override
	public byte getUID() {
		// The character value is narrowed to byte, 0x1D.
		return (char)0x001D;		// FOR_PERIODICAL_TIMER_SETTINGS
	}

	/**
	 * @see axs.util.ExternalizableDbType#copyTo(axs.util.ByteStore)
	 */
	@Override
	public void copyTo(ByteStore store) {
		store.putLong(getTick());
		store.putByte(hour.get());
		store.putByte(min.get());
		store.putByte(sec.get());
	}

	/**
	 * @see axs.util.ExternalizableDbType#set(axs.util.ByteStore)
	 */
	@Override
	public void set(ByteStore store) {
		long t = store.getLong();
		// Tick is read first and decides whether the three time bytes are used.
		if (CHECK_FOR_ZERO_VALUES ? t > 0 : true) {
			setTick(t);
			hour.set(store.getByte());
			min.set(store.getByte());
			sec.set(store.getByte());
		} else {
			// Skips the hour, minute and second bytes so that the store ends 11 bytes on, as on
			// the other branch.
			store.move(3);
		}
	}

	// - Services ------------------------------------------

	public int getHour() {
		return hour.getValue();
	}

	public void setHour(int hour) {
		// Wraps into range and drops the sign, e.g. 25 gives 1 and -5 gives 5.
		this.hour.setValue((byte)MathUtils.abs(hour % 24));
	}

	public int getMin() {
		return min.getValue();
	}

	public void setMin(int min) {
		this.min.setValue((byte)MathUtils.abs(min % 60));
	}

	public int getSec() {
		return sec.getValue();
	}

	public void setSec(int sec) {
		this.sec.setValue((byte)MathUtils.abs(sec % 60));
	}

	/**
	 * @return long as much time is only stored to a resolution of milliseconds.
	 */
	public long getTick() {
		return tick;
	}

	/**
	 * @return (probably) proposed tock
	 */
	public long getTock() {
		// Rounds the tick down to day, hour, minute or second. Example: 90 minutes gives an hour.
		return getTick() >= 86400000L ? 86400000L : getTick() >= 3600000L ? 3600000L :
			getTick() >= 60000L ?
				60000L : 1000L;
	}

	public boolean isDayTime() {
		return getTock() == 86400000L;
	}

	/**
	 * @return 1 corresponds to having the tick matching trigger frequency.
	 */
	public long every() {
		// How many tocks make one tick; a daily or longer tick counts as 1. Example: 90 minutes
		// gives 1, 2 hours gives 2.
		return isDayTime() ? 1 : getTick() / getTock();
	}

	public void setTick(long tick) {
		// Zero or negative ticks are ignored, so tick stays positive.
		if (tick > 0) {
			this.tick = tick;
		}
	}

	/**
	 * @return long
	 */
	public long delta() {
		// Offset of the scheduled time from midnight in milliseconds, e.g. 01:02.03 gives 3723000.
		return hour.getValue() * 3600000L + min.getValue() * 60000L + sec.getValue()
			* 1000;
	}

	// - Object overriding ---------------------------------

	@Override
	public String toString() {
		if (!isEnabled()) return "[DISABLED]";
		long t = getTick();
		String s = Long.toString(t);
		if (t == 86400000L) s = "DAY";
		if (t == 3600000L) s = "HOUR";
		if (t == 60000L) s = "MINUTE";
		return "[" + TextUtils.dec(getHour()) + ":" + TextUtils.dec(getMin()) + "." + TextUtils.dec(getSec()) + "," + s + "]";
	}

	// - Enabling ------------------------------------------

	/**
	 * @return boolean
	 */
	public boolean isEnabled() {
		// Stored inverted: a set flag means disabled, so the default unset flag means enabled.
		return !hour.getFlag();
	}

	/**
	 * @param value boolean
	 */
	public void setEnabled(boolean value) {
		hour.setFlag(!value);
	}

}
