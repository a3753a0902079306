/*
 * X0 variant built on the xio multigate base, sharing X0's firmware file name and an empty minimum
 * firmware version.
 */
package axs.field.bridge.x1;

import axs.interfaces.visible.X0DeviceMultigateDebugVisibleCommand;
import axs.interfaces.visible.X0DeviceMultigateVisibleCommand;

/**
 * X0 multigate field device as extended xio[8] implementation.
 */
public class X0Multigate extends Xio implements
	X0DeviceMultigateVisibleCommand,
	X0DeviceMultigateDebugVisibleCommand {

	@Override
	public String getMinFwVersion() {
		return "";
	}

	@Override
	protected String getFwName() {
		return "axgate_fw.bin";
	}
}
