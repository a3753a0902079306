/*
 * Keeps the firmware version string set for a terminal and a release code derived from it, plus a
 * byte array held for callers. Setting the version recomputes the release at once; until then
 * version is "UNKNOWN" and release is FW_UNKNOWN.
 */
package axs.field.bridge.tmc;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

import java.util.StringTokenizer;

public class ReleaseManager extends ProxyDebugger
{
   public static String FW_UNKNOWN="??";
   private String version;
   private String release;
   private byte data[];

   public ReleaseManager(Debugger debugger)
   {
      super(debugger);

      this.version="UNKNOWN";
      this.release=FW_UNKNOWN;
   }

   // Version ...

   public void setFwVersion(String version)
   {
      this.version=version;
      this.release=getFwRelease();
   }

   public final String getFwVersion()
   {
      return(version);
   }

   public boolean isRunningBootLoader()
   {
      // Any "BL" substring anywhere in the version counts as the boot loader.
      return(getFwVersion().indexOf("BL")!=-1);
   }

   // Release ...

   public String getRelease()
   {
      return(this.release);
   }

   public String toString()
   {
      return("["+getFwVersion()+","+getRelease()+"]");
   }

   public byte[] getData()
   {
      // Returns the stored reference; setData keeps the caller's array, so changes on either side
      // are shared.
      return(data);
   }

   public void setData(byte data[])
   {
      this.data=data;
   }

   private String getFwRelease()
   {
      try
      {
         // The release is the third and fourth characters of the third whitespace token, so the
         // version needs at least four tokens and a third token of at least four characters; e.g.
         // "A B XY12 C" gives "12".
         StringTokenizer st=new StringTokenizer(getFwVersion());

         String stok1=st.nextToken();
         String stok2=st.nextToken();
         String stok3=st.nextToken();
         String stok4=st.nextToken();

         String rel=stok3.substring(2,4);
         debug("Tokens: '"+stok1+"','"+stok2+"','"+stok3+"','"+stok4+"' --> "+rel);

         return(rel);
      }
      catch (Throwable t)
      {
         // Too few tokens, a short third token or a null version all end here, logged and mapped
         // to FW_UNKNOWN.
         error(t);
         return(FW_UNKNOWN);
      }
   }
}
