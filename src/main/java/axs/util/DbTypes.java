package axs.util;

/**
 * A value with a fixed byte form: it writes itself into a {@link ByteStore} and reads itself back.
 */
public interface DbTypes {
	void copyTo(ByteStore store);
	void set(ByteStore store);
}
