/*
 * An FdRio device whose only differences are object type 17 and the visible command interfaces it
 * implements.
 */
package axs.field.objects.physical.falcon;

import axs.field.objects.physical.FdRio;
import axs.interfaces.visible.FalconPlateReaderDebugVisibleCommand;
import axs.interfaces.visible.FalconPlateReaderVisibleCommand;

public class FalconPlateReader extends FdRio implements FalconPlateReaderVisibleCommand, FalconPlateReaderDebugVisibleCommand {
	
	@Override
	public byte getObjectType() { return 17; }

}
