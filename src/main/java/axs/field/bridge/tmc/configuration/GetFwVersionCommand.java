/*
 * Command that sends "%XI" with an empty list of expected replies, and takes the first non-null
 * message it is offered as the firmware version.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.ProtocolParser;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.util.TextUtils;

public class GetFwVersionCommand extends TraxCommand
{
  /**
   * Remains "NO-VERSION" until a reply is received, and is also shown by toString.
   */
  private String version = "NO-VERSION";
  private boolean received;
  
  public GetFwVersionCommand()
  {
    this(null);
  }
  
  public GetFwVersionCommand(ProtocolParser protocolParser)
  {    
    super(protocolParser, "%XI", new String[0], false, false);
  }

  @Override
  public boolean match(Trax trax, String message)
  {
    if (message == null)
      return false;
    // Only the first message is stored and pushed to the device, and every later call returns true
    // without reading its message.
    if (!received)
      {
        trax.debug(TextUtils.getName(this) + " RECEIVED: [" + message +"]");
        version = Protocol.getMessage(message, trax.ip());
        trax.setFwVersion(version);
        received = true;
      }
    return received;
  }
  
  public String getVersion()
  {
    return version;
  }

  @Override
  public String toString()
  {
    return TextUtils.getName(this)+"["+getVersion()+"]";
  }
}
