/*
 * Stores the shell extension version, starting at "UNKNOWN"; null updates are ignored, so the
 * version is never null. isValid only checks that it has moved off "UNKNOWN", and compareTo
 * compares version strings character by character, so "10" sorts before "9".
 */
package axs.field.bridge.tmc;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

public class ShellExtManager extends ProxyDebugger
{
   private String version;

   public ShellExtManager(Debugger debugger)
   {
      super(debugger);
      this.version="UNKNOWN";
   }

   // Version ...

   public void setShVersion(String version)
   {
      if (version!=null) this.version=version;
   }

   public final String getShVersion()
   {
      return(this.version);
   }

   public String toString()
   {
      return("["+getShVersion()+"]");
   }

   public boolean isValid()
   {
      return(!"UNKNOWN".equals(getShVersion()));
   }

   public int compareTo(String version)
   {
      return(getShVersion().compareTo(version));
   }
}
