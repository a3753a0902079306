package axs.db.util;

/**
 * Key of a queue record: the progressive counter with its sent flag (see CounterFlag), and the
 * date of the record. On-disk layout: the 8-byte counter, then the 8-byte date.
 */
public class QueueCounter extends CounterFlag {

	/**
	 * Long.SIZE / Byte.SIZE is 64 / 8 = 8 bytes for the date.
	 */
	public final static int SIZE = CounterFlag.SIZE + Long.SIZE / Byte.SIZE;

	private long date;

	public QueueCounter() {
		super();
	}

	public QueueCounter(long flagValue, long date) {
		super(flagValue);
		this.date = date;
	}

	public long getDate() {
		return date;
	}

	public void setDate(long date) {
		this.date = date;
	}

	@Override
	public int size() {
		// Must include the date, or callers reserve too few bytes.
		return SIZE;
	}

	@Override
	protected String getString() {
		return super.getString() + ",date=" + date;
	}
}
