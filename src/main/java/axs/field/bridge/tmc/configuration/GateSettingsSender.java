/*
 * Sends the device's gate settings as a single command that has the "GT " prefix and expects a "GT
 * " reply.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.ProtocolParser;
import axs.field.bridge.tmc.Trax;

public class GateSettingsSender extends FixedCommandConfigurator
{
  public GateSettingsSender(Trax trax, ProtocolParser parser)
  {
    super(trax);
    String gs = "GT "+trax.getTraxDeviceBean().getGateSettings().getString();
    add(new TraxCommand(parser, gs, "GT ", false, true));
  }
  @Override
  protected void prepare()
  {
    trax.debug("GateSettings: "+trax.getTraxDeviceBean().getGateSettings());
    trax.debug("   getString: "+trax.getTraxDeviceBean().getGateSettings().getString());
  }
}
