package axs.field.objects.physical;

import axs.interfaces.visible.FD_LN01BVisibleCommand;

/**
 * LN01B box version.
 * 
 */
public class FdLn01B extends FdLn01 implements FD_LN01BVisibleCommand {

}
