/*
 * Configurator whose only step is a gate status query with the default " ?" mask.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.ProtocolParser;
import axs.field.bridge.tmc.Trax;

public class GateStatusGetter extends FixedCommandConfigurator
{
  public GateStatusGetter(Trax trax, ProtocolParser protocolParser)
  {
    super(trax);
    add(new GateStatusCommand(trax, protocolParser));
  }
}
