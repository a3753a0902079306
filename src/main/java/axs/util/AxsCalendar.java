package axs.util;

import axs.util.collection.LimitedTreeSet;

import java.util.ArrayList;

/**
 * Implements the container for {@link AxsDay} object, any calendar has an active range, default to the current day with unlimited expiration.<br><br>
 *
 */
public class AxsCalendar extends ExternalizableDbType {
	static final long serialVersionUID = 8909403661140381800L;
	
	/**
	 *  Years of holidays kept by this calendar
	 */
	public static final int YEARS = 3;
	/**
	 * The maximum stored days
	 */
	public static final int DAYS = 95;
	/**
	 * Serialization size, 2 (Long) TS of init and expiration + n (Short) days + week day type (Short)
	 */
	public static final int SIZE = (2 * 8) + (DAYS * AxsDay.SIZE) + 2;

	/****************************
	 * Member vars
	 ****************************/
	private long tsStart, tsExpiration;
	/**
	 * Elements are kept in the natural order of {@link AxsDay} (by date)
	 */
	private LimitedTreeSet days = new LimitedTreeSet(DAYS);
	/**
	 * Day type of each week day
	 */
	private int[] weekDays = new int[]{-3, -3, -3, -3, -3, -3, -3};

	/****************************
	 * Base implementation
	 ****************************/
	/**
	 * Default constructor
	 */
	public AxsCalendar() {
		set(0, Long.MAX_VALUE);
	}

	/**
	 * Negative arguments are ignored by the setters, so those fields stay 0.
	 */
	public AxsCalendar(long init, long exp) {
		set(init, exp);
	}

	public AxsCalendar(ByteStore store) {
		set(store);
	}

	/**
	 * Add the given day
	 * @param date The date
	 * @param special True to add it as special day, false as holiday
	 * @return True if the given date was not defined previous on the calendar
	 */
	public boolean add(long date, boolean special) {
		// AxsDay compares by date only. A date already present is rejected whatever its special
		// flag.
		return days.add( new AxsDay(date, special) );
	}

	/**
	 * Remove the given day
	 * @param date The date
	 * @return True if the given date was found in calendar and removed
	 */
	public boolean remove(long date, boolean special) {
		// Matching is by date alone, so the special argument does not limit what is removed.
		return days.remove( new AxsDay(date, special) );
	}

	/****************************
	 * Public API
	 ****************************/
	public int getSize() {
		// Fixed whatever the number of days held: 16 + 95 * 2 + 2 = 208 bytes.
		return SIZE;
	}

	/**
	 * Layout is start, expiration, exactly DAYS day records in date order, then the weekday short.
	 * set(ByteStore) must read in the same order.
	 */
	public void copyTo(ByteStore store) {
		store.putLong(tsStart);
		store.putLong(tsExpiration);
		int max = DAYS;
		for (AxsDay day : (Iterable<AxsDay>) this.days) {
			day.copyTo(store);
			max--;
			// At most DAYS records are written, so the output never exceeds SIZE.
			if (max == 0) break;
		}
		// Unused slots are padded with default days so the written length always equals getSize().
		if (max > 0) {
			AxsDay day = new AxsDay();
			while(max-- > 0) {
				day.copyTo(store);
			}
		}
		store.putShort( getWeekdayShort() );
	}

	public void set(ByteStore store) {
		this.tsStart = store.getLong();
		this.tsExpiration = store.getLong();
		
		this.days.clear();
		// One instance is reused for decoding, so each kept day is cloned before being added to
		// the set.
		AxsDay day = new AxsDay();
		for (int i = 0; i < DAYS; i++) {
			day.set(store);
			// Slots whose date is not positive are treated as padding and dropped.
			if (day.getDate() > 0) this.days.add( day.clone() );
		}
		setWeekdayShort( store.getShort() );
	}

	public void set(long init, long exp) {
		setTsStart(init);
		setTsExpiration(exp);
	}

