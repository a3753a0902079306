package axs.util;

/**
 * Primitive values of wrappers, 0 for null.
 */
public final class WrapperUtils {

	private WrapperUtils() {
	}

	public static byte getByte(Byte value) {
		// Null and 0 give the same result, so callers cannot tell them apart.
		return value == null ? 0 : value.byteValue();
	}

	public static int getInt(Integer value) {
		return value == null ? 0 : value.intValue();
	}
}
