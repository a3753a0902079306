/*
 * Sends one whole table to an X1 device as a data file plus a B+ index file, over repeated
 * synchronize() calls. Each call takes the device lock and runs sendTableSnapshot, which gives
 * TRUE (sent or already sent), FALSE (try again) or null (give up). A shared background builder
 * thread builds the snapshot and caches it in the tables MapStore under a key from getKey. Until
 * that cached entry exists, calls return FALSE. After each init the calls go in order: ask the
 * device to delete the table file; send the index and wait for a status message; send the data
 * file; save the journal status so later calls skip the table.
 */
package axs.field.bridge.x1;

import axs.db.JournalStatus;
import axs.db.JournalTable;
import axs.db.JournalUtils;
import axs.db.Tables;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.MapStore;
import axs.db.store.Store;
import axs.db.store.StoreLogic;
import axs.db.util.FixedRecordTable;
import axs.db.util.TableSnapshot;
import axs.field.bridge.legacy.ExtendedSynchronizer;
import axs.field.bridge.x1.tables.Bplus;
import axs.interfaces.Debugger;
import axs.util.ExtDbType;
import axs.util.ExtDbTypeUtils;
import axs.util.GenericFile;
import axs.util.ProxyDebugger;
import axs.util.ZipFile;
import axs.util.ZipUtils;
import axs.util.file.FileUtils;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;
import axs.util.time.SmartCounter;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.util.Iterator;

public class X1MassiveTableSender extends ProxyDebugger implements ExtendedSynchronizer {
  private final X1 x1;
  private final FixedRecordTable table;
  private final JournalTable journalTable;
  /**
   * Retry budget set by property massive.table.max.retries (default 10). It is reset by initVars,
   * while waiting for the lock and when a background build starts, so waiting does not use up
   * retries.
   */
  private SmartCounter maxRetries;

  /**
   * Set once a run succeeds, aborts or runs out of retries. While it is set, synchronize does
   * nothing until initVars clears it.
   */
  private boolean done = false;
  /**
   * True when the latest call moved no data: the journal already showed the table as sent, or no
   * file command could be built.
   */
  private boolean dummy = false;
  /**
   * Set only by the delete command's onSuccess callback. Until it is set, sendTableSnapshot stops
   * after asking for the delete.
   */
  private boolean reset = false;

  /**
   * Result codes of sendIndex; ERR_NONE means the index was sent and the status message arrived.
   */
  private final static int ERR_NONE = 0;
  private final static int ERR_INDEXING_DISABLED = -100;
  private final static int ERR_BUSY_MESSAGE = -101;
  private final static int ERR_INDEX_COMMAND = -102;
  private final static int ERR_WAIT_STATUS_MSG = -103;
  private final static int ERR_SENDING_INDEX = -104;
  private final static int ERR_SENDING_EXCEPTION = -105;

  /**
   * Serializes all Bplus index builds across instances, because the temp file names depend only on
   * the table and the zip mode.
   */
  private final static Object INDEX_LOCK = new Object();

  /**
   * ANDed with the device zip setting to choose a zipped snapshot.
   */
  private final static boolean CACHE = true;
  private final static boolean THREADED = true;

  public X1MassiveTableSender(X1 x1, FixedRecordTable table, JournalTable journalTable) {
    super(x1);
    this.x1 = x1;
    this.table = table;
    this.journalTable = journalTable;
    maxRetries = new SmartCounter(x1.props().get("massive.table.max.retries", 10));
  }

  public final int getTableCode() {
    return table.getTableCode();
  }

  protected final X1 getX1() {
    return this.x1;
  }

  /**
   * Clears per-run state, so the next synchronize starts again from the delete request with a full
   * retry budget.
   */
  private void initVars() {
    reset = false;
    done = false;
    maxRetries.reset();
  } 

  /**
   * Clears local state, then resets the table journal through X1TableSynchronizer and returns that
   * result.
   */
  protected final boolean resetTable() {
    initVars();
    return X1TableSynchronizer.resetTable(x1, journalTable);
  }

  @Override
  public void initSynchronizer() {
    initVars(); 
  }

