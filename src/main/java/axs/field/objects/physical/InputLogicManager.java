package axs.field.objects.physical;

import axs.field.objects.fieldDevice.BaseAlarmEmitter;
import axs.object.beans.InputBean;

/**
 * Base for inputs whose alarm and pre-alarm can be filtered by an optional InputLogic before
 * reaching the alarm bits; with no logic every change passes straight through.
 */
public abstract class InputLogicManager extends
    BaseAlarmEmitter
{
  // FIELDS
  private InputLogic logic = null;

  /**
   * Triggers alarm on the input
   */
  public final void setAlarm(boolean alarm)
  {
    setUnknown(false);
    // The LED follows the raw signal even when the alarm is disabled, so the local indication
    // shows activity that is not reported.
    setLedActive(alarm);
    if (isAlarmDisabled())
    {
      alarm = false;
    }
    // The logic sees the already-masked value, so a disabled input always offers false, and the
    // logic may swallow the change by returning false.
    if (logic == null || logic.isSignalAlarm(alarm))
    {
      setAlarmBit(alarm);
    }
  }

  /**
   * Triggers preAlarm on the input
   */
  public final void setPreAlarm(boolean preAlarm)
  {
    if (isAlarmDisabled())
    {
      preAlarm = false;
    }
    if (logic == null || logic.isSignalPreAlarm(preAlarm))
    {
      setPreAlarmBit(preAlarm);
    }
  }

  /**
   * Replaces the logic; a logic already registered with the timer thread stays registered until
   * shutdown or startup re-registers.
   */
  protected final void createNewInputLogic()
  {
    logic = getNewInputLogic();
  }

  /**
   * Override this to create input logic diffrent from null.
   * By default (if not overridden) this will return null.
   */
  protected InputLogic getNewInputLogic()
  {
    return null;
  }

  public void shutdown()
  {
    if (logic != null)
    {
      // Removes the logic found for this manager, which may stop the shared timer thread if it was
      // the last one.
      InputLogicTimerThread.unregister(this);
    }
  }

  public void startup()
  {
    if (logic != null)
    {
      // register first unregisters this manager, so calling startup twice leaves one entry, not
      // two.
      InputLogicTimerThread.register(this, logic);
    }
  }

  // ABSTRACT METHODS
  /**
   * Set alarm input
   *
   * @param alarm
   */
  protected abstract void setAlarmBit(boolean alarm);

  /**
   * Set pre-alarm input
   *
   * @param preAlarm
   */
  protected abstract void setPreAlarmBit(boolean preAlarm);

  protected abstract InputBean getInputBean();

  /**
   * Activate the input LED
   *
   */
  protected abstract void setLedActive(boolean active);

  protected abstract boolean isAlarmDisabled();
}
