/*
 * Terminal type whose base directory is "supermax"; the shell extension file name and version
 * defer unchanged to TraxTerminal.
 */
package axs.field.bridge.tmc;

import axs.interfaces.visible.SuperMaxDebugVisibleCommand;
import axs.interfaces.visible.SuperMaxVisibleCommand;

public class SuperMax extends TraxTerminal implements SuperMaxVisibleCommand, SuperMaxDebugVisibleCommand
{
   public String getTraxBaseDir()
   {
      return("supermax");
   }

   protected String getDefaultShellExtFileName()
   {
      return(super.getDefaultShellExtFileName());
   }

   public String getShellExtFileVersion()
   {
      return(super.getShellExtFileVersion());
   }
}
