package axs.util.net;

/**
 * The RMI socket types (the index is the type) and the default RMI port of each: a field
 * manager listens on the port, a field controller on the port plus one.
 */
public class NetConstants {

	public static final String[] SOCKETS = {
		"NORMAL", "SSL", "CRYPTED", "ZIP", "COMPRESSION", "XOR", "XORARRAY",
		"DES", "AES", "DESEDE", "BLOWFISH", "DEBUG", "JCE", "AXS"
	};

	/**
	 * Each port is 1099 plus 100 times the type index. For example, SSL (1) uses 1199 and AXS (13)
	 * uses 2399.
	 */
	public static final int[] DEFAULT_PORT = {
		1099, 1199, 1299, 1399, 1499, 1599, 1699,
		1799, 1899, 1999, 2099, 2199, 2299, 2399
	};
}
