package axs.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.object.status.StatusInfo;

/**
 * Deep copies through Java serialization, and the status copy that events record.
 */
public final class CloneUtils {

	/** Events record the filtered copy of a bean's status (see {@link #getFilteredStatus}). */
	public static final boolean STATUS_MASQUERADING = true;

	private CloneUtils() {
	}

	public static byte[] serialize2byteArray(Serializable obj) {
		try {
			final ByteArrayOutputStream bos = new ByteArrayOutputStream();
			final ObjectOutputStream out = new ObjectOutputStream(bos);
			out.writeObject(obj);
			out.close();
			return bos.toByteArray();
		} catch (IOException e) {
			throw new IllegalStateException("Unable to serialize " + TextUtils.getName(obj), e);
		}
	}

	public static Object deserializeByteArray(byte[] bytes) {
		return deserializeByteArray(bytes, 0, bytes.length);
	}

	public static Object deserializeByteArray(byte[] bytes, int offset, int length) {
		try {
			final ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes, offset, length));
			try {
				return in.readObject();
			} finally {
				in.close();
			}
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException("Unable to deserialize " + length + " bytes", e);
		}
	}

	/** A deep copy of <code>obj</code>, which must be serializable; null gives null. */
	@SuppressWarnings("unchecked")
	public static <T> T clone(T obj) {
		if (obj == null) return null;
		final byte[] b = serialize2byteArray((Serializable) obj);
		return (T) deserializeByteArray(b, 0, b.length);
	}

	/** Like {@link #clone(Object)}, but a failure gives null instead of an exception. */
	public static <T> T safeClone(T obj) {
		try {
			return clone(obj);
		} catch (RuntimeException e) {
			return null;
		}
	}

	/** A deep copy of each element, in a new array of the same type; null elements stay null. */
	public static <T> T[] deepSafeClone(T[] array) {
		if (array == null) return null;
		final T[] copy = array.clone();
		for (int i = 0; i < copy.length; i++) copy[i] = safeClone(copy[i]);
		return copy;
	}

	public static Serializable[] cloneArray(Serializable[] array) {
		return deepSafeClone(array);
	}

	/**
	 * A copy of the bean's status that keeps only the bits its status type describes and has
	 * enabled; other bits are cleared.
	 */
	public static Status getFilteredStatus(BaseBean bean) {
		final Status status = bean.getStatus();
		if (status == null) return null;
		final Status filtered = (Status) status.clone();
		final StatusInfo[] infos = status.getInfo();
		long keep = 0L;
		if (infos != null) {
			for (StatusInfo info : infos) {
				if (info != null && info.isEnabled() && info.getIndex() >= 0 && info.getIndex() < 64) keep |= 1L << info.getIndex();
			}
		}
		filtered.setBits(status.getBits() & keep);
		return filtered;
	}
}
