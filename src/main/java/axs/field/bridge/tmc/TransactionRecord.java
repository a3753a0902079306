/*
 * Pairs a DirFile with a record string and orders them first by file, then by record. Null
 * constructor arguments become an empty DirFile or the empty record.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.DirFile;
import axs.util.TextUtils;
import axs.util.collection.hashcode.HashCode;

import java.io.Serializable;

public class TransactionRecord implements Comparable, Serializable {
	
	private static final long serialVersionUID = -155885020008412615L;
	
	public final static String NO_RECORD = "";
	
	public DirFile	file;
	public String	record;
	
	public TransactionRecord() {
		this(new DirFile());
	}
	
	public TransactionRecord(final DirFile file) {
		this(file, null);
	}
	
	public TransactionRecord(final DirFile file, final String record) {
		this.file = file == null ? new DirFile() : file;
		this.record = record == null ? NO_RECORD : record;
	}
	
	@Override
	public int compareTo(final Object o1) {
		if (this == o1) {
			return 0; 
		}
		if (o1 == null) {
			return 1;
		}
		if (getClass() != o1.getClass()) {
			throw new ClassCastException(o1.getClass().getName());
		}
		final TransactionRecord tr = (TransactionRecord) o1;
		final int compare = file.compareTo(tr.file);
		return compare == 0 ? record.compareTo(tr.record) : compare;
	}	
 
	@Override
	public boolean equals(final Object o) {
		try {
			return compareTo(o) == 0;
		} catch (ClassCastException e) {
			return false;
		}
	}
	
	@Override
	public final int hashCode() {
		// final, so subclasses cannot change how hash codes are computed.
		return HashCode.getHashCode(this, super.hashCode());
	}

	@Override
	public String toString() {
		return TextUtils.getName(this) + "[" + file + "," + record + "]";
	}
	
}
