/*
 * A configurator that only logs its debug text inside a marker and reports each configuration step
 * as sent.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

public class DebugConfigurator extends DummyConfigurator {

	private final String debug;

	public DebugConfigurator(Trax trax,String debug) {
		super(trax);
		this.debug = debug;
	}

	@Override
	public boolean sendNextConfigurationMessage() {
		trax.debug("*** DEBUG *** {"+debug+"}");
		return true;
	}

}
