package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

//MANAGERS WITH A LIST OF INNER CONFIGURATORS.
abstract class SimpleListBasedConfigurator extends ListBasedConfigurator {
	/**
	 * Set once create() has run; it also gates completion.
	 */
	private boolean create = false;

	SimpleListBasedConfigurator(final Trax trax) {
		super(trax, new Configurator[0]);
	}

	// IF disabled(), returns true.
	// ELSE:
	// If super returns false, there are messages to send/receive.
	// If super returns true for the first time, create() is run once.
	// Returns the result of super or create.
	// create() makes job for introducing additional logic.
	@Override
	public final boolean sendNextConfigurationMessage() {
		if (isDisabled()) {
			return true;
		}
		boolean res = super.sendNextConfigurationMessage();
		if (res && (!isCreate())) {
			setCreate(true);
			// If create() throws, the error is logged and the step is treated as done, so the
			// sequence does not stall.
			try {
				res = create();
			} catch (Throwable e) {
				trax.error(e);
				res = true;
			}
			if (trax.isDeepDebug()) trax.debug(this + ".create() = " + res);
		}
		return res;
	}

	@Override
	public boolean isActivityComplete() {
		// Not complete until create() has run, even when the inner list is already done.
		return isDisabled() ? true : create && super.isActivityComplete();
	}
	//Returns whether this configurator is disabled and must be skipped.
	protected boolean isDisabled() {
		return false;
	}

	protected boolean isCreate() {
		return create;
	}

	protected void setCreate(boolean create) {
		this.create = create;
	}
	//Called only once, after the inner configurators have completed (after at least one sendNextConfigurationMessage).
	protected abstract boolean create() throws Throwable;
}
