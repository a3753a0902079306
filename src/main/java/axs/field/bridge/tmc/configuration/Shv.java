/*
 * Version checker that uses the "SHV" request.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.ProtocolParser;
import axs.field.bridge.tmc.Trax;

class Shv extends VersionChecker {
	Shv(Trax trax, ProtocolParser parser) {
		super(trax, parser, "SHV");
	}
}
