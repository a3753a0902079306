/*
 * Xio variant that names its own firmware image file and returns an empty minimum firmware
 * version.
 */
package axs.field.bridge.x1;

import axs.field.bridge.BioGateLegacyDevice;
import axs.interfaces.visible.IDoorDebugVisibleCommand;
import axs.interfaces.visible.IDoorVisibleCommand;

public class IDoor extends Xio implements BioGateLegacyDevice, IDoorVisibleCommand, IDoorDebugVisibleCommand {
	
	@Override
	public String getMinFwVersion() { return ""; }
	
	@Override
	protected String getFwName() { return "xio_idoor_fw.bin"; }
	
}
