/*
 * Periodically asks the Trax for space, at an interval taken from trax.getSpaceSettings. While the
 * unit has a communication failure or is unconfigured, the timer is only restarted and no request
 * is sent.
 */
package axs.field.bridge.tmc;

import axs.util.PeriodicalTimerSettings;

public class GetSpaceProcess extends BasePeriodicalProcess {
  private PeriodicalTimerSettings settings;
  
  public GetSpaceProcess(final Trax trax, final boolean enabled) {
    super(trax, enabled);
  }
  
  @Override
  protected PeriodicalTimerSettings getPeriodicalSettings() {
    // Built once and cached, so later changes to the space setting are not picked up by this
    // instance.
    if (settings == null) {
      final long space = trax.getSpaceSettings();
      settings = new PeriodicalTimerSettings(0, 0, 0, space);
    }
    return settings;
  }
  
  @Override
  protected void onProcess() {
    if (trax.isCommunicationFailure() || trax.isUnconfigured()) {
      refresh();
      return;
    }
    if (isFired()) {
      refresh();
      trax.requestSpace();
    } else {
      report();
    }
  }
}