  @Override
  public void synchronize() {
    // Cleared on every call so wasDummy describes only the latest call.
    dummy = false;
    if (!done) {
      // The lock is held only around sendTableSnapshot and released before the outcome is judged.
      if (x1.acquireLock()) {
        long start = System.currentTimeMillis();
        Boolean ok = sendTableSnapshot();
        x1.releaseLock();
        boolean elapsed = maxRetries.isElapsed();
        // Example: ok is FALSE and the counter is not elapsed, so done stays false and the next
        // call tries again. Null, TRUE or an elapsed counter all end the run.
        done = ok==null || ok || elapsed;
        long end = System.currentTimeMillis();
        if (ok == null) {
          error("MASSIVE " + table.getName() + " TABLE SEND WAS ABORTED: " + new TimeDelta(end - start));
        } else if (ok) {
          debug("MASSIVE " + table.getName() + " TABLE SEND COMPLETE OK: " + new TimeDelta(end - start));
        } else {
          if (elapsed) {
            error("MASSIVE " + table.getName() + " TABLE SEND WAS ELAPSED: " + new TimeDelta(end - start));
          } else {
            error("MASSIVE " + table.getName() + " TABLE SEND WAS NOT DONE: " + new TimeDelta(end - start));
          }
        }
        if (done) debug("MASSIVE " + table.getName() + " TABLE WAS MARKED AS 'DONE'.");
      } else {
        debug("WAITING FOR LOCK[" + x1.lockKey() + "]: " + x1.printLock());
        // Another holder has the lock, so the retry budget is restored instead of being spent on
        // waiting.
        maxRetries.reset();
      }
    }
  }

  private String getFileName(boolean zip) {
    return TableSnapshot.getFileName(table, zip);
  }

  private Boolean sendTableSnapshot() {
    try {
        // A saved journal status means this table was already delivered since the last reset.
        JournalStatus sentKey = table.getJournalStatus();
        if (sentKey != null) {
          debug(table.getName() + " TABLE SEND WAS ALREADY DONE: " + sentKey);
          dummy = true;
          return Boolean.TRUE;
        }
      Tables snapshot = getSnapshot(CACHE && x1.isAcZipTableSend()); 
      // Null means no usable cached snapshot yet, usually because the builder is still running.
      // FALSE makes a later call check again.
      if (snapshot == null) {        
        if (isRunning(builder)) {
          debug("WAITING FOR BUILDER: " + builder);
        } else {
          error("UNABLE TO TAKE SNAPSHOT FOR " + table.getName() + "!");
        }
        return Boolean.FALSE;
      }

      // The first pass after init only queues the delete. If queuing fails, reset stays false and
      // the next call queues it again.
      if (!reset) {
        String str = x1.delFile(table.getName());
        debug("REQUESTING TABLE DELETE: " + str);
        GenericCommand command = new GenericCommand(this, str) {
          @Override
          public void onSuccess() {
            super.onSuccess();
            reset = true;
          }
        };
        if (!x1.enqueCommand(command, false)) error("UNABLE TO DELETE TABLE FILE FOR " + table.getName());
        return Boolean.FALSE;
      }

      // Payload entry 0 is the data file and entry 1 is the index, which getIndexCommand reads. An
      // empty array gives empty bytes here.
      ExtDbType[] files = ExtDbTypeUtils.fromByteArray(snapshot.getPayload());
      byte[] ba = files.length > 0 ? ((GenericFile)files[0]).getFile() : new byte[0];
      if (ba == null) {
        error("UNABLE TO GET PAYLOAD FOR " + table.getName() + "!");
        return Boolean.FALSE;
      }

      debug("SNAPSHOT FOR " + table.getName() + " IS " + snapshot);
      // optionally saves the snapshot to debug the intermediate files for indexing
      if (x1.props().get("bplus.save.file.on.get.snaphost", false)) {
        DbUtils.save(this, snapshot);      
      }

      // The index goes out and is acknowledged before the data file is sent.
      sendIndex(snapshot);

      // If the device is finishing, null ends the run instead of sending the data file.
      if (x1.isFinished()) {
        error("ABORTING MASSIVE TABLE SEND.");
        return null;
      }

      String str = getFileName(false);
      // Data bytes are sent zipped as NAME.ZIP or as hex. An empty table instead yields a delete
      // command for the file name.
      if (ba.length > 0) {
        str = x1.isAcZipTableSend() 
              ? x1.fileZip(str + ".ZIP", ba)
              : x1.fileHex(str, ba);
      } else {
        str = x1.delFile(str);  
      }

      // no command could be built: give up instead of sending a bad one
      if (str == null) {
        error("UNABLE TO SEND TABLE FILE FOR " + table.getName() + " - GIVING UP.");
        dummy = true;
        return null;
      }

      // Saving the snapshot's journal entry key makes the next call see getJournalStatus non-null
      // and skip the table. If the save fails, the result is FALSE and the send is retried.
      if (x1.sendCommand(str)) {
        JournalStatus key = JournalUtils.getJournalStatus(table.getTableCode());
        if (JournalUtils.save(key, x1.getId(), table.getTableCode(), snapshot.getTableJournalEntryKey())) {
          debug("SAVED JOURNAL STATUS: " + key);
          return Boolean.TRUE;
        }
        error("UNABLE TO SAVE JOURNAL STATUS FOR " + table.getName());
      } else {
        error("ERROR SENDING " + table.getName());        
      }
    } catch (Throwable th) {
      error(th);
    }
    return Boolean.FALSE;
  }

