/*
 * An Ultrax variant whose only change is using "traxgate" as its Trax base directory.
 */
package axs.field.bridge.tmc;

import axs.interfaces.visible.TraxGateDebugVisibleCommand;
import axs.interfaces.visible.TraxGateVisibleCommand;

public class TraxGate extends Ultrax implements TraxGateVisibleCommand, TraxGateDebugVisibleCommand {

	@Override
	public String getTraxBaseDir() {
		return "traxgate";
	}

}
