package axs.interfaces;

/**
 * Names of the results of a modem AT command, indexed by result code.
 */
public interface ModemConstants {
	/**
	 * The array index is the result code: 0 is OK, 4 is TIMEOUT. Keep this order.
	 */
	String[] AT = {
		"OK",
		"BUSY",
		"NO CARRIER",
		"WRITE ERROR",
		"TIMEOUT",
		"DELAYED CALL",
		"NOT AVAILABLE",
		"READ ERROR"
	};
}
