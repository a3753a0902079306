package axs.util;

/**
 * Implements any calendar day as long timestamp, also support some calendar specific ops
 *
 */
public class AxsDay extends ExternalizableDbType {
	static final long serialVersionUID = -5536556601994265361L;

	/**
	 * The size of day = 2 bytes<br>
	 *<pre>
	 * DDDD DMMM MYYY YYYS
	 * 
	 * D: day of month (1-31)
	 * M: month (1-12)
	 * Y: year offset from 2000 (signed, -32 to 31)
	 * S: special flag
	 * 
	 * Total bits = 16 (2 bytes)
	 *</pre>
	 */
	public static final int SIZE = 2;

	/**
	 * The base year of the stored year offset
	 * @see #getYear()
	 * @see #getYear(int)
	 */
	private static final int BASE_YEAR = 2000;

	/****************************
	 * Member vars
	 ****************************/
	/**
	 * Easy access types
	 */
	private int day, month, year;
	/**
	 * Always derived from day, month and year by setDate(int, int, int).
	 */
	private long date;
	private boolean special;

	/****************************
	 * Base implementation
	 ****************************/
	/**
	 * Default constructor
	 */
	public AxsDay() {
		set(0, false);
	}

	public AxsDay(long date, boolean special) {
		set(date, special);
	}

	public AxsDay(int d, int m, int y, boolean special) {
		setDate(d, m, y);
		setSpecial(special);
	}

	public AxsDay(ByteStore store) {
		set(store);
	}

	/****************************
	 * Public API
	 ****************************/
	public int getSize() {
		return SIZE;
	}

	public void copyTo(ByteStore store) {
		// For example, 15 March 2024 marked special packs to 0x7800 | 0x180 | 0x30 | 1 = 0x79B1.
		short v = (short) (	((day & 0x1f) << 11) |
				((month & 0x0f) << 7 ) |
				((getYear() << 1)));
		if (special) v |= 0x01;
		store.putShort(v);
	}

	/**
	 * A 6-bit two's-complement offset. 1990 gives -10, stored as 22 | 0x20 = 54. Years outside
	 * 1968 to 2031 wrap.
	 */
	private int getYear() {
		int ret = year - BASE_YEAR;
		int mask = ret & 0x1f;		
		return ret < 0 ? (mask | 0x20) : mask;
	}

	public void set(ByteStore store) {
		// Read unsigned so the day bits shift down without sign extension.
		int v = MathUtils.getUnsignedShort(store.getShort());
		setDate((v >>> 11) & 0x1f, (v >>> 7) & 0x0f, getYear(v));
		setSpecial((v & 0x01) == 1);
	}

	private int getYear(int i) {
		i = ((i >>> 1) & 0x3f);		
		int year = i & 0x1f;
		if((i & 0x20) > 0){
			// Sign-extends the 6-bit offset back to an int.
			year |= 0xffffffe0;
		}
		return year + BASE_YEAR;
	}

	/**
	 * @param date The timestamp of the day
	 * @param special Is the day marked as special at calendar
	 */
	public void set(long date, boolean special) {
		setDate(date);
		setSpecial(special);
	}

	public String toString() {
		return "["+day+"/"+month+"/"+year+","+(special ? "S" : "n")+"]";
	}

	@Override
	public int compareTo(Object o) {
		if (this == o) return 0;
		if (o == null) return 1;
		// Only objects of the exact same class compare; any other class throws.
		if (this.getClass() != o.getClass()) throw new ClassCastException(o.getClass().getName());
		AxsDay other = (AxsDay) o;
		
		if (getDate() < other.getDate()) {
			return -1;
		} else if (getDate() > other.getDate()) {
			return 1;
		} else {
			// Ignore special property
			return 0;
		}
	}

	/****************************
	 * Spec
	 ****************************/
	/**
	 * @return The user defined unique object id
	 */
	@Override
	public final byte getUID() {
		return 3;
	}

	/**
	 * @return The date
	 */
	public long getDate() {
		return this.date;
	}

	/**
	 * @return True if the day is marked as special
	 */
	public boolean isSpecial() {
		return special;
	}

	/**
	 * Set the day, month and year
	 * @see #setDate(long)
	 */
	public void setDate(int d, int m, int y) {
		this.day = d;
		this.month = m;
		this.year = y;
		this.date = BaseDateTime.getTime(y, m, d);
	}

	/**
	 * Set the timestamp to one day instance
	 */
	public void setDate(long date) {
		// Only day, month and year are kept, so the time of day is dropped.
		DateTime dt = new DateTime(date);
		setDate(dt.getDay(), dt.getMonth(), dt.getYear());		
	}

	/**
	 * @param special True if the day is marked as special
	 */
	public void setSpecial(boolean special) {
		this.special = special;
	}

	public Object clone() {
		return new AxsDay(day, month, year, isSpecial());
	}

}
