/*
 * Queues a gate status command carrying " 08" once every loops calls, but only when no command is
 * already queued.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.ProtocolParser;
import axs.field.bridge.tmc.Trax;

public class GateNormalizer extends FixedCommandConfigurator
{
  private final int loops;
  public GateNormalizer(Trax trax, ProtocolParser parser)
  {
    super(trax);
    int waitTimeBetweenChecksMS = Math.max(1, trax.getTraxSettings().getGateCheckTimeout()); // 0 is not allowed
    int gateOpenTimeoutMS = trax.getTraxDeviceBean().getGateOpenTimeExt()/8;
    // Example: a check timeout of 250 and a gate open time of 8000 give 8000/8 = 1000, then
    // 1000/250+1 = 5, so loops is the larger of the configured loops and 5.
    this.loops = Math.max(trax.getTraxSettings().getGateCheckLoops(), gateOpenTimeoutMS/waitTimeBetweenChecksMS+1);
  }

  @Override
  protected TraxCommand[] getCommands()
  {
    trax.debug("COUNTER: "+getCounter()+"/"+loops);
    // A zero counter is excluded so nothing is queued on the first call, and the empty-queue test
    // stops repeated adds.
    if ((getCounter() > 0) && ((getCounter() % loops) == 0) && (super.getCommands().length==0))
      {
        trax.debug("*** CREATING GATE STATUS NORMAL COMMAND ***");
        add(new GateStatusCommand(trax, " 08", this));
      }
    return super.getCommands();
  }
}
