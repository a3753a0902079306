/*
 * Turns raw transaction bytes from a legacy device into Transaction objects and post-processes
 * them. A subclass parses the bytes in parseTransaction; getTransaction(store, size, offline) then
 * fills the result in fillTransaction, hands it to addTransaction and applies anti-passback zone
 * handling, returning the new read position. fillTransaction flags parsing anomalies, may mark the
 * device unconfigured, assigns terminal and gate ids and sets the zone. Timestamps built through
 * getDate share the lastReceived field, and processReason attaches reason codes and may start
 * scheduled actions.
 */
package axs.field.bridge.legacy;

import axs.db.CardFormat;
import axs.db.MultipleTransactions;
import axs.db.Transaction;
import axs.db.User;
import axs.db.daemon.ActionScheduler;
import axs.db.store.DbUtils;
import axs.db.types.AlarmUtils;
import axs.db.types.ControlUtils;
import axs.db.types.TerminalBehavior;
import axs.field.bridge.BaseTransactionHandler;
import axs.field.daemon.apb.ApbResolver;
import axs.interfaces.Debugger;
import axs.object.beans.LegacyDeviceBean;
import axs.object.beans.ReasonBean;
import axs.object.status.LegacyDeviceStatus;
import axs.util.ByteStore;
import axs.util.CardControl;
import axs.util.DateTime;
import axs.util.TextUtils;
import axs.util.TransactionList;
import axs.util.message.Swipe;
import axs.util.parsing.TransactionUtils;

import java.rmi.RemoteException;

/**
 * Legacy bridge for transaction management (from plain bytes to Transaction).
 * <p>
 * It is shell composite for legacy device transaction protocol.
 *
 * @see InformationHandlerShell
 */
public abstract class LegacyTransactionHandler extends BaseTransactionHandler
{
  /**
   * Returned by getTransaction when parsing fails online, and also the value getForcedIndex is
   * checked against when no forced status is available.
   */
  public static final int INVALID_TRANSACTION = -1;

  /**
   * Last timestamp handed out by getDate, starting at epoch 0; kept across calls so timestamps
   * falling in the same second can be spread apart.
   */
  private final DateTime lastReceived = new DateTime(0L);

  public LegacyTransactionHandler(Debugger debug)
  {
    super(debug);
  }

  public String toString()
  {
    return ""+TextUtils.getName(this)+"-["+getDevice()+"]";
  }

  /**
   * Each getFixedCode variant returns the code unchanged; subclasses may override them to adjust
   * codes for a given cypher count or card format.
   */
  public String getFixedCode(byte cyphers, String code) throws RemoteException
  {
    return code;
  }  

  public String getFixedCode(String code) throws RemoteException
  {
    return code;
  }  

  public String getFixedCode(CardFormat format, String code) throws RemoteException
  {
    return code;
  }

  protected abstract Transaction parseTransaction(ByteStore store, int size)
    throws RemoteException;

  protected final LegacyDeviceBean getBean()
  {
    return getDevice().getBean();
  }

  protected final boolean isUnconfigured()
  {
    return getDevice().isUnconfigured();
  }

  protected final void setUnconfigured(boolean status)
  {
    getDevice().setUnconfigured(status);
  }

  protected final byte getTotalCyphers() throws RemoteException
  {
    return getTotalCyphers(this.getBean().getFormatId());
  }

  protected final byte getCodeCyphers() throws RemoteException
  {
    return getCodeCyphers(this.getBean().getFormatId());
  }

  public final String getRawCode(String swipe, String code) throws RemoteException
  {
    return getRawCode(this.getBean().getFormatId(),
                      swipe,
                      code);
  }

  protected final Transaction getTransaction(String swipe, byte format, long date, 
                                             boolean entry, boolean auth, short result, boolean degraded)
  {
    return getTransaction(swipe,
                          format,
                          getTerminalId(),
                          getGateId(),
                          date,
                          entry,
                          auth,
                          result,
                          degraded);
  }

