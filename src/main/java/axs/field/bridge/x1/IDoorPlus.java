/*
 * Xio variant for the plus model; it has its own firmware image name and returns an empty minimum
 * firmware version.
 */
package axs.field.bridge.x1;

import axs.field.bridge.BioGateLegacyDevice;
import axs.interfaces.visible.IDoorPlusDebugVisibleCommand;
import axs.interfaces.visible.IDoorPlusVisibleCommand;

public class IDoorPlus extends Xio implements BioGateLegacyDevice, IDoorPlusVisibleCommand, IDoorPlusDebugVisibleCommand {
	
	@Override
	public String getMinFwVersion() { return ""; }
	
	@Override
	protected String getFwName() { return "xio_idoor_plus_fw.bin"; }

	
}
