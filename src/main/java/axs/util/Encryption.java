package axs.util;

/**
 * How operator passwords are hashed before they are sent or compared: MD5 (hexadecimal digits of
 * each byte in reversed order) for older accounts, SHA-256 for the others.
 */
public enum Encryption {
	MD5_R {
		public String encrypt(String password) {
			return password == null ? null : StringUtils.md5Encrypt(password.toCharArray());
		}
	},
	SHA256 {
		public String encrypt(String password) {
			return password == null ? null : StringUtils.sha256Encrypt(password.toCharArray());
		}
	};

	public abstract String encrypt(String password);
}
