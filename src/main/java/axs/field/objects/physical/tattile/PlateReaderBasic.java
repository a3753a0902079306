/*
 * A plate reader variant that only sets its device name to "PlateReaderBasic". All of its
 * behaviour comes from PlateReader.
 */
package axs.field.objects.physical.tattile;

import axs.interfaces.visible.PlateReaderDebugVisibleCommand;
import axs.interfaces.visible.PlateReaderVisibleCommand;

public class PlateReaderBasic extends PlateReader
                              implements
                                PlateReaderVisibleCommand
                               ,PlateReaderDebugVisibleCommand
{
	public PlateReaderBasic()
	{
		super("PlateReaderBasic");
	}
	
}
