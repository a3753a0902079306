package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

/**
 * Records a list size through mark() for a ConfiguratorJumper seek; as a step it always completes
 * at once.
 */
public class ConfiguratorMarker extends DummyConfigurator {
	
	private int position = -1;
	
	ConfiguratorMarker(Trax trax) {
		super(trax);
	}
	
	public ConfiguratorMarker mark(ListBasedConfigurator.ConfiguratorsList configs) {
		if ( configs != null ) {
			// The size is taken before the marker is added, so a seek to it lands on the element
			// that follows the marker.
			position = configs.size();
		}
		return this;
	}

	@Override
	public boolean sendNextConfigurationMessage() {
		return true;
	}
	
	//list size recorded by mark(), or -1 if never marked
	public int getPosition() {
		return position;
	}
	
	@Override
	public String toString() {
		return super.toString() + "[position=" + getPosition() + "]";
	}
}
