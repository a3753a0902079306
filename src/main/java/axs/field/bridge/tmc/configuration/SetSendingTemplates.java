package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

//Signals whether the newly configured unit is sending templates.
class SetSendingTemplates extends DummyConfigurator {
	private final boolean value;

	/**
	 * The flag is stored at construction and applied when this step is reached.
	 */
	SetSendingTemplates(Trax trax, boolean value) {
		super(trax);
		this.value = value;
	}
	@Override
	public boolean sendNextConfigurationMessage() {
		trax.setSendingTemplates(value);
		return true;
	}
}
