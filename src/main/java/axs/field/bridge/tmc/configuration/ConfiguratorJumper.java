/*
 * When the functor returns true, asks the owning list to seek to the marker's recorded position
 * and returns false, so the step is not reported done. Otherwise it returns true at once.
 * onFunctorApplied can be overridden to change what the jump does.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

public class ConfiguratorJumper extends DummyConfigurator {
	
	private final String tag;
	private final ListBasedConfigurator list;
	private final ConfiguratorMarker marker;
	private final DecisionalFunctor functor;
	
	public ConfiguratorJumper(String tag, Trax trax, ListBasedConfigurator list, ConfiguratorMarker marker, DecisionalFunctor functor) {
		super(trax);
		this.tag = tag;
		this.list = list;
		this.marker = marker;
		this.functor = functor;
	}
	
	@Override
	public final boolean sendNextConfigurationMessage() {
		
		if ( functor.applyDecisionalFunctor()) {
			onFunctorApplied();
			return false;
		}
		return true;
	}

	protected void onFunctorApplied() {
		trax.debug(this + "." + tag + " is performing seek to " + marker);
		list.seek(marker.getPosition());
	}
	
}