  /**
   * Checks that indexing is enabled and, on non-virtual devices, the busy flag. It then builds and
   * sends the index command and waits for the device status message.
   */
  private int sendIndex(Tables snapshot) {
    try {
      if (!x1.getX1DeviceBean().isIndexing()) {
        error("INDEXING IS DISABLED FOR " + table.getName());
        return ERR_INDEXING_DISABLED;
      }
      
      if (x1.isVirtual()) {
        debug("VIRTUAL X1 DETECTED: NO CHECK FOR TTY1Busy");
      } else {
        String busy = x1.getValue("System", "TTY1Busy");   
        // Any value other than "1", null included, stops the index send.
        if (!"1".equals(busy)) {
          error("BUSY MESSAGE IS INVALID FOR " + table.getName() + ": [" + busy + "]");
          return ERR_BUSY_MESSAGE;
        }
      }

      long start = System.nanoTime();
      String str = getIndexCommand(snapshot);
      long end = System.nanoTime();
      debug("INDEX COMMAND WAS PERFORMED IN " + TimeUtils.nanosToMillis(end-start) + " MS");
      if (str == null) return ERR_INDEX_COMMAND;
      if (x1.sendCommand(str)) {
        debug("INDEX FILE FOR " + table.getName() + " WAS SENT SUCCESSFULLY!");
        debug("WAITING FOR STATUS MESSAGE");
        if (x1.waitForStatusMessage()) {
          debug("STATUS MESSAGE RECEIVED SUCCESSFULLY.");
          return ERR_NONE;
        } else {
          error("ERROR WAITING FOR STATUS MESSAGE!");
          return ERR_WAIT_STATUS_MSG;
        }
      } else {
        error("ERROR SENDING INDEX FOR " + table.getName());
      }
    } catch (Throwable th) {
      error(th);
      return ERR_SENDING_EXCEPTION;
    }
    return ERR_SENDING_INDEX;    
  }
  // record length plus the terminating chars, as used inside Bplus
  public static int getLineRecordLength(int recordLength) {
    return recordLength + 2; 
  }

  /**
   * Writes raw to a temp input file, runs Bplus.makeindex and reads the index back from the output
   * file. It returns null on any failure. Null or empty raw is returned as it is, with no index
   * built.
   */
  private static byte[] index(Debugger dbg, FixedRecordTable table, byte[] raw, boolean zip, boolean del) {
    if (raw != null && raw.length > 0) {
      String key = getKey(table, zip);
      String input = key + "." + table.getExtension(false);
      String output = key + "." + table.getExtension(true);
      synchronized (INDEX_LOCK) { 
        try {
          if (!Bplus.inited) {
            dbg.error("BPLUS IS NOT INITED - UNABLE TO CREATE INDEX FILE FOR " + table.getName());
            return null;
          }
          FileUtils.saveBytes(input, raw);
          Bplus bplus = new Bplus();
          int recordSize = getLineRecordLength(table.getRecordLength());
          int numberKeys = table.getKeyLength();
          dbg.debug("bplus.makeindex(" + input + "," + output + "," + recordSize + "," + numberKeys  + ")");
          int retcode = bplus.makeindex(input, output, recordSize, numberKeys);

          // Only a positive makeindex code counts as success, and the output must also be
          // non-empty.
          if (retcode > 0) {
            byte[] index = FileUtils.loadBytes(output);
            if (index.length > 0) {
              return index;
            } else {
              dbg.error("INDEX FILE IS EMPTY FOR " + table.getName() + "!");
              return null;
            }
          } else {
            dbg.error("UNABLE TO CREATE INDEX: " + retcode);
            return null;
          }
        }
        catch (IOException x) {
          return new byte[0];
        } finally {
          // Temp files are removed only when the property bplus.delete.files.on.exit (default
          // true) holds; otherwise they stay on disk.
          if (del) {
            FileUtils.delete(input);
            FileUtils.delete(output);
          }
        }
      }      
    }
    return raw;
  }

