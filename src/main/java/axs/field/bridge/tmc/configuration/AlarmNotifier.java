/*
 * Configuration step whose only action is raising the stored pulse alarm with its parameter
 * through trax, after which it returns true.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

class AlarmNotifier extends DummyConfigurator
{
  private final short alarm;
  private final Object parameter;

  AlarmNotifier(Trax trax, short alarm, Object parameter)
  {
    super(trax);
    this.alarm = alarm;
    this.parameter = parameter;
  }

  @Override
  public boolean sendNextConfigurationMessage()
  {
    trax.notifyPulseAlarm(alarm, parameter);
    return true;
  }
}
