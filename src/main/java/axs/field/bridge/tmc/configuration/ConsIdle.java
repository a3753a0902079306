/*
 * Single-command step that sends CONSIDLE through the SimpleCommand base.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

class ConsIdle extends SimpleCommand {
	ConsIdle(Trax trax) {
		super(trax, "CONSIDLE");
	}
}
