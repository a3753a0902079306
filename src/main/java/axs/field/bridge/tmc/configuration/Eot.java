/*
 * A configurator whose only command is an EOT, together with a factory for that command, which
 * uses EOT and " RECS" as its reply strings; getEot() builds it without a supervisor.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.ProtocolParser;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxProtocol;

public class Eot extends FixedCommandConfigurator {

	Eot(final Trax trax) {
		super(trax);
		add(getEot(this));
	}

	public static TraxCommand getEot() {
		return getEot(null);
	}

	public static TraxCommand getEot(final ProtocolParser supervisor) {
		return new TraxCommand(supervisor, TraxProtocol.EOT + "", new String[] { 
				TraxProtocol.EOT + "", " RECS" }, false);
	}

}