	public String toString() {
		return AxsCalendar.class.getName()
				+"[tsStart="+TextUtils.getDateTime(getTsStart())
				+",tsExpiration="+TextUtils.getDateTime(getTsExpiration())
				+",weekdayType="+getWeekdayString()
				+",days="+getDays().toString("\n\t")
				+"]";
	}

	public long getTsExpiration() {
		return this.tsExpiration;
	}

	public long getTsStart() {
		return this.tsStart;
	}

	/**
	 * Negative values are ignored and the previous value is kept.
	 */
	public void setTsExpiration(long exp) {
		if(exp >= 0){
			this.tsExpiration = exp;
		}
	}

	public void setTsStart(long init) {
		if(init >= 0){
			this.tsStart = init;
		}
	}

	/**
	 * Is given date inside the calendar range dates?
	 * @param date The date to test
	 * @return True if the days constes inside the active range (tsStart <= value <= tsEnd)
	 */
	public boolean checkRange(long date) {
		// Both ends are inclusive.
		return getTsStart() <= date && getTsExpiration() >= date;
	}

	/**
	 * DO NOT modify the retured TreeSet, just for query reasons
	 * @return The TreeSet of calendar days
	 */
	public LimitedTreeSet getDays() {
		return this.days;
	}

	/**
	 * Add the given day as holiday
	 * @param date The date
	 * @return True if the given date was not defined previous on the calendar
	 */
	public boolean addHoliday(long date) {
		return add(date, false);
	}

	/**
	 * Add the given day as special day
	 * @param date The date
	 * @return True if the given date was not defined previous on the calendar
	 */
	public boolean addSpecial(long date) {
		return add(date, true);
	}

	/**
	 * Remove the given day
	 * @param date The date
	 * @return True if the given date was found in calendar and removed
	 */
	public boolean remove(long date) {
		return remove(date, true);
	}

	/**
	 * @param date The date to lookup
	 * @return True if the date is already added as holiday
	 */
	public boolean contains(long date) {
		// Matching is by date only, so a special day on that date also returns true.
		return this.days.contains(new AxsDay(date, false));
	}

	/**
	 * @param date The date to lookup
	 * @return True if the date is already added as a special day
	 */
	public boolean containsSpecial(long date) {
		// Matching is by date only, so a holiday on that date also returns true.
		return this.days.contains(new AxsDay(date, true));
	}

	/**
	 * Check the date and return the day type
	 * @param date The date to be checked
	 * @return -1 if the given date is a holiday, -2 if it is a special day, otherwise the week day
	 */
	public int resolve(long date) {
		return resolve( new DateTime(date) );
	}

	/**
	 * Check the date and return the day type
	 * @param now The date to be checked
	 * @return -1 if the given date is a holiday, -2 if it is a special day, otherwise the week day
	 */
	public int resolve(DateTime now) {
		return resolve(now, false, null, null);
	}

	/**
	 * Check the date and return the day type
	 * @param now The date to be checked
	 * @param full Fill the configured holidays and special days in the lists
	 * @param specialDays The list to be filled with the configured special days in this calendar
	 * @param regularDays The list to be filled with the configured holidays
	 * @return -1 if the given date is a holiday, -2 if it is a special day, otherwise the week day
	 */
	public int resolve(DateTime now, boolean full, ArrayList specialDays, ArrayList regularDays) {
		// A null date means the current time.
		if (now == null) now = new DateTime();
		long date = now.getTime();
		int what = now.getWeekDay();
		// Calendar days count only inside the active range. Outside it only weekday types apply,
		// and the lists are left untouched.
		if (date >= getTsStart() && date <= getTsExpiration()) {
			// Bussines days dates
			if (full) {
				// When full is true, both lists must be non-null.
				regularDays.clear();
				specialDays.clear();
			}

			for (AxsDay day : (Iterable<AxsDay>) days) {
				long tsDay = day.getDate();
				DateTime dt = new DateTime(tsDay);
				boolean special = day.isSpecial();
				if (dt.areSameDay(now)) what = special ? -2 : -1;
				if (full) {
					// No need to break, fill the lists
					if(special){
						specialDays.add(day);
					}else{
						regularDays.add(day);
					}
				}
			}
		}
		// An explicit calendar day overrides the weekday's type.
		if (what == -2 || what == -1) {
			return what;
		} else if (weekDayIsSpecial(what)) {
			return -2;
		} else if(weekDayIsHoliday(what)){
			return -1;
		} else {
			return what;
		}
	}

