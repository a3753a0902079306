/*
 * Configurator whose only step is a firmware version query.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.ProtocolParser;
import axs.field.bridge.tmc.Trax;

public class GetFwVersion extends FixedCommandConfigurator
{
  public GetFwVersion(Trax trax, ProtocolParser parser)
  {
    super(trax);
    add(new GetFwVersionCommand(parser));
  }
}
