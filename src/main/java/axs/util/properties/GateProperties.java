/*
 * Shares one set of gate settings from gate.properties; synchronized getInstance hands the held
 * instance and class name to the base helper and keeps its result.
 */
package axs.util.properties;

/**
 * Singleton properties backed by gate.properties: the gate settings.
 */
public class GateProperties extends Properties {
	private static final long serialVersionUID = 1L;
	private static Properties instance = null;

	public GateProperties() {
		super("gate.properties");
	}

	public static synchronized Properties getInstance() {
		return instance = getInstance(instance, GateProperties.class.getName());
	}
}
