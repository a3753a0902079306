/*
 * SimpleCommand step whose command text is OFFLINE.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

class OffLine extends SimpleCommand {

	OffLine(Trax trax) {
		super(trax, "OFFLINE");
	}
	
}
