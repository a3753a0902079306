/*
 * Models the status of a wireless alarm device as numbered bits on top of the parent device bits,
 * adding isolated-module, offline, battery-low, alarm and cut-alarm flags. Each flag has a getter
 * and setter over getBit and setBit. getInfo exposes the merged StatusInfo table, summarize raises
 * the summary alarm when any of these five flags is set, and getString appends one mnemonic per
 * set flag.
 */
package axs.object.status;

public abstract class TecnoalarmWirelessDeviceStatus  extends TecnoalarmDeviceStatus
{
   static final long serialVersionUID = 2839028433863491664L;
   
   public static final byte ISOLATED_MODULE = 6;
   public static final byte OFFLINE         = 7;
   public static final byte BATTERY_LOW     = 8;
   public static final byte ALARM           = 9;
   public static final byte CUT_ALARM       = 10;
   /**
    * FREE_9 to FREE_11 (indexes 11 to 13) are declared but get no StatusInfo entry, so they do not
    * appear in the info table.
    */
   public static final byte FREE_9         = 11;
   public static final byte FREE_10        = 12;
   public static final byte FREE_11        = 13;
   
   
   /**
    * Merges the parent's table with five entries that carry only a message key and no command
    * name.
    */
   protected static final StatusInfo[] tecnoalarmWirelessDeviceInfo = StatusInfo.merge(
         TecnoalarmDeviceStatus.tecnoalarmDeviceInfo,
         new StatusInfo[]{ new StatusInfo(ISOLATED_MODULE, "Status.isolatedModule"),
                           new StatusInfo(OFFLINE,         "Status.offLine"),
                           new StatusInfo(BATTERY_LOW,     "Status.batteryLow"),
                           new StatusInfo(ALARM,           "Status.alarm"),
                           new StatusInfo(CUT_ALARM,       "Status.cutAlarm"),
         }
         );


   @Override
   public StatusInfo[] getInfo()
   {
      return tecnoalarmWirelessDeviceInfo;
   }

   @Override
   public SummaryStatus summarize()
   {
      SummaryStatus ss = super.summarize();
      // Only ever sets alarm to true, so an alarm already raised by super.summarize is kept even
      // when none of these flags is set.
      if (isIsolatedModule() || isOffline() || isBatteryLow() || isAlarm() || isCutAlarm())
         ss.setAlarm(true);
      return ss;
   }


   @Override
   protected String getString()
   {
      String str = super.getString();

      if (isIsolatedModule())  str += "ISOLATED_MODULE ";
      if (isOffline())         str += "OFFLINE ";
      if (isBatteryLow())      str += "BATTERY_LOW ";
      if (isAlarm())           str += "ALARM ";
      if (isCutAlarm())        str += "CUT_ALARM ";

      return str;
   }

   public boolean isIsolatedModule()
   {
      return getBit(ISOLATED_MODULE);
   }

   public void setIsolatedModule(boolean bit)
   {
      setBit(bit, ISOLATED_MODULE);
   }

   public boolean isOffline()
   {
      return getBit(OFFLINE);
   }

   public void setOffline(boolean bit)
   {
      setBit(bit, OFFLINE);
   }

   public boolean isBatteryLow()
   {
      return getBit(BATTERY_LOW);
   }

   public void setBatteryLow(boolean bit)
   {
      setBit(bit, BATTERY_LOW);
   }

   public boolean isAlarm()
   {
      return getBit(ALARM);
   }

   public void setAlarm(boolean bit)
   {
      setBit(bit, ALARM);
   }

   public boolean isCutAlarm()
   {
      return getBit(CUT_ALARM);
   }

   public void setCutAlarm(boolean bit)
   {
      setBit(bit, CUT_ALARM);
   }
}
