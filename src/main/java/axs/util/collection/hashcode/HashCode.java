package axs.util.collection.hashcode;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Hash codes that agree with the usual equals of the system's value classes.
 */
public final class HashCode {

	private HashCode() {
	}

	/**
	 * The hash of an object whose equality is its fields: the fields the object's class declares
	 * (static and transient ones excluded), over the hash of its superclass part
	 * (<code>superHash</code>, ignored when the superclass is Object).
	 */
	public static int getHashCode(Object obj, int superHash) {
		if (obj == null) return 0;
		// Uses the runtime class: called on a subclass instance, it hashes that subclass's
		// declared fields.
		final Class<?> c = obj.getClass();
		// A direct subclass of Object starts from 17, so the superHash passed is ignored.
		int h = c.getSuperclass() == Object.class ? 17 : superHash;
		// getDeclaredFields returns fields in no specified order, so the result should not be
		// stored or compared across JVMs.
		for (Field f : c.getDeclaredFields()) {
			final int m = f.getModifiers();
			// Synthetic fields, such as an inner class's reference to its outer instance, are
			// skipped.
			if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
			try {
				f.setAccessible(true);
				h = 31 * h + hash(f.get(obj));
			} catch (IllegalAccessException | RuntimeException e) {
				// a field that cannot be read does not count
			}
		}
		return h;
	}

	private static int hash(Object v) {
		if (v == null) return 0;
		// Arrays are hashed by their content, recursively, not by identity.
		if (!v.getClass().isArray()) return v.hashCode();
		int h = 1;
		for (int i = 0, n = Array.getLength(v); i < n; i++) h = 31 * h + hash(Array.get(v, i));
		return h;
	}

	/** The hash of an object whose instances are all equal to each other: the hash of its class name. */
	public static int classEquals(Object obj) {
		return obj == null ? 0 : obj.getClass().getName().hashCode();
	}

	/** The hash of <code>obj</code> with its bytes in reverse order, to spread identity hashes. */
	public static int swap(Object obj) {
		// For example, 0x12345678 becomes 0x78563412.
		return obj == null ? 0 : Integer.reverseBytes(obj.hashCode());
	}
}
