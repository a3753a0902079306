/*
 * SuperMax variant with base directory "supermaxplus" and a bank-specific shell extension file
 * name, e.g. bank 2 gives "SHB2r401.xbh". The shell extension version is read from the shell
 * setting keyed by the base directory, falling back to "4.01".
 */
package axs.field.bridge.tmc;

import axs.interfaces.local.IOXLocal;
import axs.interfaces.visible.SuperMaxPlusDebugVisibleCommand;
import axs.interfaces.visible.SuperMaxPlusVisibleCommand;

public class SuperMaxPlus extends SuperMax implements SuperMaxPlusVisibleCommand, SuperMaxPlusDebugVisibleCommand, IOXLocal
{
   public String getTraxBaseDir()
   {
      return("supermaxplus");
   }

   protected String getDefaultShellExtFileName()
   {
      return("SHB"+getBank()+"r401.xbh");
   }

   public String getShellExtFileVersion()
   {
      return(shell("file.version."+getTraxBaseDir(),"4.01"));
   }

   public int getMinResetWaitState()
   {
      // 4000 only when reset waiting is on, otherwise no minimum.
      return(isWaitForReset() ? 4000 : 0);
   }
}
