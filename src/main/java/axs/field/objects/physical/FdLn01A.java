package axs.field.objects.physical;

import axs.interfaces.visible.FD_LN01AVisibleCommand;

/**
 * LN01A box version.
 * 
 */
public class FdLn01A extends FdLn01 implements FD_LN01AVisibleCommand {

}
