/*
 * Stores a clock offset in milliseconds together with a reference timestamp as a 12-byte record.
 * copyTo and set handle the int offset first and the long timestamp second, so both must keep that
 * order. The timestamp is turned into a Date for display.
 */
package axs.db.types;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;

import java.util.Date;

public class TimestampOffset extends ExternalizableDbType
{
	
	static final long serialVersionUID = 4682324799239203592L;

	private int offsetMillis;
	
	/**
	 * Milliseconds since the epoch, as used by getCorrectDate.
	 */
	private long correctTs;
	
	public TimestampOffset() {}
	
	public TimestampOffset(int offsetMillis, long correctTs) {
		this.offsetMillis = offsetMillis;
		this.correctTs = correctTs;
	}
		
	@Override
	public byte getUID() {
		return 54;
	}

	@Override
	public int getSize() {
		// 4 + 8 = 12 bytes, matching what copyTo writes and set reads.
		return Integer.BYTES +
				Long.BYTES;
	}

	@Override
	public void copyTo(ByteStore byteStore) {
		byteStore.putInt(offsetMillis);
		byteStore.putLong(correctTs);
	}

	@Override
	public void set(ByteStore byteStore) {
		offsetMillis = byteStore.getInt();
		correctTs = byteStore.getLong();
	}

	public int getOffsetMillis() {
		return offsetMillis;
	}

	public void setOffsetMillis(int offset) {
		this.offsetMillis = offset;
	}

	public long getCorrectTs() {
		return correctTs;
	}

	public void setCorrectTs(long correctTs) {
		this.correctTs = correctTs;
	}
	
	public Date getCorrectDate() {
		// Builds a new Date on each call from the stored milliseconds.
		return new Date(correctTs);
	}
	
	@Override
	public String toString()
	{
		return 	new StringBuilder()
				.append("\n\t{")
					.append(super.toString()).append(":")
					.append("[")
						.append("offsetSeconds=").append(offsetMillis).append(",")
						.append("correctTs=").append(getCorrectDate())
					.append("]")
				.append("}")
				.toString();
	}
	
}