  /**
   * When the bean asks for forced gates on null transactions, a degraded-mode transaction whose
   * swipe Swipe.isZero accepts and whose result is granted has its result replaced by 15 and a
   * forced event saved; every other case keeps the device's result. Terminal and gate ids are
   * passed explicitly here, while the shorter overloads take them from the bean.
   */
  protected final Transaction getTransaction(String swipe, byte format, int terminalId, int gateId, long date, 
                                             boolean entry, boolean auth, short result, boolean degraded)
  {
// Fake 0000000
    if (getBean().isGateForcedOnNullTransaction())
    {
      if (degraded)
      {
        if (Swipe.isZero(swipe))
        {
          if (ControlUtils.isAccessGranted(result))
          {
            result = 15;
            saveGateForcedEvent(date);
          }
        }
      }
    }
    Transaction transaction = new Transaction(swipe,
                                              format,
                                              terminalId,
                                              date,
                                              entry,
                                              auth,
                                              result,
                                              getBean().getNetDeviceId());
    transaction.setGateId(gateId);
    transaction.setDegradedControlPerformed(degraded);
    return transaction;
  }

  /**
   * Records a forced event as a pair at the status index from getForcedIndex: one with flag true
   * at date and one with flag false at date+1 ms, so the two stay ordered. Any Throwable is logged
   * and swallowed so transaction building continues.
   */
  protected void saveGateForcedEvent(long date)
  {
    try
    {
      int index = ((LegacyDeviceStatus)getDevice().getBean().getStatus()).getForcedIndex();

      if (index==INVALID_TRANSACTION)
      {
        error("STATUS FORCED IS NOT AVAILABLE FOR "+this.getDevice());
      }
      else
      {
        debug("COLLECTED STATUS FORCED FOR "+this.getDevice());
        getDevice().saveEvent(getBean(), index, (short) 15, true, null, date);
        getDevice().saveEvent(getBean(), index, (short) 15, false, null, date+1);
      }
    }
    catch(Throwable e)
    {
      error(e);
    }
  }

  protected final Transaction getTransaction(String swipe, long date, 
                                             boolean entry, boolean auth, short result, boolean degraded)
  {
    return getTransaction(swipe,
                          getBean().getFormatId(),
                          date,
                          entry,
                          auth,
                          result,
                          degraded);

  }

  protected boolean isParseDebug()
  {
    return isDeepDebug();
  }

  protected int getTransaction(ByteStore store, int size) throws RemoteException
  {
    return getTransaction(store, size, false);
  }

  /**
   * Returns the store position after parsing, or INVALID_TRANSACTION when parseTransaction yields
   * null; with offline true a null parse still returns the position so the caller can move past
   * the skipped bytes. Filling runs first so the transaction carries its ids, type mask and zone
   * before it is added and used for APB handling.
   */
  protected final int getTransaction(ByteStore store, int size, boolean offline) throws RemoteException
  {
    if (isParseDebug()) debug("getTransaction.beforeParse: "+store.getPosition());

    Transaction transaction = parseTransaction(store, size);

    if (isParseDebug()) debug("getTransaction.afterParse : "+store.getPosition());

    if (transaction==null)
    {
      if (offline) return store.getPosition();
      return INVALID_TRANSACTION;
    }

    fillTransaction(transaction);
    addTransaction(transaction);
    apbManagementOnReceivedLegacyTransactions(transaction);

    debug("getTransaction.transaction: "+TransactionList.toString(transaction));

    if (isParseDebug()) debug("getTransaction.parsed  position = "+store.getPosition());

    return store.getPosition();
  }  

  public final TerminalBehavior getBehavior(boolean entry)
  {
    return entry==true ? getBean().getBehaviorEntry() : getBean().getBehaviorExit();
  }

  private boolean isApbDropZone(boolean entry)
  {
    return getBehavior(entry).isApbDropZone();
  }

