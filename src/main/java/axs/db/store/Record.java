package axs.db.store;

import axs.util.ByteStore;

import java.io.Externalizable;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Arrays;

/**
 * Base of every database record: a fixed-size byte image written by fillBuffer and read back by
 * initFields, plus the data that travels only through externalization (payloads, blobs).
 */
public abstract class Record implements Externalizable, Cloneable, Comparable {

	/**
	 * Changing this value makes streams written with the old value unreadable as this class.
	 */
	static final long serialVersionUID = -3216404398146532511L;

	/** Extension of the file holding the fixed-size records of a table. */
	public static final String FILE_EXTENSION = ".dat";

	/** False when the remote peer cannot read the extended payload written after the record. */
	protected transient boolean extendedPayloadSupport = true;

	/** True when the remote peer still reads records in their legacy size. */
	private transient boolean legacyExternalizing = false;

	/** Buffer of the last toByteStore, kept until clearBuffer. */
	private transient ByteStore byteStore = null;

	public abstract int getTableCode();

	public abstract Comparable getRecordKey();

	public abstract Comparable getRecordKeyFromByteStore(ByteStore byteStore);

	public abstract int getRecordSize();

	public abstract void fillBuffer(ByteStore byteStore);

	public abstract void initFields(ByteStore byteStore);

	public abstract int getStoreType();

	public String getVersion() { return "1.0"; }

	public boolean normallyClosed() { return false; }

	public int getTotalFreeSpace() { return 0; }

	/** Size of the record as older peers read it; the current size unless a subclass says otherwise. */
	public int getLegacyRecordSize() { return getRecordSize(); }

	public boolean isStoreResizable() { return true; }

	public String[] getReadOnlyProperties() { return new String[0]; }

	/** Properties to print or compare first; none unless a record names them. */
	public String[] getMostImportantProperties() { return new String[0]; }

	public String[] getInvisibleProperties() {
		// Each name matches a getter or a flag of this base class, not a field of the subclass.
		return new String[] { "recordKey", "tableCode", "tableName", "recordSize", "legacyRecordSize", "totalFreeSpace",
				"fileName", "version", "extension", "extSubDir", "storeType", "storeResizable", "readOnlyProperties",
				"invisibleProperties", "extendedPayloadSupport", "legacyExternalizing" };
	}

	public String getTableName() { return Store.getTableName(getTableCode()); }

	/** A table named "user" is kept in the file "user.dat". */
	public String getFileName() { return getTableName() + FILE_EXTENSION; }

	/** Sub directory of the extended record files; null keeps them beside the table. */
	public String getExtSubDir() { return null; }

	public final String getExtSubDir(String pathName) {
		// A null path means the current directory. With path "data" and sub directory "ext", the
		// result is "data", the separator, then "ext".
		final String base = pathName == null ? "." : pathName;
		final String sub = getExtSubDir();
		return sub == null ? base : base + File.separator + sub;
	}

	/** Extension of the extended record files. */
	public String getExtension() { return ""; }