	/**
	 * @return The raw int[] of week days types
	 * @see #setWeekDayType(int, int)
	 */
	public int[] getWeekdayTypes() {
		// This is the live array. Writes to it bypass setWeekDayType's checks.
		return this.weekDays;
	}

	/**
	 * Each weekday uses 2 bits, day i at bits 2i: 01 special, 10 holiday, 00 otherwise. For
	 * example, day 0 holiday and day 6 special gives 0x02 | 0x01 << 12 = 0x1002.
	 */
	private short getWeekdayShort() {
		short value = 0;
		int remainning = 0;
		for (int i = 0; i < weekDays.length; i++) {
			switch( weekDays[i] ) {
			case -2: remainning = 0x01;break;
			case -1: remainning = 0x02;break;
			default: remainning = 0x00;break;
			}
			value |= remainning << (i * 2);
		}
		return value;
	}

	private void setWeekdayShort(short v) {
		int remainning;
		for (int i = 0; i < weekDays.length; i++) {
			// Only bits 0 to 13 are read, so the sign extension of v never matters. Code 11
			// decodes as working (-3).
			remainning = (v >>> i*2) & 0x03;
			switch( remainning ) {
			case 0x01: weekDays[i] = -2;break;
			case 0x02: weekDays[i] = -1;break;
			default: weekDays[i] = -3;break;
			}
		}
	}

	public boolean weekDayIsHoliday(int day){
		if(day >= 0 && day < weekDays.length){
			return weekDays[day] == -1;
		}else{
			// Default false
			return false;
		}
	}

	public boolean weekDayIsSpecial(int day){
		if(day >= 0 && day < weekDays.length){
			return weekDays[day] == -2;
		}else{
			// Default false
			return false;
		}
	}

	/**
	 * Defines the day type of a week day for this calendar
	 * @param dayOfWeek The day of the week [0-6]
	 * @param value The day type: -3 (working), -1 (holiday) or -2 (special)
	 */
	public void setWeekDayType(int dayOfWeek, int value){
		// Invalid day indexes or types are ignored silently.
		if((value == -3 || value == -1 || value == -2) && (dayOfWeek >= 0 && dayOfWeek <= 6)){
			this.weekDays[dayOfWeek] = value;
		}
	}	

	public String getWeekdayString() {
		axs.utilities.strings.StringBuilder ret = new axs.utilities.strings.StringBuilder("[");
		int day;
		for (int i = 0; i < weekDays.length; i++) {
			day = weekDays[i];
			switch( day ) {
			case -2: ret.append("SPECIAL,"); break;
			case -1: ret.append("HOLYDAY,"); break;
			default: ret.append("WORKING,"); break;
			}
		}
		// eliminate last ","
		ret.deleteCharAt(ret.length()-1);
		ret.append("]");
		return ret.toString();
	}

	/****************************
	 * Spec
	 ****************************/
	@Override
	public final byte getUID() {
		return 2;
	}

	/**
	 * The copy is rebuilt through setters and add, so it shares no array or day object with cal.
	 */
	public static AxsCalendar clone(AxsCalendar cal) {
		if (cal == null) return null;
		AxsCalendar clone = new AxsCalendar();
		clone.setTsStart(cal.getTsStart());
		clone.setTsExpiration(cal.getTsExpiration());
		int[] weekDayTypes = cal.getWeekdayTypes();
		for (int i = 0; i < weekDayTypes.length; i++) {
			clone.setWeekDayType(i, weekDayTypes[i]);
		}
		AxsDay day;
		LimitedTreeSet days = cal.getDays();
		for(Object o : days){
			day = (AxsDay)o;
			clone.add(day.getDate(), day.isSpecial());
		}
		return clone;
	}
}
