/*
 * Holds a transit counter's threshold and always-on flag, written to and read from a ByteStore in
 * one fixed 5-byte order that copyTo and set share.
 */
package axs.db.types.xpoint;

import axs.util.ByteStore;

import java.io.Serializable;

/**
 * Transit counter of a touch terminal: the count that raises the threshold, and whether the
 * counter shows always. Stored in 5 bytes.
 */
public class CounterCfg implements Serializable, Cloneable {

	static final long serialVersionUID = -2739641120993516740L;

	private int countThreshold;
	private boolean alwaysOn;

	public int getCountThreshold() { return countThreshold; }

	public void setCountThreshold(int countThreshold) { this.countThreshold = countThreshold; }

	public boolean isAlwaysOn() { return alwaysOn; }

	public void setAlwaysOn(boolean alwaysOn) { this.alwaysOn = alwaysOn; }

	/**
	 * Matches copyTo: 4 bytes for the int threshold, 1 for the flag.
	 */
	public int getSize() { return 4 + 1; }

	public void copyTo(ByteStore bs) {
		bs.putInt(countThreshold);
		bs.putBoolean(alwaysOn);
	}

	public void set(ByteStore bs) {
		countThreshold = bs.getInt();
		alwaysOn = bs.getBoolean();
	}

	/**
	 * Both fields are primitives, so the shallow copy is independent; the catch cannot run because
	 * the class is Cloneable.
	 */
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	public String toString() { return "[threshold=" + countThreshold + ",alwaysOn=" + alwaysOn + "]"; }
}