  /**
   * Reads payload entry 1 as the index and names it after the table plus its index extension. A
   * missing or empty index becomes a delete command for that name.
   */
  private String getIndexCommand(Tables snapshot) throws IOException {
    ExtDbType[] files = ExtDbTypeUtils.fromByteArray(snapshot.getPayload());
    byte[] ba = files.length > 1 ? ((GenericFile)files[1]).getFile() : new byte[0];
    String str = table.getName() + "." + table.getExtension(true);
    if (ba != null && ba.length > 0) {
      str = x1.isAcZipTableSend() 
            ? x1.fileZip(str + ".ZIP", ba)
            : x1.fileHex(str, ba);
    } else {
      str = x1.delFile(str);      
    }
    // no command could be built: give up instead of sending a bad one
    if (str == null) {
      error("UNABLE TO SEND INDEX FILE FOR " + table.getName() + " - GIVING UP.");
    }
    return str;
  }

  /**
   * Example: table USERS, filter tag T, extension DAT and zip give USERS_T_FILES_DAT_ZIP. This
   * name is both the cache key and the temp file base name.
   */
  private static String getKey(FixedRecordTable table, boolean zip) {
    return table.getName() + "_" + table.getMapRecordFilter().getTag() + "_FILES_" + table.getExtension(false) + (zip ? "_ZIP" : "_RAW");
  }

  private static boolean isRunning(Thread t) {
    return t != null && t.isAlive();
  }

  /**
   * Static, so only one snapshot builder runs across all senders. The others see null until their
   * own table is cached.
   */
  private final static Object lock = new Object();
  private static Thread builder;

  private Tables getSnapshot(boolean zip) {
    MapStore tables = (MapStore)Database.get().tables();
    if (tables == null) {
      error("NO TABLES TABLE IS PRESENT!");
      return null;
    }

    return (Tables) new StoreLogic() {
      @Override
      public Object applyLogic(Store tt, Object argument) {
        final String key = X1MassiveTableSender.getKey(table, zip);
        // expire is false, so a stale or broken cached entry is not deleted here, only ignored.
        Tables ret = cached(tables, key, zip, false);

        if (ret != null) {
          return ret;
        }
        
        synchronized (lock) {          
          // A builder for any table blocks starting another one. This sender just waits.
          if (isRunning(builder)) { 
            x1.debug("SNAPSHOT BUILDER IS RUNNING: " + builder);
          } else {
            // the snapshot is built in background: the next synchronization will find it cached
            builder = ThreadUtils.newThread(new Runnable() {
              @Override
              public void run() {
                get(key, false);
                x1.requestToken(0);
              }
            }, "TABLE.INDEX.BUILDER" + "[" + key + "]");
            builder.start();
            x1.debug("SNAPSHOT BUILDER IS STARTED: " + builder);
          }
        }
        // Building can take several calls, so the retry budget is restored while it runs.
        maxRetries.reset();

        return null;
      }

      private Tables cached(MapStore tables, String key, boolean zip, boolean expire) {
        Tables ret;
        ret = (Tables)tables.get(key);
        String str = "[" + key + "]";

        if (ret == null) {
          if (zip) {
            debug("NO CACHED ZIP FOR " + str);
          } else {
            debug("NO CACHED TXT FOR " + str);
          }
          return null;
        } else { 
          // An entry built with an error is returned, not rebuilt, so no new builder starts while
          // it stays cached.
          if (ret.isError()) {
            error("<FATAL ERROR ON BUILD CACHE!!!> - GIVING UP...");
            return ret;
          }
          int distance = JournalUtils.getDistance(table.getTableCode(), ret.getRelatedTableVersion());
          // Example: a distance of 150 rejects the entry and a rebuild is started. A distance of
          // 100 is accepted.
          if (distance > 100) {
            debug("DISTANCE TOO HIGH FOR CACHED " + str + ": " + distance);
            if (expire) tables.delete(key);
            return null;
          }
          if (ret.getPayload() == null) {
            error("PAYLOAD IS NULL FOR " + str);

            // The property bplus.payload.empty.on.null (default true) turns a null payload into an
            // empty one instead of rejecting the entry.
            if (x1.props().get("bplus.payload.empty.on.null", true)) {
              ret.setPayload(new byte[0]);
              return ret;
            }
            if (expire) tables.delete(key);

            return null;
          }
          debug("DISTANCE IS OK FOR CACHED " + str + ": " + distance);
          return ret;
        }
      }

      // Runs on the builder thread. It builds an IndexSnapshot, wraps its payload and journal key
      // in a Tables record and puts the record into the store, even on error, so later calls find
      // it cached.
      private Tables get(final String key, boolean expire) {
        try {
          debug("PROCESSING: " + key);

          boolean del = x1.props().get("bplus.delete.files.on.exit", true);

          String name = getFileName(false);
          int maxFileBytes = x1.getMaxFileBytes(name);
                    
          Tables ret = null;
          TableSnapshot indexed = new IndexSnapshot(X1MassiveTableSender.this, table, x1, x1.getCharset(), maxFileBytes, zip, del);

          indexed = indexed.get(expire);
          // Nothing is cached in this case, so a later call starts a new builder.
          if (indexed == null || x1.isFinished()) return null;

          ret = new Tables();
          // The record version is set one above the current store version.
          ret.setRecordVersion(tables.getStoreVersion() + 1);

          ret.setTableJournalEntryKey(indexed.getTableJournalEntryKey());
          ret.setPayload(indexed.getPayload());
          ret.setError(indexed.isError());
          ret.setKey(key);
          tables.put(ret);
          if (indexed.isError()) {
            error("MASSIVE[" + key + "].ERR IS " + ret);
            // A failed build also raises a pulse alarm carrying the snapshot's error.
            x1.notifyPulseAlarm((short) 40, indexed.getError());
          } else {
            debug("MASSIVE[" + key + "].OK! IS " + ret);
          }

          return ret;
        } catch (Throwable th) {
          error(th);
        }
        return null;
      }
    }.applyLogic(tables, null); 
  }

