package axs.field.objects.physical;

import axs.interfaces.visible.FD_LN01EVisibleCommand;

/**
 * LN01E box version.
 * 
 */
public class FdLn01E extends FdLn01 implements FD_LN01EVisibleCommand {

}
