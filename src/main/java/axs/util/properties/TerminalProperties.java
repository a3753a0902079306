/*
 * Shares one set of terminal settings from terminal.properties; synchronized getInstance hands the
 * held instance and class name to the base helper and keeps what it returns.
 */
package axs.util.properties;

/**
 * Singleton properties backed by terminal.properties: the terminal settings.
 */
public class TerminalProperties extends Properties {
	private static final long serialVersionUID = 1L;
	private static Properties instance = null;

	public TerminalProperties() {
		super("terminal.properties");
	}

	public static synchronized Properties getInstance() {
		return instance = getInstance(instance, TerminalProperties.class.getName());
	}
}
