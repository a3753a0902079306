package axs.util;

/**
 * The AES-128 base key of a reader's secure channel: whether it is used, the 16-byte key and how
 * often the secure session is reset. Held in 18 bytes.
 */
public class Aes128BitPassword extends ExternalizableDbType {
	static final long serialVersionUID = 1L;

	public static final int KEY_SIZE = 16;

	private boolean enabled;
	private String password = "";
	private final TimeField reset = new TimeField();

	public static int size() {
		// One flag byte, then 16 key bytes, then one reset byte: 18 in all.
		return 1 + KEY_SIZE + 1;
	}

	public int getSize() {
		return size();
	}

	public byte getUID() {
		return TYPE_AES_128_BIT_PASSWORD;
	}

	public void copyTo(ByteStore store) {
		store.putBoolean(enabled);
		store.putByteString(password, KEY_SIZE);
		store.putByte(reset.get());
	}

	public void set(ByteStore store) {
		enabled = store.getBoolean();
		final byte[] key = new byte[KEY_SIZE];
		// Exactly KEY_SIZE bytes are read, whatever length the key had when it was set.
		store.read(key);
		// the key is binary: keep all 16 bytes, zeros included
		final char[] c = new char[KEY_SIZE];
		for (int i = 0; i < KEY_SIZE; i++) c[i] = MathUtils.getCharFromByte(key[i]);
		password = new String(c);
		reset.set(store.getByte());
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/** The key, one character a byte. */
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		// Null becomes the empty key, so getPassword never returns null.
		this.password = password == null ? "" : password;
	}

	public TimeField getReset() {
		return reset;
	}

	/**
	 * The key is left out of the text.
	 */
	public String toString() {
		return TextUtils.getName(this) + "[" + (enabled ? "ENABLED" : "DISABLED") + ",reset=" + reset + "]";
	}
}
