/*
 * Periodically saves the Trax cache, using the flush-cached timer settings from the device bean.
 * When the timer has fired it restarts the period with refresh and then calls trax.saveCache;
 * otherwise it only reports.
 */
package axs.field.bridge.tmc;

import axs.util.PeriodicalTimerSettings;

public class FlushCachedProcess extends BasePeriodicalProcess {
  public FlushCachedProcess(final Trax trax, final boolean enabled) {
    super(trax, enabled);
  }

  @Override
  protected PeriodicalTimerSettings getPeriodicalSettings() {
    return trax.getTraxDeviceBean().getFlushCachedSettings();
  }
  
  @Override
  protected void onProcess() {
    if (isFired()) {
      refresh();
      trax.saveCache();
    } else {
      report();
    }
  }
}
