/*
 * Command that sends "GS" plus a mask, with " ?" by default, and on a matching reply passes the
 * numeric gate status to the device.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.ProtocolParser;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.connector.protocol.Protocol;

import java.util.StringTokenizer;

public class GateStatusCommand extends TraxCommand
{
  private static final String COMMAND = "GS";
  private static final String REPLY = "GS";
  public GateStatusCommand(Trax trax)
  {
    this(trax, " ?");
  }
  public GateStatusCommand(Trax trax, String mask)
  {
    this(trax, mask, null);
  }

  public GateStatusCommand(Trax trax, ProtocolParser protocolParser)
  {
    this(trax, " ?", protocolParser);
  }

  public GateStatusCommand(Trax trax, String mask, ProtocolParser protocolParser)
  {
    super(protocolParser, COMMAND+mask, REPLY, false, true);
  }
  
  /**
   * The reply has its protocol framing stripped, is split on whitespace, and its third token is
   * parsed as an integer and passed to setStatusChanged. If that token is missing or not numeric,
   * the error is logged, but rc stays true, so the reply still counts as matched without changing
   * the status.
   */
  @Override
  public boolean match(Trax trax, String message)
  {
    boolean rc = super.match(trax, message);
    if(rc)
      try
        {
          message = Protocol.getMessage(message, trax.ip());
          StringTokenizer st = new StringTokenizer(message);
          String command = st.nextToken();
          String reply = st.nextToken();
          String value = st.nextToken();
          int status = Integer.parseInt(value);
          trax.setStatusChanged(status, true);
          trax.report("RECEIVED MESSAGE ["+command+"]["+reply+"]["+value+"] REPLY IS -> ["+status+"]");
        }
      catch(Throwable e)
        {
          trax.error("Unable to get gate status ["+message+"]["+e+"]");
        }
    return rc;
  }

}
