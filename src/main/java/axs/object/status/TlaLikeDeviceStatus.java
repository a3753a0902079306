package axs.object.status;

import axs.util.ByteStore;

/**
 * Status for devices with emergency, lock and open modalities at bits 20 to 22, plus the forced,
 * busy, transit anomaly and power failure flags at bits 24 to 27.
 */
public abstract class TlaLikeDeviceStatus extends LegacyDeviceStatus
{
   static final long serialVersionUID = -6976539385705068599L;

   public static final byte EMERGENCY = 20;
   public static final byte LOCK = 21;
   public static final byte OPEN = 22;

   public static final byte FREE_23 = 23;

   public static final byte FORCED = 24;
   public static final byte BUSY = 25;
   public static final byte TRANSIT_ANOMALY = 26;
   public static final byte POWER_FAILURE = 27;

   public static final byte FREE_28 = 28;
   public static final byte FREE_29 = 29;
   public static final byte FREE_30 = 30;


   /**
    * Bitmask of the emergency, lock and open bits (20 .. 22).
    */
   private static final long   NORMAL_MODALITY_MASK = 7340032;

   protected static final StatusInfo[] tlaLikeDeviceInfo =  StatusInfo.merge(
         LegacyDeviceStatus.legacyDeviceInfo,
         new StatusInfo[]{ new StatusInfo(EMERGENCY,        "Status.emergency", "setEmergency"),
                           new StatusInfo(LOCK,             "Status.lock",      "setLock"),
                           new StatusInfo(OPEN,             "Status.open",      "setOpen"),
                           new StatusInfo(FORCED,           "Status.forced"),
                           new StatusInfo(BUSY,             "Status.busy"),
                           new StatusInfo(TRANSIT_ANOMALY,  "Status.transitAnomaly"),
                           new StatusInfo(POWER_FAILURE,    "Status.powerFailure")
         }
         );


   public TlaLikeDeviceStatus()
   {
   }


   public TlaLikeDeviceStatus(StatusValue statusValue)
   {
      super(statusValue);
   }


   public TlaLikeDeviceStatus(ByteStore bs)
   {
      super(bs);
   }


   @Override
   public StatusInfo[] getInfo()
   {
      return tlaLikeDeviceInfo;
   }


   /**
    * Tell if device is running in normal modality i.e. not in emergency, open,
    * or lock
    *
    * @return true/false flags for normal modality set
    */
   public boolean normalModality()
   {
      // Returns true only when none of emergency, lock or open is set. Other bits, such as forced
      // or busy, are ignored.
      return (getBits() & NORMAL_MODALITY_MASK) == 0;
   }


   /**
    * Get forced status flag
    *
    * @return true is forced
    */
   public boolean isForced()
   {
      return getBit(FORCED);
   }

   /**
    * Get lock status flag
    *
    * @return true is lock status set
    */
   public boolean isLock()
   {
      return getBit(LOCK);
   }


   /**
    * Get open status flag
    *
    * @return true if open status is set
    */
   public boolean isOpen()
   {
      return getBit(OPEN);
   }


   /**
    * Get emergency status
    *
    * @return true if emergency status flag is set
    */
   public boolean isEmergency()
   {
      return getBit(EMERGENCY);
   }


   /**
    * Get busy status flag
    *
    * @return true if busy is set
    */
   public boolean isBusy()
   {
      return getBit(BUSY);
   }


   /**
    * Detect transit anomaly for entry/exit
    * @return true is transit anomaly set
    */
   public boolean isTransitAnomaly()
   {
      return getBit(TRANSIT_ANOMALY);
   }


   /**
    * Detect power failure for controlled devices
    * @return true is power failure bit is set
    */
   public boolean isPowerFailure()
   {
      return getBit(POWER_FAILURE);
   }


   /**
    * set status emergency flag
    */
   public void setEmergency()
   {
      setEmergency(true);
   }


   /**
    * set lock status bit
    */
   public void setLock()
   {
      setLock(true);
   }


   /**
    * Set open status bit
    */
   public void setOpen()
   {
      setOpen(true);
   }


   /**
    * one-shot setter for emergency bit
    *
    * @param bit (boolean) bit flag
    */
   public void setEmergency(boolean bit)
   {
      // All three modality setters pass the same lockIndexes, so emergency, lock and open are
      // handled as one exclusive group.
      setLockedBit(bit, EMERGENCY, lockIndexes);
   }

   /**
    * one-shot setter for lock bit
    *
    * @param bit (boolean) bit flag
    */
   public void setLock(boolean bit)
   {
      setLockedBit(bit, LOCK, lockIndexes);
   }

   /**
    * one-shot setter for open bit
    *
    * @param bit (boolean) bit flag
    */
   public void setOpen(boolean bit)
   {
      setLockedBit(bit, OPEN, lockIndexes);
   }

   public void setForced(boolean bit)
   {
      setBit(bit, FORCED);
   }

   public void setBusy(boolean bit)
   {
      setBit(bit, BUSY);
   }

   public void setTransitAnomaly(boolean bit)
   {
      setBit(bit, TRANSIT_ANOMALY);
   }

   public void setPowerFailure(boolean bit)
   {
      setBit(bit, POWER_FAILURE);
   }

   /**
    * indexes of emergency/lock/open, which are set exclusively
    */
   private static final int[] lockIndexes = new int[]{ EMERGENCY, LOCK, OPEN };


   /**
    * Get status in human readable format
    *
    * @return Mnemonic string which describes the status
    */
   @Override
   protected String getString()
   {
      String str = super.getString();

      if (isEmergency())
         str += "EMERGENCY ";
      if (isLock())
         str += "LOCK ";
      if (isOpen())
         str += "OPEN ";
      if (isForced())
         str += "FORCED ";
      if (isBusy())
         str += "BUSY ";
      // The mnemonic printed for transit anomaly is the shorter "ANOMALY".
      if (isTransitAnomaly())
         str += "ANOMALY ";
      if (isPowerFailure())
         str += "POWER_FAILURE ";

      return str;
   }


   @Override
   public int getForcedIndex()
   {
      // Reports which bit index holds the forced flag for this family of devices.
      return FORCED;
   }

}
