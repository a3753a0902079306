/*
 * Sends a DEL request for a file name and accepts a command error reply as an outcome.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

class Del extends SimpleCommand {

	Del(Trax trax, String fileName) {
		super(trax, "DEL " + fileName);
	}

	@Override
	protected boolean isCommandErrorAllowed() {
		return true;
	}

}
