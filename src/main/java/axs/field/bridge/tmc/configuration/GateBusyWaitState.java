/*
 * Keeps waiting through the parent wait state only while the device status reports busy, and
 * reports done as soon as it is not busy.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

public class GateBusyWaitState extends WaitState
{
  public GateBusyWaitState(Trax trax, int timeout)
  {
    super(trax, timeout);
  }

  @Override
  public boolean sendNextConfigurationMessage()
  {
    if (trax.getTraxStatus().isBusy())
      return super.sendNextConfigurationMessage();
    return true; //waiting no more
  }
}