  /**
   * Zone handling depends on how the transaction was controlled: the null and drop-zone cases only
   * log; degraded-mode transactions move the user to the arrival zone only when actually
   * performed; online ones revert the user's zone when the result asks for a revert or when access
   * was granted but the passage was not performed.
   */
  public final void apbManagementOnReceivedLegacyTransactions(Transaction transaction)
  {
    debug("apbManagementOnReceivedLegacyTransactions("+MultipleTransactions.toString(transaction)+")");
    if (transaction==null)
    {
      error("APB: null transaction");
    }
    else
    if (isApbDropZone(transaction.isEntry()))
    {
      error("APB: drop zone.");
    }
    else
    if (transaction.isDegradedControlPerformed())
    {
      if (transaction.isTransactionPerformed())
      {
        if (isDeepDebug()) debug(new StringBuilder()
                               .append("APB.batch change zone: user(").append(transaction.getUserId()).append("), ")
                               .append("zone(").append(transaction.getArrivalZoneId()).append("), ")
                               .append("time(").append(transaction.getTimeStamp()).append(")")
                               .toString());
        ApbResolver.changeUserZone(transaction);
      }
      else
      {
        if (isDeepDebug()) debug("APB.batch no user zone change on degraded control: not performed.");
      }
    }
    else 
    {
      boolean flagRevert  = ControlUtils.isRevertUserZone(transaction.getResult());
      boolean flagGranted = ControlUtils.isAccessGranted(transaction.getResult());
      boolean notPerformed = !transaction.isTransactionPerformed();
  
      if (flagRevert || (flagGranted && notPerformed))
      {
        debug(new StringBuilder()
                       .append("APB.online revert zone: user(").append(transaction.getUserId()).append("), ")
                       .append("time(").append(transaction.getTimeStamp()).append(")")
                       .toString());
        ApbResolver.revertUserZone(transaction);
      }
      else
      {
        debug("APB.online no user zone revert: ["+AlarmUtils.getAlarmString(transaction.getResult())+
                         ",revert="+flagRevert+",granted="+flagGranted+",notPerformed="+notPerformed+"]");
      }
    }
  }

  protected final void fillTransaction(Transaction transaction) throws RemoteException
  {
    fillTransaction(transaction, true);
  }

  public void setTerminaIdAndGateId(Transaction transaction, boolean reliableIds)
  {
    BatchTransactionParser.setTerminalIdAndGateId(this, transaction, getTerminalId(), getGateId(), reliableIds);
  }

  /**
   * Parsing anomaly codes set here are 1 when no user was found while ranges are off and controls
   * are active, 5 for format id 0, and 2 for a length mismatch. These call the transaction setter
   * directly rather than the first-wins helper setParsingAnomaly.
   */
  protected final void fillTransaction(Transaction transaction, boolean reliableIds) throws RemoteException
  {
    getDevice().setAutomaticCardRecession(transaction);

    // The three nested ifs act as one AND: all conditions must hold for anomaly 1.
    if (getUserId(transaction)<=0) // See also transaction.parsingAnomaly
    if (getBean().isRangeEnabled()==false)
    if (getBehavior(transaction.isEntry()).isDisableAllControls()==false)
    {
      transaction.setParsingAnomaly((byte) 1);
    }

    transaction.setTransactionType(getBean().getTransactionTypeMask());

    setTerminaIdAndGateId(transaction, reliableIds);

// WRONG-CARD-FORMAT:
    if (transaction.getFormatId() == 0)
    {
      transaction.setParsingAnomaly((byte) 5);
      error("WRONG CARD FORMAT DETECTED. RESULT:"+transaction.getResultString()+". VALID: "+transaction.isAccessGranted());

      // Only a granted transaction on a device not already unconfigured flips it to unconfigured;
      // a denied one is just flagged and logged.
      if (transaction.isAccessGranted()==true)
      if (isUnconfigured()==false)
      {
        error("WRONG CARD FORMAT DETECTED ON VALID TRANSACTION: SETTING TO UNCONFIGURED.");
        setUnconfigured(true);
      }
    }
    else
// WRONG-CARD-LENGTH:
    {
      byte total = getCodeCyphers(transaction.getFormatId());
      byte detected = transaction.getSwipeChars();

      if (isWrongCardLength(total, detected))
      {
        transaction.setParsingAnomaly((byte) 2);
        error("WRONG CARD LENGTH DETECTED: "+detected+" != "+total+". RESULT:"+transaction.getResultString()+". VALID: "+transaction.isAccessGranted());

        if (transaction.isAccessGranted()==true)
        if (isUnconfigured()==false)
        {
          // With isFixOnWrongCardLength off, the device stays configured and the mismatch is only
          // logged.
          if (getBean().isFixOnWrongCardLength())
          {
            error("WRONG CARD LENGTH DETECTED ON VALID TRANSACTION: SETTING TO UNCONFIGURED.");
            setUnconfigured(true);
          }
          else
          {
            error("WRONG CARD LENGTH DETECTED ON VALID TRANSACTION: DISCARDING.");
          }
        }
      }
    }

// SIMPLE CONTROLLER CHECK:
    if (transaction.getTerminalId()==getTerminalId())
    {
      boolean andEntry=isEntryVersusForZone(transaction);
      TransactionUtils.setZone(transaction, getDevice().getCardController(andEntry), andEntry);
    }
  }

