package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

/**
 * It removes the given file name from the runtime cache when executed.
 * 
 */
public class CacheRemover extends DummyConfigurator {
	
	/**
	 * Runs once and always reports completion.
	 */
	private final String name;

	CacheRemover(Trax trax, String name) {
		super(trax);
		this.name = name;
	}

	public boolean sendNextConfigurationMessage() {
		trax.getCache().remove(name);
		return true;
	}
}
