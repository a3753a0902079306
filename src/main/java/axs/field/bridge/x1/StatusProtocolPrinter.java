/*
 * Shortens repeated status lines in debug output; other text, including null or empty, passes
 * through untouched.
 */
package axs.field.bridge.x1;

import axs.field.bridge.legacy.ProtocolPrinter;
import axs.util.TextUtils;

/**
 * Prints full X1 status message for debug prupose and shorten
 * consequent similar status messages.
 */
public class StatusProtocolPrinter implements ProtocolPrinter {
	
	private static final String STATUS = "[X01STATUS";

	private static final int PRINT_FULL_STATUS_EVERY = 10;
	private String lastStatus;
	private int statusCounter = 0;

	@Override
	public String print(final String data) {
		if (!TextUtils.isEmpty(data) &&
			data.startsWith(STATUS)) {
			boolean sameAsLast = TextUtils.equals(lastStatus, data);
			lastStatus = data;
			if (sameAsLast) {
				// After a full print the counter is 10: nine identical repeats print ...9 down to
				// ...1, and the tenth reaches 0, resets and prints in full.
				statusCounter--;
				if (statusCounter > 0) {
					return new StringBuilder(STATUS)
						.append("...")
						.append(statusCounter)
						.append(']')
						.toString();
				}
			}
			statusCounter = PRINT_FULL_STATUS_EVERY;
		}
		return data;
	}
}
