/*
 * A DOM exception whose message falls back to a fixed text chosen by its code when none is given.
 */
package ro.mc.dom;

import com.cyremex.dom.DOMException;

public final class CDOMException extends DOMException {
	private static final String[] standardMessages = {
		"UNKNOWN DOM ERROR",
		"Index size error",
		"DOM string size error",
		"Hierarchy request error",
		"Wrong document error",
		"Invalid character error",
		"No data allowed error",
		"No modification allowed error",
		"Not found error",
		"Not supported error",
		"Inuse attribute error",
		"Invalid state error",
		"Syntax error",
		"Invalid modification error",
		"Namespace error",
		"Invalid access error"
	};

	public CDOMException(short code) {
		this(code, null);
	}

	public CDOMException(short code, String message) {
		super(code, message);
	}

	/**
	 * A code from 0 to 15 indexes the table, so code 3 gives "Hierarchy request error". A negative
	 * or larger code gives entry 0.
	 */
	public String getMessage() {
		String message = super.getMessage();

		if (message == null) {
			int pos = code;

			if (code < 0 || code >= standardMessages.length) {
				pos = 0;
			}

			return standardMessages[pos];
		} else {
			return message;
		}
	}
}