  @Override
  public void resetSynchronizer() {
    initVars();
  }
    
  @Override
  public boolean isSynchonizationNeeded() {
    // Stays true until a run ends, and again after initVars or resetSynchronizer.
    return !done;
  }

  @Override
  public void shutdownSynchronizer() {     
    // Releases the device lock in case shutdown comes while the lock is held.
    x1.releaseLock();
  }

  @Override
  public boolean wasDummy() {
    return dummy;
  }

  /**
   * After the base class builds the raw table bytes, replaces the payload with a serialized
   * two-entry array of data file and index file, zipped or raw.
   */
  static class IndexSnapshot extends TableSnapshot {
    private final boolean zip;
    private final boolean del;

    public IndexSnapshot(Debugger debugger, FixedRecordTable table, Finishable bomb, String charset, int maxFileSize, boolean zip, boolean del) {
      // Zipped data may use ten times the device file limit: for a maxFileSize of 1000 the
      // snapshot allows 10000.
      super(debugger, table, bomb, charset, zip ? maxFileSize * 10 : maxFileSize);
      this.zip = zip;
      this.del = del;
    }

    private String getZipFileName(boolean index) {
      // Dots in the plain file name become underscores and ".ZIP" is appended, so "A.B" becomes
      // "A_B.ZIP".
      return getFileName(table, index).replace('.', '_') + ".ZIP";
    }

    @Override
    protected Object tryFunction(MapStore tablesTable, Iterator tableIterator, int maxBytesPerFile) throws IOException {
      Object ret = super.tryFunction(tablesTable, tableIterator, maxBytesPerFile);

      if (payload == null) {
        print(table.getName() + ": NULL PAYLOAD!");
      } else if (payload.length > 0) {
        GenericFile file = new GenericFile();
        file.setName(getFileName(table, false));
        file.setFile(payload);

        // The index may be null when Bplus fails. In raw mode getIndexCommand then turns it into a
        // delete command.
        byte[] index = index(this, table, payload, zip, del);

        GenericFile idx = new GenericFile();
        idx.setName(getFileName(table, true));
        idx.setFile(index);

        if (zip) {
          ZipFile zipFile = new ZipFile();
          zipFile.setName(getZipFileName(false));
          zipFile.setFile(ZipUtils.zipBytes(file.getName(), file.getFile()));

          ZipFile zipIndex = new ZipFile();
          zipIndex.setName(getZipFileName(true));
          zipIndex.setFile(ZipUtils.zipBytes(idx.getName(), idx.getFile()));

          // The order data-then-index must match the indexes 0 and 1 read by sendTableSnapshot and
          // getIndexCommand.
          ExtDbType[] files = new ExtDbType[] { zipFile, zipIndex };
          payload = ExtDbTypeUtils.toByteArray(files);
          print("ZIP PAYLOAD: {" + zipFile + "," + zipIndex + "}");
        } else {
          ExtDbType[] files = new ExtDbType[] { file, idx };
          payload = ExtDbTypeUtils.toByteArray(files);
          print("FILES PAYLOAD: {" + file + "," + idx + "}");
        }
      } else {
        print(table.getName() + ": NO PAYLOAD!");
      }
      return ret;
    }
  }
}
