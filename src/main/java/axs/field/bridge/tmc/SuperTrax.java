/*
 * Ultrax variant that only changes the base directory to "supertrax".
 */
package axs.field.bridge.tmc;

import axs.interfaces.visible.SuperTraxDebugVisibleCommand;
import axs.interfaces.visible.SuperTraxVisibleCommand;

public class SuperTrax extends Ultrax implements SuperTraxVisibleCommand, SuperTraxDebugVisibleCommand
{
   public String getTraxBaseDir()
   {
      return("supertrax");
   }
}
