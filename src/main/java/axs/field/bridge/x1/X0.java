/*
 * X1 variant with its own firmware file that also maps numbered I/O lines to a module and position
 * address.
 */
package axs.field.bridge.x1;

import axs.field.bridge.BioGateLegacyDevice;
import axs.interfaces.visible.X0DeviceDebugVisibleCommand;
import axs.interfaces.visible.X0DeviceVisibleCommand;

public class X0 extends X1 implements
	BioGateLegacyDevice,
	X0DeviceVisibleCommand,
	X0DeviceDebugVisibleCommand {

	@Override
	public String getMinFwVersion() {
		return "";
	}

	@Override
	protected String getFwName() {
		return "axgate_fw.bin";
	}

	public static IOAddress getInputAddress(int input) {
        return getIOAddress(8, input);
	}
	
	public static IOAddress getOutputAddress(int output) {
        return getIOAddress(4, output);
	}

	public static IOAddress getIOAddress(int ioLineCount, int index) {
		if (index <= 0) return new IOAddress(0, 0);
		if (index >= 1 && index <= ioLineCount) return new IOAddress(0, index);;
        // lines past the local ones are spread two per extension module
        int i = index - ioLineCount - 1;
        // Example for inputs with 8 local lines: index 9 gives i 0 and address (1,1), 10 gives
        // (1,2), 11 gives (2,1); outputs use 4 local lines, so index 5 gives (1,1).
        int r = 1 + i/2;
        int p = 1 + i%2;
        return new IOAddress(r, p);
	}
}
