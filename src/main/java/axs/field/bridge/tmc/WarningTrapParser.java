/*
 * Handles the terminal's warning reply: depending on the device setting it either flags pending
 * transactions and requests the batch download or only logs that they are ignored, then returns
 * TraxCommand.DUMMY; any other message yields null.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.TraxCommand;
import axs.field.bridge.tmc.connector.protocol.Protocol;

public class WarningTrapParser extends BaseTraxParser
{
  public WarningTrapParser(Trax trax)
  {
    super(trax);
  }

  @Override
  public final TraxCommand processMessage(String input)
  {
    final String msg = Protocol.getMessage(input, trax.ip());

    if (!TraxProtocol.getWarningReply().equals(msg))
      return null;

    if (trax.getTraxDeviceBean().isDownloadPendingTransactions())
    {
      trax.setHasTransactions(true);
      trax.getBatchTransactions();
      error("*** TRAX PENDING TRANSACTIONS ***");
    }
    else
      error("*** IGNORING PENDING TRANSACTIONS ***");
    return TraxCommand.DUMMY;
  }
}
