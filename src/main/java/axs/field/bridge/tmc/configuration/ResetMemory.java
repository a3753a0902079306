/*
 * Configurator whose single queued command is the memory reset command built by TraxCommand.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

class ResetMemory extends FixedCommandConfigurator {
	ResetMemory(Trax trax) {
		super(trax);
		add(TraxCommand.resetMemory(this));
	}
}