  protected final boolean isEntryVersusForZone(Transaction transaction)
  {
    if (transaction==null) 
    {
      return false;
    }
    
    return transaction.isEntry();
  }

  /**
   * The default rule is an exact match of expected and detected digit counts, e.g. 8 expected and
   * 7 read counts as wrong; subclasses may relax it.
   */
  protected boolean isWrongCardLength(byte total, byte detected)
  {
    return total != detected;
  }

  /**
   * A terminal id of 0 on the bean means unset and falls back to the bean id, e.g. terminal 0 with
   * id 42 gives 42; getGateId follows the same rule.
   */
  private int getTerminalId()
  {
    int terminalId = getBean().getTerminalId();  
    return terminalId==0 ? getBean().getId() : terminalId;
  }

  private int getGateId()
  {
    int gateId = getBean().getGateId();
    return gateId==0 ? getBean().getId() : gateId; 
  }

  protected boolean isMillisCheckRequired()
  {
    return true;
  }

  /**
   * Clearing to 0 lets the next getDate start fresh even if it repeats the last second.
   */
  protected final void resetLastReceived()
  {
    lastReceived.setTime(0L);
  }

  /**
   * When isMillisCheckRequired holds and the fields match lastReceived, the stored time moves
   * forward 1 ms instead of being reset, so two transactions stamped 10:00:05 come out as
   * 10:00:05.000 and 10:00:05.001; different fields reset it with milliseconds 0. The result is
   * always the new lastReceived value, so callers must not expect it to equal the raw fields.
   */
  protected final long getDate(int year, int month, int day, int hours, int minutes, int seconds)
  {
    if (isMillisCheckRequired())
    {
      if (lastReceived.equals(year,month,day,hours,minutes,seconds))
      {
        lastReceived.setTime(lastReceived.getTime()+1);
      }
      else
      {
        lastReceived.setTime(year,month,day,hours,minutes,seconds,0);
      }
    }
    else
    {
      lastReceived.setTime(year,month,day,hours,minutes,seconds,0);
    }
    return lastReceived.getTime();
  }

  protected final long getDate(DateTime date)
  {
    return getDate(date.getYear(),
                   date.getMonth(),
                   date.getDay(),
                   date.getHour(),
                   date.getMinute(),
                   date.getSecond());
  }

  public final void processReason(String reason, Transaction transaction, boolean online)
  {
    processReason(reason, transaction, online, true);
  }

