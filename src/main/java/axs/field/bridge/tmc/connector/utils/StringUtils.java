/*
 * Linear scan that returns true if any element equals value, and false for an empty array.
 */
package axs.field.bridge.tmc.connector.utils;

public class StringUtils {

	public static boolean match(byte buf[], int value) {
		for (int i = 0; i < buf.length; i++) {
			if (value == buf[i]) {
				return true;
			}
		}
		return false;
	}
}
