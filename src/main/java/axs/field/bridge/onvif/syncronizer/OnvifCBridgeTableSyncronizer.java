/*
 * Drives a journal table onto a device one block at a time. initSynchronizer takes a snapshot.
 * Each synchronize call then either runs processInit (when the snapshot had no saved status) or
 * gathers up to blockSize records of one operation and passes them to the subclass's sendCommand.
 * It saves journal status unless sendCommand returns FALSE. Errors set the device's communication
 * and command-error flags, and a journal NoSuchElementException resets the table so a new snapshot
 * is taken.
 */
package axs.field.bridge.onvif.syncronizer;

import axs.db.JournalTable;
import axs.db.store.Journal;
import axs.db.store.Record;
import axs.field.bridge.legacy.ExtendedSynchronizer;
import axs.field.bridge.onvif.OnvifCDevice;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.time.TimeDelta;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class OnvifCBridgeTableSyncronizer extends ProxyDebugger implements ExtendedSynchronizer {

  protected final OnvifCDevice device;
  
  private final JournalTable table;
  /**
   * init is null before the first snapshot and after resetTable; inited is true once the snapshot
   * has a status or processInit has run; complete is true once operation 0 is reached or the
   * snapshot had no iterator.
   */
  private JournalTable.SnapshotResult init;
  private boolean inited = false;
  private boolean complete = false;
  
  /**
   * Counts records sent during the current synchronize call; wasDummy reports whether it stayed
   * zero.
   */
  private long sentCommands;
  
  public OnvifCBridgeTableSyncronizer(OnvifCDevice device, JournalTable table) {
    super(device);
    this.device = device;
    this.table = table;
  }
  
  /**
   * Read from the 'block.size.<table name>' property, default 10; it caps records per sendCommand
   * call and the subclasses' delete batches.
   */
  protected final int blockSize() {
    return device.props().get("block.size." + table.getName(), 10);
  }
  
  @Override
  public void initSynchronizer() {
    long timeStart = System.currentTimeMillis();
    
    init = table.createSnapshot(device);
    
    inited = ((init != null) && init.isStatusPresent());
    complete = ((init != null) && !init.isIteratorPresent());
    
    long timeStop = System.currentTimeMillis();
    debug(getTableName() + " INIT COMPLETE: " + new TimeDelta(timeStop - timeStart));
  }
  
  /**
   * Rebuilds a missing snapshot on demand; the call is virtual, so subclass initSynchronizer
   * overrides also run here.
   */
  private boolean checkInitSynchronizer() {
    if(init == null) {
      error("INIT IS NULL: RE-INIT SYNCHRONIZER.");
      initSynchronizer();
      if(init == null) {
        error("SORRY, I WAS UNABLE TO FIX IT.");
      } else {
        debug("INIT IS NOW VALID.");
      }
    }
    return (init != null);
  }
  
  protected final String getTableName() {
    return table.getName();
  }

  @Override
  public void synchronize() {
    this.sentCommands = 0L;
    this.synchronizeCall();
  }
  
  @Override
  public void resetSynchronizer() {
    this.resetTable();
  }
  
  /**
   * Clearing all three fields makes the next check take a new snapshot, and processInit runs again
   * unless that snapshot has a status.
   */
  protected final boolean resetTable() {
    complete = false;
    inited = false;
    init = null;
    return table.reset();
  }

  @Override
  public boolean isSynchonizationNeeded() {
    try {
      // True until a snapshot exists, init has run, no journal entries remain and processComplete
      // has been reached.
      return (!checkInitSynchronizer() || !inited || table.hasNext() || !complete);
    }catch(NoSuchElementException e) {
      error("*** JOURNAL FATAL ERROR[2] - RECREATE SNAPSHOT - " + e);
      this.resetTable();
      return true;
    }catch(Throwable tr) {
      error(tr);
      return true;
    }
  }

  @Override
  public void shutdownSynchronizer() {
    return;
  }

  @Override
  public boolean wasDummy() {
    return (sentCommands == 0);
  }
  
  private void synchronizeCall() {
    try {
      if(checkInitSynchronizer()) {
        // Flags are cleared only when a block's status was saved; init passes, completion passes
        // and unconfirmed blocks leave them unchanged.
        if(synchronizeInternal()) {
          device.setCommunicationFailure(false);
          device.setCommandError(false, null);
        }
      }
    }catch(NoSuchElementException e) {
      error("*** JOURNAL FATAL ERROR[1] - RECREATE SNAPSHOT - " + e);
      this.resetTable();
    }catch(IOException e) {
      // IO failures count as communication failures; other errors set only the command error.
      error(e);
      device.setCommunicationFailure(true);
      device.setCommandError(true, e);
    }catch(Throwable tr) {
      error(tr);
      device.setCommandError(true, tr);
    }
  }
  
  private boolean synchronizeInternal() throws IOException {
    if(inited) {
      int operation = table.getOperation();
      switch(operation) {
        case 0: processComplete(); break;
        case 1: case 2: case 3: return process();
        default: error("INVALID OPERATION: " + Journal.operationToString(operation));
      }
    } else {
      processInit();
    }
    return false;
  }
  
  protected void processInit() {
    inited = true;
    debug(getTableName() + " INIT SUCCESS.");
  }
  
  /**
   * Subclass contract: TRUE when the block was applied, FALSE when not confirmed (journal status
   * is then not saved), null when the operation has no command (status is still saved).
   */
  protected abstract Boolean sendCommand(List<OperationBlock> list) throws IOException;
  
  private List<OperationBlock> commands(int max) throws RemoteException {
    List<OperationBlock> result = new LinkedList<OperationBlock>();
    
    // The operation is fixed from the current record, and the loop only advances while
    // hasNext(update) holds for it.
    byte update = MathUtils.getByte(table.getOperation());
    String upd  = Journal.operationToString(update);
        
    while(true) {
      Record record = table.getOperation() == 3 ? table.getRecord() : table.getCurrentRecord();
      String recKey = record == null ? null : table.getKey(record);
      String key = recKey == null ? "NO.KEY" : recKey;
    
      if(record == null) {
        debug(upd + " " + key + " DROPPED: NULL RECORD.");
      } else if(recKey == null) {
        debug(upd + " " + key + " DROPPED: NULL RECKEY - " + record);
      } else {
        String val = table.getVal(record);
        // A null value is dropped except for removals, which need only the key.
        if(val == null && update != 3) {
          debug(upd + " " + key + " DROPPED: NULL VALUE - " + record);
        } else {
          result.add(new OperationBlock(update, key, val));
        }
      }
      
      // When the device is finishing, the records gathered so far are returned without advancing
      // the journal.
      if(device.isFinished()) {
        debug("COMMANDS ABORTING: DEVICE HAS FINISHED.");
        return result;
      }
      // Dropped records do not count toward max. Example: max 10 with 12 pending sets yields a
      // block of 10, and the loop breaks before updateCurrentJournal.
      if(result.size() >= max || !table.hasNext(update)) {
        break;
      }
      table.updateCurrentJournal();
    }
    debug("COMMANDS COMPLETE: " + result.size());
    return result;
  }
  
  private boolean process() throws IOException {
    List<OperationBlock> ops = commands(blockSize());
    if(ops.size() > 0) {
      Boolean ok = sendCommand(ops);
      if(ok == null) {
        debug("NO COMMAND FOR " + ops.size() + " COMMANDS.");
      } else if(ok) {
        sentCommands += ops.size();
      } else {
        error("NOT CONFIRMED: " + TextUtils.toString(ops));
        return false;
      }
    }
    // Journal status is saved even for an empty block; returning true lets synchronizeCall clear
    // the device's failure flags.
    table.logDistance(device, device.getLogDebugger());
    if(table.saveJournalStatus()) {
      debug("COMPLETE OK: " + ops.size());
      return true;
    } else {
      error("UNABLE TO COMPLETE " + TextUtils.toString(ops));
      return false;
    }
  }
  
  protected void processComplete() {
    if(!complete) {
      debug(getTableName() + " COMPLETE.");
      complete = true;
    }
  }

}
