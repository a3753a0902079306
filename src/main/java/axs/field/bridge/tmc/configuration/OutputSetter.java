/*
 * Step that calls trax.setOutput and always reports success.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

class OutputSetter extends DummyConfigurator {

	OutputSetter(Trax trax) {
		super(trax);
	}
	
	public boolean sendNextConfigurationMessage() {
		trax.setOutput();
		return true;
	}

}
