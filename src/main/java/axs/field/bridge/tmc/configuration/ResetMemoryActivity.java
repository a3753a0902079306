/*
 * Activity that, once built, holds a fixed sequence of steps: wait for idle, reset memory, raise
 * pulse alarm 122, wait for idle again, clear the cache, then restart the module.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

public class ResetMemoryActivity extends SimpleCommandActivity {
	public ResetMemoryActivity(Trax trax) {
		super(trax);
		init();
	}

	/**
	 * Called from the constructor, so the steps are queued before the activity is used; they run
	 * in the order added.
	 */
	private void init() {
		addConfigurator(new ConsIdle(trax));
		addConfigurator(new ResetMemory(trax));
		addConfigurator(new SendPulseAlarm(trax, (short) 122));
		addConfigurator(new ConsIdle(trax));
		addConfigurator(new axs.field.bridge.tmc.configuration.ClearCache(trax));
		addConfigurator(new RestartModule(trax));
	}
}
