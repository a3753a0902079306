package axs.field.bridge.tmc;

import axs.interfaces.visible.TraxDebugVisibleCommand;
import axs.interfaces.visible.TraxVisibleCommand;

/**
 * The TRAX terminal: the base terminal of the family, whose commands are those of Trax.
 */
public class TraxTerminal extends Trax implements TraxVisibleCommand, TraxDebugVisibleCommand {

	@Override
	public String getTraxBaseDir() {
		// This terminal's local files go under trax/trax, as in trax/trax/tables for its table
		// files.
		return "trax";
	}
}
