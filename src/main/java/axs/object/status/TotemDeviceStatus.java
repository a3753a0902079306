/*
 * Legacy device status for totem devices that adds a single communication-error flag at bit 20 to
 * the inherited bits. All three constructors stamp the totem type, getInfo returns the parent
 * table merged with the one new entry, and getString appends COMMUNICATION_ERROR when that bit is
 * set.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class TotemDeviceStatus extends LegacyDeviceStatus
{
   static final long serialVersionUID = -9190448384780752015L;

   public static final byte COMMUNICATION_ERROR = 20;

   /**
    * Indexes 21 to 30 are declared FREE and get no StatusInfo entry, so only bit 20 is added to
    * the info table.
    */
   public static final byte FREE_21 = 21;
   public static final byte FREE_22 = 22;
   public static final byte FREE_23 = 23;
   public static final byte FREE_24 = 24;
   public static final byte FREE_25 = 25;
   public static final byte FREE_26 = 26;
   public static final byte FREE_27 = 27;
   public static final byte FREE_28 = 28;
   public static final byte FREE_29 = 29;
   public static final byte FREE_30 = 30;


   protected static final StatusInfo[] totemLikeDeviceInfo =  StatusInfo.merge(
         LegacyDeviceStatus.legacyDeviceInfo,
         new StatusInfo[]{ new StatusInfo(COMMUNICATION_ERROR, "Status.communicationError")
         }
         );


   public TotemDeviceStatus()
   {
      super();
      setType(BeanConstants.TYPE_TOTEM_DEVICE);

   }


   public TotemDeviceStatus(StatusValue statusValue)
   {
      super(statusValue);
      setType(BeanConstants.TYPE_TOTEM_DEVICE);
   }


   public TotemDeviceStatus(ByteStore bs)
   {
      super(bs);
      // As in the other constructors, setType follows super, so the totem type replaces any type
      // the parent constructor assigned.
      setType(BeanConstants.TYPE_TOTEM_DEVICE);
   }


   @Override
   public StatusInfo[] getInfo()
   {
      return totemLikeDeviceInfo;
   }


   /**
    * Get communication status flag
    *
    * @return true is communication error occurred
    */
   public boolean isCommunicationError()
   {
      return getBit(COMMUNICATION_ERROR);
   }

   /**
    * set communication error flag
    */
   public void setCommunicationError(boolean bit)
   {
      setBit(bit, COMMUNICATION_ERROR);
   }


   /**
    * Get status in human readable format
    *
    * @return Mnemonic string which describes the status
    */
   @Override
   protected String getString()
   {
      String str = super.getString();

      if (isCommunicationError())
         str += "COMMUNICATION_ERROR ";

      return str;
   }


}
