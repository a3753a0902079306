/*
 * Periodic check that acts once a communication failure has lasted past the configured tick count,
 * then either restarts the module or forces protocol reconfiguration; modem links and healthy
 * communication keep the counter reset.
 */
package axs.field.bridge.tmc;

import axs.util.PeriodicalTimerSettings;
import axs.util.time.SmartCounter;

public class WatchdogProcess extends BasePeriodicalProcess
{
  private static final boolean DEEP_DEBUG = false;
  private final SmartCounter counter = new SmartCounter();

  public WatchdogProcess(Trax trax, boolean fiber)
  {
    super(trax, fiber);
  }

  @Override
  protected PeriodicalTimerSettings getPeriodicalSettings()
  {
    return trax.getWatchdogSettings();
  }

  @Override
  protected void onProcess()
  {
    if (trax.isModemLink())
    {
      deepRefresh();
      return;
    }

    // The limit is reread on every tick, so a change in settings applies without recreating the
    // counter.
    counter.setMax(trax.getWatchdogTicks());

    if (trax.isCommunicationFailure())
    {
      if (isFired())
      {
        refresh();

        if (counter.isElapsed())
        {
          // The counter is reset before acting, so the next trigger needs a full count again.
          counter.reset();

          if (trax.isWatchdogRestart())
          {
            error("WATCHDOG OCCURRED: RESTART MODULE.");
            trax.restartModule();
          }
          else
          {
            error("WATCHDOG OCCURRED: FORCE RECONFIGURE.");
            trax.protocolWatchDog();
          }
        }
        else
          debug("TOCK - Watchdog counter is: " + counter);
      }
    }
    else
      deepRefresh();
  }

  private void deepRefresh()
  {
    refresh();
    counter.reset();
  }
}
