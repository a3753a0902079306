/*
 * Moves queued alarm, event and transaction records from the local Database to a remote database
 * taken from a RemoteDatabasePool, requesting blocks of 100 records at a time. The run loop waits
 * for a message or a suspend timeout, then does a forced block wait. It sends only while enabled,
 * not finished, and with unmarked records in a store selected by the operation mode bits. Each
 * block read locally is put remotely, and the accepted count is marked locally and reported to
 * matching QueueRecordListeners. setEnable and setOperationMode re-register this receiver on the
 * local stores, and close undoes all of it under a shared lock.
 */
package axs.db.daemon;

import axs.db.Alarm;
import axs.db.Event;
import axs.db.Transaction;
import axs.db.store.Database;
import axs.db.store.QueueRecord;
import axs.db.store.QueueStore;
import axs.db.store.remote.RemoteDatabase;
import axs.db.store.remote.RemoteDatabasePool;
import axs.db.store.remote.RemoteQueueStore;
import axs.interfaces.ExtendedDebugger;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.properties.StoreSettings;
import axs.util.thread.Daemon;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.rmi.ConnectIOException;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.LinkedList;

public class QueueRecordSender
extends Daemon
implements MessageReceiver, RecordSender
{
 private final ExtendedDebugger logger = Logger.getDebugger("QueueRecordSender");
 /**
  * Read once per instance from StoreSettings; when true, isWaitCompleted logs its wait timings and
  * moveBlock logs the errors it catches.
  */
 private final boolean DEEP_QRS_DEBUG                     = StoreSettings.isSenderDebug();
 /**
  * Value isWaitCompleted returns when waiting throws, so it decides whether a send is still
  * attempted after a wait failure.
  */
 private final boolean WAIT_COMPLETE_ON_ERROR             = StoreSettings.isSenderWaitCompleteOnError();
 /**
  * Milliseconds given to ThreadUtils.waitForced after the message wait, before the stop/enable
  * check is repeated.
  */
 private final int WAIT_BLOCK_TIME                        = StoreSettings.getSenderBlockSuspendTime();
 /**
  * These three suspend times are chosen by getSuspendTime: one while disabled, one while enabled
  * with nothing pending, and one while enabled with records pending.
  */
 private final int DISABLE_SUSPEND_TIME                   = StoreSettings.getSenderDisableSuspendTime();
 private final int EMPTY_SUSPEND_TIME                     = StoreSettings.getSenderEmptySuspendTime();
 private final int FULL_SUSPEND_TIME                      = StoreSettings.getSenderFullSuspendTime();
 /**
  * Maximum number of records requested from a local store per move.
  */
 private static final int RECORD_BLOCK                    = 100;
 /**
  * Bit flags ORed into operationMode; SEND_ALL (7) has all three bits and is the match mode
  * notifyQueueBlock falls back to for an array of no known record type.
  */
 private static final int SEND_EVENTS                     = 1;
 private static final int SEND_TRANSACTIONS               = 2;
 private static final int SEND_ALARMS                     = 4;
 private static final int SEND_ALL                        = 7;

 /**
  * Mask of SEND_* flags; 0 selects no store, so nothing is counted, sent or registered.
  */
 private int operationMode                                = 0;
 private RemoteDatabasePool rdp                           = null;
 /**
  * Starts true; setEnable changes it only while a pool is set.
  */
 private boolean enable                                   = true;
 /**
  * Guards the pool reference and the enable changes made by close and setEnable.
  */
 private final Object lock                                = new Object();

 /**
  * Shared by all instances to number the names made by the single-argument constructor, starting
  * at #1.
  */
 private static int counter = 0;

 /**
  * QueueRecordListener objects told after each moved block; every access synchronizes on the list
  * itself.
  */
 private LinkedList listeners = new LinkedList();

 public QueueRecordSender(String name,RemoteDatabasePool rdp,int operationMode)
 {
  super(name,true);
  setRDP(rdp);
  // operationMode starts at 0, so any non-zero mode triggers registerAll here and adds this
  // receiver to the selected local stores; mode 0 registers nothing.
  setOperationMode(operationMode);
 }

 public QueueRecordSender(RemoteDatabasePool rdp)
 {
  this("QueueRecordSender#"+(++counter),
       rdp,
       getQueueSenderModality(
        StoreSettings.isSendTransactions(),
        StoreSettings.isSendEvents(),
        StoreSettings.isSendAlarms()));
 }

 /**
  * ORs the flag of each enabled kind, e.g. transactions and alarms only give 2|4 = 6, all three
  * give 7 and none gives 0.
  */
 public static int getQueueSenderModality(boolean transactions,boolean events,boolean alarms)
 {
  int operationMode = 0;
  if (transactions)
   operationMode = operationMode | SEND_TRANSACTIONS;
     if (events)
     operationMode = operationMode | SEND_EVENTS;
     if (alarms)
     operationMode = operationMode | SEND_ALARMS;
  return operationMode;
 }

 protected ExtendedDebugger getThreadDebugger() { return logger; }

 public String toString()
 {
  RemoteDatabasePool rdp = getRDP();
  String rdpStr = (rdp == null)? "null" : rdp.getString();
  return getName()+":["+rdpStr+
          ",mode="+getOperationMode()+
         "]";
 }

 public RemoteDatabasePool getRDP()
 {
  return rdp;
 }

 private void setRDP(RemoteDatabasePool rdp)
 {
  this.rdp = rdp;
 }

 /**
  * Any incoming message only wakes the run loop out of its timed wait; the message itself is
  * ignored.
  */
 public void enque(Message message)
 {
  wakeUp();
 }

 public final void wakeUp()
 {
  ThreadUtils.notify(this);
 }

 /**
  * Waits on this object's monitor for up to time ms or until wakeUp, and returns the milliseconds
  * actually waited; an interrupt or other error is logged and the elapsed time is still returned.
  */
 private long waitMessage(long time)
 {
  long start = TimeUtils.currentTimeMillis();
  try
  {
   ThreadUtils.wait(this,time);
  }
  catch(InterruptedException ex)
  {
   if (logger.isDebug())
    logger.debug(getName()+": interrupted.");
  }
  catch(Throwable t)
  {
   logger.error(t);
  }
  long waitTime = TimeUtils.currentTimeMillis() - start;
  return waitTime;
 }

 private boolean mustSendSomething()
 {
  return (getToSend() > 0);
 }

 public final int getToSend()
 {
  // Sum of unmarked records over the selected stores; a store outside the mode, or whose count
  // lookup throws, adds 0.
  return getAlarms()+getEvents()+getTransactions();
 }

 public final String getReport()
 {
  return "[alarms="+getAlarms()+
   ",events="+getEvents()+
   ",transactions="+getTransactions()+"]";
 }

 private int getAlarms()
 {
  int alarms = 0;
  // Any exception from the count lookup is swallowed, so a failing store counts as empty.
  try { alarms = sendAlarms()? Database.get().alarm().getToMark() : 0; } catch(Throwable t) { }
  return alarms;
 }

 private int getEvents()
 {
  int events = 0;
  try { events = sendEvents()? Database.get().event().getToMark() : 0; } catch(Throwable t) { }
  return events;
 }

 private int getTransactions()
 {
  int transactions = 0;
  try { transactions = sendTransactions()? Database.get().transaction().getToMark() : 0; } catch(Throwable t) { }
  return transactions;
 }

 /**
  * E.g. enabled with records pending waits FULL_SUSPEND_TIME, enabled with none waits
  * EMPTY_SUSPEND_TIME, and disabled always waits DISABLE_SUSPEND_TIME whatever the queues hold.
  */
 private long getSuspendTime()
 {
  long time = DISABLE_SUSPEND_TIME;
  if (isEnable())
   time = mustSendSomething()? FULL_SUSPEND_TIME : EMPTY_SUSPEND_TIME;
  return time;
 }

 /**
  * Each pass waits and then moves at most one block per selected store; once finished, the pool is
  * closed and all registrations are dropped.
  */
 public void run()
 {
  while(!isFinished())
  {
   if (isWaitCompleted() && mustSendSomething())
    sendQueueRecords();
  }
  close();
 }

 /**
  * Two-stage wait: a timed wait that wakeUp can cut short, then a forced wait of WAIT_BLOCK_TIME;
  * it returns false if the daemon is finishing or disabled at either check, so no send happens.
  */
 private boolean isWaitCompleted()
 {
  try
  {
   long suspendTime = getSuspendTime();
   long wmsgTime = waitMessage(suspendTime);
   // Skips the forced wait when already stopping or disabled.
   if (mustExitOrWait())
    return false;
   long wfrcTime = ThreadUtils.waitForced(this,WAIT_BLOCK_TIME);
   if (DEEP_QRS_DEBUG)
    logger.debug("WMSG: "+wmsgTime+"/"+suspendTime+
                 ", WFRC: "+wfrcTime+"/"+WAIT_BLOCK_TIME);
   return !mustExitOrWait();
  }
  catch(Throwable t)
  {
   logger.error(t);
   return WAIT_COMPLETE_ON_ERROR;
  }
 }

 private boolean mustExitOrWait()
 {
  return isFinished() || !isEnable();
 }

 /**
  * Acts only while a pool is set, so calls from both run and finalize close once; afterwards the
  * pool is null and sendQueueRecords only logs an invalid pool.
  */
 private synchronized void close()
 {
  synchronized(lock)
  {
   RemoteDatabasePool rdp = getRDP();
   if (rdp != null)
   {
    // registerAll(false) calls removeListener on all three stores whatever the mode.
    unRegisterAll();
    unRegisterListeners();
    rdp.close();
    setRDP(null);
   }
  }
 }

 protected void finalize()
 throws Throwable
 {
  super.finalize();
  close();
 }

 /*___________________________________________________________________
 |                                                                   |
 |  Listeners                                                        |
 |                                                                   |
 |___________________________________________________________________*/
 public void register(QueueRecordListener listener)
 {
  // A listener already in the list is not added again.
  synchronized(listeners)
  {
   if (!listeners.contains(listener))
    listeners.add(listener);
  }
 }

 public void unregister(QueueRecordListener listener)
 {
  synchronized(listeners)
  {
   listeners.remove(listener);
  }
 }

 private void unRegisterListeners()
 {
  synchronized(listeners)
  {
   listeners.clear();
  }
 }

 /**
  * Matches the array's runtime type to one flag and tells only listeners whose mode contains it,
  * e.g. an Event[] block gives mode 1, so a listener with mode 3 is told and one with mode 6 is
  * not.
  */
 private void notifyQueueBlock(QueueRecord[] records,int recordsSended)
 {
  synchronized(listeners)
  {
   if (listeners.size() > 0)
   {
    int mode = SEND_ALL;
    if (records instanceof Transaction[])
     mode = SEND_TRANSACTIONS;
    if (records instanceof Event[])
     mode = SEND_EVENTS;
    if (records instanceof Alarm[])
     mode = SEND_ALARMS;
    QueueRecordListener listener = null;
    Iterator it = listeners.iterator();
    while(it.hasNext())
    {
     listener = (QueueRecordListener)it.next();
     if ((listener.getMode() & mode) == mode)
      listener.notify(records,recordsSended);
    }
   }
  }
 }

 /*___________________________________________________________________
 |                                                                   |
 |  Move queue block                                                 |
 |                                                                   |
 |___________________________________________________________________*/
 private int moveQueueBlock(
  RemoteQueueStore source,RemoteQueueStore dest,int block)
 throws RemoteException
 {
  int recSended = moveBlock(source,dest,block);
  // Zero, which moveBlock also returns for null stores, an empty queue or nothing accepted, is
  // logged as an error.
  if (recSended > 0)
   logger.debug(source+": moved "+recSended+" recs.");
  else
   logger.error(source+" UNABLE TO SEND.");
  return recSended;
 }

 /**
  * Reads up to block records from source, puts them into dest, and marks in source only the count
  * dest accepted, so records the remote side did not take stay unmarked.
  */
 private int moveBlock(
  RemoteQueueStore source,RemoteQueueStore dest,int block)
 throws RemoteException
 {
  try
  {
   // check parameters
   if (dest == null || source == null)
    return 0;
   else
   {
    // verify if source has records to send
    if (source.getToMark() <= 0)
     return 0;
    // get records from source
    QueueRecord recs[] = source.get(block);
    if (recs.length <= 0)
     return 0;
    // send to dest
    int recSended = dest.put(recs);
    if (recSended <= 0)
     return 0;
    else
    {
     source.mark(recSended);
     // Listeners get the whole fetched array together with the accepted count, which can be
     // smaller than its length.
     notifyQueueBlock(recs,recSended);
     return recSended;
    }
   }
  }
  catch(Throwable t)
  {
   if (DEEP_QRS_DEBUG)
    logger.error(t);
   // Every failure, including listener errors, is rethrown as a RemoteException for
   // sendQueueRecords to log.
   throw Logger.getRemoteException(getClass().getName()+
    ": Unable to move queue record block!",t);
  }
 }

 /*___________________________________________________________________
 |                                                                   |
 |  send queue records                                               |
 |                                                                   |
 |___________________________________________________________________*/
 private boolean sendEvents()       { return ((getOperationMode() & SEND_EVENTS      ) == SEND_EVENTS);       }
 private boolean sendTransactions() { return ((getOperationMode() & SEND_TRANSACTIONS) == SEND_TRANSACTIONS); }
 private boolean sendAlarms()       { return ((getOperationMode() & SEND_ALARMS      ) == SEND_ALARMS);       }
 /**
  * One pass needs a connected pool and a remote database; it then moves one block of alarms,
  * events and transactions in that order, and any exception ends the pass so the remaining kinds
  * wait for the next pass.
  */
 private void sendQueueRecords()
 {
  try
  {
   RemoteDatabasePool rdp = getRDP();
   if (rdp == null || rdp.isDisconnected())
    logger.error("Invalid pool: "+rdp);
   else
   {
    RemoteDatabase rdb = rdp.get();
    if (rdb == null)
     logger.error("Invalid remote database.");
    else
    {
     // send alarms and events before transactions
     Database db = Database.get();
     // The get counts already return 0 for kinds the mode excludes, so these checks also apply the
     // mode.
     if (getAlarms() > 0)
      moveQueueBlock(db.alarm(),rdb.alarm(),RECORD_BLOCK);
     if (getEvents() > 0)
      moveQueueBlock(db.event(),rdb.event(),RECORD_BLOCK);
     if (getTransactions() > 0)
      moveQueueBlock(db.transaction(),rdb.transaction(),RECORD_BLOCK);
    }
   }
  }
  catch(ConnectIOException ex)
  {
   // Connection and remote failures are handed to Logger.drop and logged; the run loop tries again
   // on a later pass while records remain.
   Logger.drop(ex);
   logger.error(ex);
  }
  catch(RemoteException ex)
  {
   Logger.drop(ex);
   logger.error(ex);
  }
  catch(Throwable t)
  {
   Logger.printTrace(t);
   logger.error(t);
  }
 }

 /*___________________________________________________________________
 |                                                                   |
 |  Properties                                                       |
 |                                                                   |
 |___________________________________________________________________*/
 public boolean isEnable() { return enable; }
 public int getOperationMode() { return operationMode; }

 /**
  * Takes effect only on a real change with a pool present: the flag is stored, the store
  * registrations are redone, then the pool is opened or closed; with no pool, enable keeps its old
  * value.
  */
 public void setEnable(boolean enable)
 {
  if (this.enable != enable)
  {
   logger.debug("setEnable("+enable+")");
   synchronized(lock)
   {
    RemoteDatabasePool rdp = getRDP();
    if (rdp != null)
    {
     this.enable = enable;
     // Runs after the flag changes, so disabling passes false for every store and removes this
     // receiver from all three.
     registerAll();
     if (this.enable)
      rdp.open();
     else
      rdp.close();
    }
   }
  }
 }

 /**
  * A changed mode redoes the registrations: added on stores the new mode selects while enabled,
  * removed on the others.
  */
 public void setOperationMode(int mode)
 {
  if (this.operationMode != mode)
  {
   this.operationMode = mode;
   registerAll();
  }
 }

 /*___________________________________________________________________
 |                                                                   |
 |  Register / Unregister messages                                   |
 |                                                                   |
 |___________________________________________________________________*/
 private void register(QueueStore store,boolean register)
 {
  if (register)
   store.addListener(this);
  else
   store.removeListener(this);
 }
 private void unRegisterAll() { registerAll(false); }
 private void registerAll() { registerAll(true); }
 /**
  * E.g. mode 1 while enabled adds this receiver to the event store and removes it from the alarm
  * and transaction stores.
  */
 private void registerAll(boolean register)
 {
  register((QueueStore)Database.get().event()      ,register&& sendEvents()       && isEnable());
  register((QueueStore)Database.get().alarm()      ,register&& sendAlarms()       && isEnable());
  register((QueueStore)Database.get().transaction(),register&& sendTransactions() && isEnable());
 }

 /*___________________________________________________________________
 |                                                                   |
 |  Unused functions                                                 |
 |                                                                   |
 |___________________________________________________________________*/
 public void stopCollect() { }
}
