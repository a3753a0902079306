/*
 * Adds one DBA command per setup entry, each ending with the shared value, so two entries give two
 * commands; a null setup adds none.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

public class Dba extends FixedCommandConfigurator {

	Dba(Trax trax, String[] setup, String value) {
		super(trax);
		if (setup != null) {
			for (int i = 0; i < setup.length; i++) {
				add(new TraxCommand(this, "DBA " + setup[i] + " " + value));
			}
		}
	}
}
