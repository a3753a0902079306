/*
 * Status for a VCR-controllable device built on FDStatus, adding an authentication-error flag at
 * bit 9. Its info table merges the base Status table directly with entries for bits 1, 3 to 6, 8
 * and 9, several of which name enable/disable or debug start/reset commands. summarize raises the
 * alarm on communication failure or command error, each constructor stamps the VCR type, and
 * getString returns the parent's text unchanged.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class VcrControllableStatus extends FDStatus
{

   static final long serialVersionUID = -6707851935574776165L;


   public static final byte AUTHENTICATION_ERROR = 9;

   /**
    * Bit 9 is the only entry with a named constant; the others are given as raw byte indexes with
    * their message keys.
    */
   protected static final StatusInfo[] vcrInfo =  StatusInfo.merge(
      Status.statusInfo,
      new StatusInfo[]{ new StatusInfo((byte) 3,             "Status.unknown"),
                        new StatusInfo((byte) 1,             "Status.disabled", "setDisable", "setEnable"),
                        new StatusInfo((byte) 4,             "Status.communicationFailure"),
                        new StatusInfo((byte) 5,             "Status.debug", "startDebug", "resetDebug"),
                        new StatusInfo((byte) 6,             "Status.deepDebug", "startDeepDebug", "resetDeepDebug"),
                        new StatusInfo((byte) 8,             "Status.commandError"),
                        new StatusInfo(AUTHENTICATION_ERROR, "Status.authenticationError")
      }
      );


   public VcrControllableStatus()
   {
      super();
      setType(BeanConstants.TYPE_VCR_CONTROLLABLE);
   }


   public VcrControllableStatus(StatusValue statusValue)
   {
      super(statusValue);
      setType(BeanConstants.TYPE_VCR_CONTROLLABLE);

   }


   public VcrControllableStatus(ByteStore bs)
   {
      super(bs);
      setType(BeanConstants.TYPE_VCR_CONTROLLABLE);
   }



   @Override
   public StatusInfo[] getInfo()
   {
      return vcrInfo;
   }



   @Override
   public SummaryStatus summarize()
   {
      SummaryStatus ss = super.summarize();

      // Authentication error is not checked here, so it never raises the summary alarm by itself.
      if (isCommunicationFailure() || isCommandError())
         ss.setAlarm(true);

      return ss;
   }


   @Override
   protected String getString()
   {
      String str = super.getString();

      return str;
   }

   public void setAuthenticationError(boolean newValue)
   {
      setBit(newValue, AUTHENTICATION_ERROR);
   }


   public boolean isAuthenticationError()
   {
      return getBit(AUTHENTICATION_ERROR);
   }


}
