package axs.object.status;

import axs.interfaces.getter.IOXGetter;
import axs.interfaces.setter.IOXSetter;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status used by the IO modules.
 */
public class IOXStatus extends FieldDeviceStatus implements IOXGetter, IOXSetter
{
  /**
   * Changing this value breaks deserialization of IOXStatus instances that were serialized with
   * the current value.
   */
  static final long serialVersionUID = -2257424470646127221L;

  // status bits
  public static final byte TAMPER_ALARM          = 20;
  public static final byte TAMPER_BOX_ALARM      = 21;
  /**
   * Bits 22 to 24 have constants but no StatusInfo entry, so they are not described by getInfo.
   */
  public static final byte FREE_22               = 22;
  public static final byte FREE_23               = 23;
  public static final byte FREE_24               = 24;

  // status info
  protected static final StatusInfo[] ioxInfo = 
    StatusInfo.merge(
      fieldDeviceInfo,
      new StatusInfo[] 
        {
          // tamper alarm
          new StatusInfo(TAMPER_ALARM,"Status.tamperAlarm"),
          // tamper box alarm
          new StatusInfo(TAMPER_BOX_ALARM,"Status.tamperBoxAlarm"),
        }
    );
  
  /**
   * Create a new empty status.
   */
  public IOXStatus()
  {
    // Every constructor sets type 10 after the superclass has run, so a type copied from another
    // status or read from a ByteStore is always overwritten.
    setType(BeanConstants.TYPE_FD_IOX);
  }

  /**
   * Create a new status from another status.
   */
  public IOXStatus(StatusValue status)
  {
    super(status);
    setType(BeanConstants.TYPE_FD_IOX);
  }

  /**
   * Create a new status from a ByteStore.
   */
  public IOXStatus(ByteStore b)
  {
    super(b);
    setType(BeanConstants.TYPE_FD_IOX);
  }

  // javadoc inherited
  public StatusInfo[] getInfo()
  {
    return ioxInfo;
  }
  
  // javadoc inherited
  public boolean isTamperAlarm()
  {
    return getBit(TAMPER_ALARM);
  }

  // javadoc inherited
  public void setTamperAlarm(boolean onoff)
  {
    setBit(onoff,TAMPER_ALARM);
  }

  // javadoc inherited
  public boolean isTamperBoxAlarm()
  {
    return getBit(TAMPER_BOX_ALARM);
  }

  // javadoc inherited
  public void setTamperBoxAlarm(boolean onoff)
  {
    setBit(onoff,TAMPER_BOX_ALARM);
  }

  /**
   * Return whether the unit runs on battery power while
   * the battery is not reported as disconnected.
   *
   * @return true if on battery power and the battery is connected.
   */
  @Override
  public boolean isBatteryPower()
  {
    // A unit whose battery is reported as disconnected never counts as running on battery power,
    // even if the inherited flag says it is.
    return super.isBatteryPower() && !isBatteryDisconnected(); 
  }
  
  // javadoc inherited
  @Override
  public SummaryStatus summarize()
  {
    SummaryStatus s = super.summarize();

    // Either tamper bit raises the summary alarm. The else-if only skips a redundant set when both
    // bits are on.
    if (isTamperAlarm())
      s.setAlarm(true);
    else if (isTamperBoxAlarm())
      s.setAlarm(true);

    return s;
  }
  
  // javadoc inherited
  protected String getString()
  {
    String s = super.getString();

    // Flags are appended after the inherited text, each with a trailing space, so the result ends
    // with a space whenever a flag is set.
    if (isTamperAlarm())
      s = s+"TAMPER_ALARM ";
    if (isTamperBoxAlarm())
      s = s+"TAMPER_BOX_ALARM ";

    return s;      
  }
  
}
