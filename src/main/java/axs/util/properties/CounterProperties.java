/*
 * Keeps one shared Properties bound to counter.properties, created on first request through the
 * base class getInstance by class name.
 */
package axs.util.properties;

public class CounterProperties extends Properties {
	private static final long	serialVersionUID	= 5321354649097057921L;
	private static Properties	instance			= null;

	public CounterProperties() {
		super("counter.properties");
	}

	public static synchronized Properties getInstance() {
		// Synchronized, and the result is stored back, so later calls reuse the same instance.
		return instance = getInstance(instance, CounterProperties.class.getName());
	}
}
