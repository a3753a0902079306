/*
 * Version checker that sends "WRU" and reads the version after "WRU SH" in the reply.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.ProtocolParser;
import axs.field.bridge.tmc.Trax;

class Wru extends VersionChecker {
	Wru(Trax trax, ProtocolParser t) {
		super(trax, t, "WRU");
	}
}
