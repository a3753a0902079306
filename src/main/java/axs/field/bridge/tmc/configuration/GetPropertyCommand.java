/*
 * Command that sends a configuration query and reads the value from the third whitespace token of
 * its reply.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxProtocol;
import axs.field.bridge.tmc.connector.protocol.Protocol;

import java.util.StringTokenizer;

class GetPropertyCommand extends SimpleCommand
{
  GetPropertyCommand(Trax trax, String command)
  {
    super(trax, TraxProtocol.getCfgMessage(command));
  }
  
  
  /**
   * Returns null if there is no reply, the reply has fewer than three tokens, or any other step
   * throws; the error is logged in each case.
   */
  public String getValue()
  {
    String rc = null;
    try
      {
        String message = Protocol.getMessage(getCommands()[0].getReturnValue(), trax.ip());
        debug("*** REPLY IS: ["+message+"]");
        StringTokenizer st = new StringTokenizer(message);
        String command = st.nextToken();
        String reply = st.nextToken();
        rc = st.nextToken();
      }
    catch(Throwable e)
      {
        error(e);
      }
    return rc;
  }
  
}
