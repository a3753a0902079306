/*
 * Looks up a value for a command and parameter, or a default.
 */
package axs.field.bridge.x1;

public interface ValueGetter {

	String getValue(final String command, final String param, final String defaultValue);
	
}
