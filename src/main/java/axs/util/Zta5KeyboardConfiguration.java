package axs.util;

/**
 * Keyboard of a ZTA5K terminal: its first row of keys holds the function keys, and that row is
 * what the terminal's record keeps.
 */
public class Zta5KeyboardConfiguration extends KeyboardConfiguration {
	static final long serialVersionUID = 1L;

	/**
	 * This row writes and reads through the keyboard's function methods, so it shares this
	 * object's state rather than holding its own.
	 */
	private final DbTypes firstRow = new DbTypes() {
		public void copyTo(ByteStore store) {
			copyFunctionsTo(store);
		}

		public void set(ByteStore store) {
			setFunctions(store);
		}
	};

	public DbTypes getFirstRow() {
		return firstRow;
	}
}
