/*
 * Names the X1 device variant whose firmware image is axdoor_fw.bin, and reports an empty minimum
 * firmware version.
 */
package axs.field.bridge.x1;

import axs.field.bridge.BioGateLegacyDevice;
import axs.interfaces.visible.AxDoorDebugVisibleCommand;
import axs.interfaces.visible.AxDoorVisibleCommand;

public class AxDoor extends X1 implements BioGateLegacyDevice, AxDoorVisibleCommand, AxDoorDebugVisibleCommand {
	public AxDoor() {	
	}

	@Override
	public String getMinFwVersion() {
		return "";
	}

	@Override
	protected String getFwName() {
		return "axdoor_fw.bin";
	}
}
