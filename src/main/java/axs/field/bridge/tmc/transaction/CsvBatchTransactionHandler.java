/*
 * Batch handler whose parser is a CsvTransactionParser. Parsing goes straight to that parser with
 * the message and the timestamp, and the code range is ignored.
 */
package axs.field.bridge.tmc.transaction;

import axs.field.bridge.BioGateLegacyDevice;
import axs.field.bridge.legacy.BatchTransactionParser;
import axs.field.bridge.legacy.CsvTransactionParser;
import axs.field.bridge.tmc.ParsedTransaction;
import axs.field.bridge.tmc.Trax;
import axs.object.beans.TraxValue;
import axs.util.DateTime;
import axs.util.exception.InvalidParametersException;

import java.rmi.RemoteException;

public class CsvBatchTransactionHandler extends BatchTransactionHandler
{
  public CsvBatchTransactionHandler(final Trax _bridge)
  {
    super(_bridge);
  }

  @Override
  protected BatchTransactionParser getNewParser(final BioGateLegacyDevice _bridge)
  {
    // Called from the base constructor, so it must use only its argument and no fields of this
    // class.
    return new CsvTransactionParser(_bridge, this);
  }

  @Override
  protected ParsedTransaction parseBatchTransaction(final String rawMessage, final TraxValue[] codeRange, final DateTime timeStamp) throws RemoteException, InvalidParametersException
  {
    return parser.parseBatchTransaction(rawMessage, timeStamp);
  }
}
