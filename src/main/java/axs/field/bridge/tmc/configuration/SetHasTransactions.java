package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

//Signals that the newly configured unit has transactions.
class SetHasTransactions extends DummyConfigurator {
	private final boolean value;

	/**
	 * The flag is stored at construction and applied when this step is reached.
	 */
	SetHasTransactions(Trax trax, boolean value) {
		super(trax);
		this.value = value;
	}
	@Override
	public boolean sendNextConfigurationMessage() {
		trax.setHasTransactions(value);
		return true;
	}
}
