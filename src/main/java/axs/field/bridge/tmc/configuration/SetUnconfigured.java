package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

//Signals to trax object whether the unit is unconfigured.
class SetUnconfigured extends DummyConfigurator {
	private final boolean value;

	/**
	 * The flag is stored at construction and applied when this step is reached.
	 */
	SetUnconfigured(Trax trax, boolean value) {
		super(trax);
		this.value = value;
	}
	@Override
	public boolean sendNextConfigurationMessage() {
		trax.setUnconfigured(value);
		return true;
	}
}
