/*
 * Names the Xio device variant that uses the same axdoor_fw.bin firmware image as AxDoor, with an
 * empty minimum firmware version.
 */
package axs.field.bridge.x1;

import axs.field.bridge.BioGateLegacyDevice;
import axs.interfaces.visible.XioDebugVisibleCommand;
import axs.interfaces.visible.XioVisibleCommand;

public class AxDoorMultigate extends Xio implements BioGateLegacyDevice, XioVisibleCommand, XioDebugVisibleCommand {
	public AxDoorMultigate() {	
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
