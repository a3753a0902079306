/*
 * Holds a file index and a file modification time, written by hand as an int followed by a long.
 * readExternal must read them back in that same order. isInvalid checks a given time against the
 * stored one.
 */
package axs.db.store;

import axs.util.TextUtils;
import axs.util.collection.hashcode.HashCode;
import axs.util.file.FileConstants;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class NonPersistentState implements Externalizable, FileConstants {

	static final long serialVersionUID = 8430192268434474014L;

	private int fileIndex = 0;

	private long fileModificationTime = 0;

	/**
	 * Defaults to index 0 and the current wall-clock time.
	 */
	public NonPersistentState() {

		this(0, System.currentTimeMillis());
	}

	public NonPersistentState(int fileIndex, long fileModificationTime) {

		this.fileIndex = fileIndex;

		this.fileModificationTime = fileModificationTime;
	}

	public void readExternal(ObjectInput in) throws IOException,
			ClassNotFoundException {

		fileIndex = in.readInt();

		fileModificationTime = in.readLong();
	}

	/**
	 * The field order here must match readExternal.
	 */
	public void writeExternal(ObjectOutput out) throws IOException {

		out.writeInt(fileIndex);

		out.writeLong(fileModificationTime);
	}

	public String toString() {

		return "fileIndex = "
				+ fileIndex + ",fileModificationTime = " + TextUtils.getDateTime(fileModificationTime);
	}

	/**
	 * Example: a stored 1000 checked against 1000 is valid, but checked against 999, or with
	 * either time at -1, it is invalid.
	 */
	public boolean isInvalid(long time) {

		// Modification times must be equal and neither may be negative.
		return fileModificationTime != time | fileModificationTime < 0
				|| time < 0;
	}

	public int getFileIndex() {

		return fileIndex;
	}

	public void setFileIndex(int fileIndex) {

		this.fileIndex = fileIndex;
	}

	public long getFileModificationTime() {

		return fileModificationTime;
	}

	public void setFileModificationTime(long fileModificationTime) {

		this.fileModificationTime = fileModificationTime;
	}

	public final int hashCode() {

		return HashCode.getHashCode(this, super.hashCode());
	}
}