	/**
	 * A new empty record of the class to read the given bytes into; subclasses choose the class
	 * from the bytes when one table holds several.
	 */
	public Record newInstance(ByteStore byteStore) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
		// Needs a no-argument constructor reachable from here. An abstract class or a hidden
		// constructor ends in the declared exceptions.
		return (Record) getClass().newInstance();
	}

	/** Writes the record into a new buffer of getRecordSize bytes, rewound. */
	public ByteStore toByteStore() {
		final ByteStore bs = new ByteStore(getRecordSize());
		// Kept before fillBuffer so that isInnerStore is already true for this buffer while
		// subclasses fill it.
		byteStore = bs;
		fillBuffer(bs);
		// Rewound so the caller reads from the first byte, not from where fillBuffer stopped.
		bs.rewind();
		return bs;
	}

	public void fromByteStore(ByteStore bs) {
		// Rewinds first, so initFields reads from the first byte wherever the caller left the
		// position.
		bs.rewind();
		initFields(bs);
	}

	/** True when the buffer is the one this record made in toByteStore. */
	protected final boolean isInnerStore(ByteStore bs) { return bs != null && bs == byteStore; }

	public void clearBuffer() { byteStore = null; }

	/** Copies the fields that are not in the byte image (payloads, blobs) from the given record. */
	public void copyExternalFields(Record record) {
	}

	public boolean isExtendedPayloadSupport() { return extendedPayloadSupport; }

	public void setExtendedPayloadSupport(boolean value) { extendedPayloadSupport = value; }

	public void setLegacyExternalizing(boolean value) { legacyExternalizing = value; }

	/**
	 * The byte image, cut or padded to the legacy size for legacy peers; subclasses append their
	 * external fields after it.
	 */
	public void writeExternal(ObjectOutput out) throws IOException {
		final byte[] bytes = toByteStore().array();
		// copyOf cuts or pads with zero bytes. A 12-byte image sent with a legacy size of 8 writes
		// only its first 8 bytes.
		final int size = legacyExternalizing ? getLegacyRecordSize() : bytes.length;
		out.writeInt(size);
		out.write(Arrays.copyOf(bytes, size));
		// Drops the buffer that toByteStore kept.
		clearBuffer();
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		final int size = in.readInt();
		// A negative size reads no bytes.
		final byte[] bytes = new byte[size < 0 ? 0 : size];
		in.readFully(bytes);
		// Padded with zeros to at least getRecordSize. An 8-byte legacy image read into a 12-byte
		// record leaves its last 4 bytes zero for initFields. A longer image is kept whole.
		fromByteStore(new ByteStore(Arrays.copyOf(bytes, Math.max(size, getRecordSize()))));
	}

	/** A deep copy made through the byte image and the external fields. */
	public Object clone() throws CloneNotSupportedException {
		try {
			final ByteStore bs = toByteStore();
			// The bytes go to newInstance so that a table holding several classes clones into the
			// right one.
			final Record copy = newInstance(bs);
			copy.fromByteStore(bs);
			// Runs after fromByteStore, because the byte image does not carry the external fields.
			copy.copyExternalFields(this);
			// These flags are transient and not in the image, so they are copied by hand.
			copy.extendedPayloadSupport = extendedPayloadSupport;
			copy.legacyExternalizing = legacyExternalizing;
			clearBuffer();
			return copy;
		} catch (InstantiationException e) {
			throw new CloneNotSupportedException(e.toString());
		} catch (IllegalAccessException e) {
			throw new CloneNotSupportedException(e.toString());
		} catch (ClassNotFoundException e) {
			throw new CloneNotSupportedException(e.toString());
		}
	}

	/** Records of one class compare by key, then by byte image. */
	public int compareTo(Object o) {
		if (this == o) return 0;
		// Null sorts before any record.
		if (o == null) return 1;
		if (getClass() != o.getClass()) throw new ClassCastException(o.getClass().getName());
		final Record other = (Record) o;
		final Comparable key = getRecordKey();
		final Comparable otherKey = other.getRecordKey();
		// A missing key on either side falls through to the byte comparison.
		if (key != null && otherKey != null) {
			final int c = key.compareTo(otherKey);
			if (c != 0) return c;
		}
		final ByteStore bytes = toByteStore();
		final ByteStore otherBytes = other.toByteStore();
		// Both buffers are dropped, so comparing leaves no kept buffer on either record.
		clearBuffer();
		other.clearBuffer();
		return bytes.compareTo(otherBytes);
	}

	/** Same class, key and byte image. */
	public boolean equals(Object o) {
		try {
			return compareTo(o) == 0;
		} catch (ClassCastException e) {
			// A record of another class is unequal rather than an error.
			return false;
		}
	}

	public int hashCode() {
		final Comparable key = getRecordKey();
		// Records with the same key hash alike even when their images differ. Keyless records hash
		// by class alone.
		return key == null ? getClass().hashCode() : key.hashCode();
	}

	public String toString() {
		return getClass().getName() + "[table=" + getTableCode() + "]";
	}
}
