/*
 * Base for handlers that take a whole batch message from a terminal and turn it into a
 * ParsedTransaction. processBatch extracts the message for the bridge's address and lets the
 * parser decide whether it is a batch. The subclass then parses it, and the result goes back to
 * the parser for processing. The parser is built once in the constructor through getNewParser, and
 * the remaining helpers forward to it.
 */
package axs.field.bridge.tmc.transaction;

import axs.db.Transaction;
import axs.field.bridge.BasicLegacyDevice;
import axs.field.bridge.BioGateLegacyDevice;
import axs.field.bridge.ICodeMatcher;
import axs.field.bridge.legacy.BatchTransactionParser;
import axs.field.bridge.legacy.LegacyTransactionHandler;
import axs.field.bridge.tmc.IBatchTransactionManager;
import axs.field.bridge.tmc.ParsedTransaction;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.object.beans.TraxValue;
import axs.util.ByteStore;
import axs.util.DateTime;
import axs.util.exception.InvalidParametersException;

import java.rmi.RemoteException;

abstract class BatchTransactionHandler extends LegacyTransactionHandler implements IBatchTransactionManager
{
  BatchTransactionHandler(final Trax _bridge)
  {
    super(_bridge);
    trax = _bridge;
    // getNewParser runs during construction, before any subclass fields are set, so an override
    // must rely only on its argument.
    parser = getNewParser(trax);
  }

  /**
   * These three legacy hooks are final and always answer null, false and 0, so the per-record byte
   * parsing of the base class yields nothing here.
   */
  @Override
  protected final Transaction parseTransaction(final ByteStore trxTerminal, final int index) throws RemoteException
  {
    // No implementado.
    return null;
  }

  @Override
  protected final boolean hasTransactions(final ByteStore terminalData, final int index)
  {
    // No implementado.
    return false;
  }

  @Override
  protected final int getTransactionStartData()
  {
    // No implementado.
    return 0;
  }

  @Override
  public final ParsedTransaction processBatch(final String rawMessage, final TraxValue[] codeRange, final DateTime timeStamp)
  {
    try
    {
      final String msg = Protocol.getMessage(rawMessage, trax.ip());
      // A message that the parser does not recognise as a batch yields null rather than a result.
      if (!isBatchTransaction(msg)){ return null; }
      final ParsedTransaction res = parseBatchTransaction(msg, codeRange, timeStamp);
      return parser.processBatch(res);
    }
    catch(Throwable exc)
    {
      // Any failure, including one inside the parser, is logged and answered with a
      // ParsedTransaction holding no transaction and the flag true, instead of propagating.
      error("BATCH PARSING ERROR.");
      error(exc);
      return new ParsedTransaction(null, true);
    }
  }

  abstract protected ParsedTransaction parseBatchTransaction(final String rawMessage, final TraxValue[] codeRange, final DateTime timeStamp) throws RemoteException, InvalidParametersException;

  protected final void processFinger(final Transaction fingerTransaction, final boolean sendBatchLine) throws RemoteException
  {
    parser.processFinger(fingerTransaction, sendBatchLine);
  }

  protected final void processEvent(final String rawMessage, final boolean _force, final long _next)
  {
    parser.processEvent(rawMessage, _force, _next);
  }

  @Override
  public final boolean isBatchTransaction(final String message)
  {
    return parser.isBatchTransaction(message);
  }

  protected final short getAlarm(int caso)
  {
    return parser.getAlarm(caso);
  }

  protected ICodeMatcher getMatcher()
  {
    return parser.getMatcher();
  }

  @Override
  protected final BasicLegacyDevice getDevice()
  {
    return trax;
  }

  protected BatchTransactionParser getNewParser(final BioGateLegacyDevice _bridge)
  {
    return new BatchTransactionParser(_bridge, this);
  }

  protected final Trax trax;
  protected final BatchTransactionParser parser;
}
