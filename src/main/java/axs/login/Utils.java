package axs.login;

class Utils {
	/**
	 * Flag: the data type participates in direct visibility checks.
	 */
	private final static byte DIRECT  = -0b00000001; // 0xFF
    /**
	 * Flag: the data type provides indirect visibility.
	 */
	private final static byte DERIVED = -0b00000010; // 0xFE
    /**
	 * Visibility message data type (0) and its classification (1).
	 */
	private final static byte[][] TYPES = {		     
		 {  0	, DIRECT  }, // COMPANY
         {  1	, DIRECT  }, // SITE
         {  2	, DIRECT  }, // LAYER
         {  3	, DIRECT  }, // EVENT
         {  4	, DIRECT  }, // TRANSACTION
         {  5	, DIRECT  }, // DEPARTMENT
         {  6	, DIRECT  }, // LOCATION
         {  7	, DIRECT  }, // AREA
         {  8	, DIRECT  }, // SUB_LAYER
         {  9	, DIRECT  }, // EXT_COMPANY
         { 10	, DERIVED }, // EXT_COMPANY_FILTERED
	};

    /**
	 * Returns the list of all the visibility types.
	 * @return The list of all the visibility types.
	 */
	static byte[] getAll() {
		byte[] types = new byte[TYPES.length];
		int i = 0;
		// Takes column 0 (the data type code) in table order, so the result follows the order of
		// TYPES.
		for (byte[] spec : TYPES) {			
			types[i++] = spec[0];
		}
		return types;
	}

	/**
	 * Returns only the direct types of visibility.
	 * @return Only the direct types of visibility.
	 */
	static byte[] getDirect() {
		return getFiltered(DIRECT);
	}

	/**
	 * Returns only the derived types of visibility.
	 * @return Only the derived types of visibility.
	 */
	static byte[] getDerived() {
		return getFiltered(DERIVED);
	}

	/**
	 * Extracts the entries corresponding to the filtered single category from the visibility types table,
	 * according to the specified flag (DIRECT or DERIVED).
	 * @param category The flag DIRECT or DERIVED.
	 * @return Either direct or derived types.
	 */
	private static byte[] getFiltered(byte category) {
		// Sized for the worst case where every entry matches; the unused tail is trimmed below.
		byte[] types = new byte[TYPES.length];
		int i = 0;
		for (byte[] spec : TYPES) {
			if (spec[1] == category) {
				types[i++] = spec[0];
			}
		}
		// Trim only when some entries were skipped, so a category that every entry matches returns
		// the full buffer without a copy. With today's table DIRECT gives 10 codes and DERIVED
		// gives 1.
		if (i < types.length) {
			byte[] filtered = new byte[i];
			System.arraycopy(types, 0, filtered, 0, i);
			types = filtered;
		}
		return types;
	}
}
