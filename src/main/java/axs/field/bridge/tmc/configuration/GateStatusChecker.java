/*
 * Decision that reports whether the device status is busy, and when it is, resets each
 * configurator it was given.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.legacy.ConfigurationHandler;
import axs.field.bridge.tmc.Trax;

public class GateStatusChecker implements DecisionalFunctor
{
  private final Trax trax;
  private final ConfigurationHandler[] configurators;
  public GateStatusChecker(Trax trax, ConfigurationHandler[] configurators)
  {
    this.trax = trax;
    this.configurators = configurators;
  }

  @Override
  public boolean applyDecisionalFunctor()
  {
    boolean rc = trax.getTraxStatus().isBusy();
    // A null configurator array is allowed and then only the busy flag is returned.
    if(rc && (configurators!=null))
      for (int i = 0; i < configurators.length; i++)
        configurators[i].resetConfiguration();
    return rc;
  }
}