  /**
   * An empty reason is treated as 0 and ignored; a non-numeric one makes Integer.parseInt throw
   * NumberFormatException out of this method. With scanForActionOnReason false only the code and
   * its presence flag are stored.
   */
  public final void processReason(String reason, Transaction transaction, boolean online, boolean scanForActionOnReason)
  {
    debug("processReason(\""+reason+"\",online="+online+",checkForActionOnReason="+scanForActionOnReason+")");

    int code = reason.length()>0 ? Integer.parseInt(reason) : 0;

    if (code==0)
    {
      debug("Filtered zero reason.");
      return;
    }

    transaction.setReasonCode(code);
    transaction.setReasonPresent(true);
    
    if (scanForActionOnReason==false)
    {
      debug("PARTIAL REASON MANAGEMENT: "+code);
      return;
    }

    // A null lookup means the code is unknown: anomaly 4 is set through the first-wins helper if
    // the bean enables reason anomaly detection, and the method returns before any action.
    ReasonBean[] reasonBeans = DbUtils.getReasonBean(code);

    if (reasonBeans==null)
    {
      if (getBean().isDetectReasonAnomaly())
      {
        error("SETTING REASON ANOMALY.");
        setParsingAnomaly(transaction, (byte) 4);
      }
      else
      {
        error("REASON ANOMALY DETECT IS DISABLED.");
      }
      debug("REASON CD: "+code+" - INVALID");
      return;
    }
    else
    {
      if (reasonBeans[0]!=null) // TODO: Check every element for valid reasonBean
        if (reasonBeans[0].isForceable())
        {
          debug("REASON IS FORCEABLE.");
          transaction.setTransactionForced(true);
        }
    }

    // A forced transaction counts as valid even when the device denied access.
    boolean validTransaction = transaction.isTransactionForced() || ControlUtils.isAccessGranted(transaction.getResult());

    int    terminalId = transaction.getTerminalId();

    boolean runAction = getDevice().isRunAction(terminalId);

    debug("processReason.flags["+terminalId+"]: grantedOrForced="+validTransaction+" runAction="+runAction);

    // Actions start only when all three hold: the call is online, the device runs actions for this
    // terminal, and the transaction was granted or forced.
    if (online && runAction && validTransaction)
    {
      // Start the action of every reason bean that passes verification.
      ReasonBean reasonBean = null;
      int actions = 0;
      boolean first = true;
      User user = null;

      // The user is loaded lazily, once, on the first bean with a positive action id; actions
      // counts such beans, not actions actually started.
      for (int i=0;i<reasonBeans.length;i++)  // All reason are managed!!
      {
        if (reasonBeans[i]==null)
          continue;

        int actionId = reasonBeans[i].getActionId();

        if (actionId>0)
        {
          reasonBean = reasonBeans[i];

          actions++;
          if (first)
          {
            first = false;
            user = this.getUser(transaction);
          }
          if (CardControl.verifyReason(this, reasonBean, user)!=null)
          {
            if (ActionScheduler.runAction(actionId))
            {
              debug("ACTION "+actionId+" STARTED:");
            }
            else
            {
              error("UNABLE TO START ACTION: "+actionId);
            }
          }
        }
      }
      if (actions==0) debug("NO REASON ACTION FOUND ON "+reasonBeans.length+" REASON(S)"); 
      else debug("REASON(S) ACTION FOUND: "+actions);
    }
    else
    {
      if (online)
      {
        if (runAction)
        {
          String alarm = transaction.isTransactionForced() ? "FORCED" : AlarmUtils.getAlarmString(transaction.getResult());

          debug("REASON ACTION NOT STARTED: TRANSACTION.RESULT IS "+alarm);
        }
        else
        {
          debug("REASON ACTION NOT STARTED: DEVICE.RUN.ACTION IS "+runAction);
        }
      }
      else
      {
        debug("REASON ACTION NOT STARTED: ONLINE IS "+online);
      }
    }

    // Logged as OK whenever a known code got this far, whether or not an action ran.
    debug("REASON CD: "+code+" - OK");
  }

  /**
   * First-wins: a value is written only while isParsingAnomaly() is false, so an earlier anomaly
   * code is kept.
   */
  public final void setParsingAnomaly(Transaction trn, byte value)
  {
    if (trn.isParsingAnomaly()==false)
    {
      trn.setParsingAnomaly(value);
    }
  }

}
