/*
 * Decides whether a table must be resent, dumps its rows to a file, and uploads it by FTP while
 * holding a per-table lock, then records the outcome in the journal and the cache. getRunnable
 * checks the filter, the cache entry, the journal and the version. It returns this object only
 * when the cached version does not match; otherwise it returns null and marks the synchronizer
 * running straight away. run waits on the shared static locker, dumps the map store and skips the
 * upload when there is no file or the cached content matches. Otherwise it retries: old remote
 * files are deleted, the file is uploaded, the journal is saved and the cache updated. Any FILE,
 * CRC or SENT result marks the synchronizer running.
 */
package axs.field.bridge.tmc.configuration;

import axs.db.JournalUtils;
import axs.db.store.Database;
import axs.db.store.MapStore;
import axs.db.store.VersionedLongIdRecord;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxUtils;
import axs.field.bridge.tmc.configuration.synchronizers.generic.TableSynchronizer;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.util.file.FileUtils;
import axs.util.ftp.FtpUtils;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.UnknownHostException;

import org.apache.commons.net.ftp.FTPFile;

/**
 * Creates a table file and sends it by FTP.
 */
class FtpTableCreator
      implements Runnable
{
   private static final boolean SEND_EMPTY_FILES = true;
   
   /**
    * Result codes from sendFile. run treats FILE, CRC and SENT as success. NONE never leaves
    * sendFile, because it triggers a fresh dump.
    */
   private static final int SEND_RESULT_FILE = 0;
   private static final int SEND_RESULT_CRC  = 1;
   private static final int SEND_RESULT_SENT = 2;
   private static final int SEND_RESULT_FAIL = 3;
   private static final int SEND_RESULT_STOP = 4;
   private static final int SEND_RESULT_NONE = 5;
   
   /**
    * Static, so every creator in the process coordinates on the same table names.
    */
   private static final FtpTableFileLocker locker = 
                        new FtpTableFileLocker ();
   
   private final Trax trax;
   private final ITraxTable table;
   private final boolean   zip;
   /**
    * When true, discard queues a remote delete even if the cache holds no file for the table.
    */
   private final boolean deleteIfNoPresentInCache;
   /**
    * The list where Del and EmptyTableFileManager commands are queued. It may be null, in which
    * case put does nothing.
    */
   private final ListBasedConfigurator configurator;
   private boolean fileSent = false;
   
   
   FtpTableCreator(Trax               trax, 
                   ITraxTable         table,
                   boolean        deleteIfNoPresentInCache,
                   boolean        zip,
                   ListBasedConfigurator configurator)
   {
      this.trax                = trax                ;
      this.table               = table               ;
      this.deleteIfNoPresentInCache = 
                                 deleteIfNoPresentInCache;
      this.zip                 = zip                 ;
      this.configurator        = configurator        ;
   }
   
   
   @Override
   public void run()
   {
      fileSent = false;
      
      int sendResult = sendFile();
      
      switch(sendResult)
      {
         // Only these outcomes move the synchronizer to running. FAIL and STOP leave the status as
         // it was and log the problem.
         case SEND_RESULT_FILE: 
         case SEND_RESULT_CRC : 
         case SEND_RESULT_SENT:
            trax.setSynchronizerStatus(
                 table.getTableCode(),
                 TableSynchronizer.STATUS_RUNNING);
            break;
         
         default:
            trax.error("UNABLE TO CHANGE " +
                       "SYNCHRONIZER STATUS FOR " + table);
            break;
      }
   }
   
   
   public boolean isFileSent()
   {
      return fileSent;
   }
   

   /**
    * A null result means run will not be called, either because nothing needs sending or because
    * preparation threw. The synchronizer is set to running here instead.
    */
   public Runnable getRunnable()
   {
      Runnable runnable = getRunnableInner();
      
      if(runnable == null)
      {
         trax.setSynchronizerStatus(
              table.getTableCode(),
              TableSynchronizer.STATUS_RUNNING);
      }
      
      return runnable;
   }
   
   
   /**
    * The checks run in order. A null filter discards and deletes, since SEND_EMPTY_FILES is true.
    * If a cache entry exists, any journal entry discards without deleting. Then a version mismatch
    * returns this, and a match discards. Any exception returns null.
    */
   private Runnable getRunnableInner()
   {
      try
      {
         if(table.getFilter() == null)
         {
            return discard("Null filter for " + 
                     table + ": no data."     ,
                     SEND_EMPTY_FILES);
         }
         
         // check cache
         if(trax.getCache().getCacheEntry(
                       table.getName()) == null)
         {
            trax.debug("Table " + 
                 table + 
                 " has no cache entry.");
         }
         else // check journal
         {
            // Asks for at most one entry. Any non-null result is enough to skip the send.
            if(JournalUtils.getJournalEntries(
                   trax.getId(), 
                   table.getTableCode(), 
                                    1, 
                   trax) != null) // only first
            {
               return discard("Table " + table + 
                              " is not to send (JOURNAL).", false);
            }
            
            trax.debug("Table " + table + " has no journal entry.");
         }
            
         long tableVersion = table.getTableVersion();
         
         if(!trax.getCache().versionMatch(
                       table.getName(), tableVersion))
         {
            // The creator itself becomes the runnable, so the threaded configurator later calls
            // run.
            return this;
         }
                  
         return discard("Table " + table + 
         		        " is not to send (VERSION).", false);
         
      }
      catch(Throwable e)
      {
         trax.error(e);
         trax.error("Unable to prepare to send " + table);
         return null;
      }
   }
   
   
   /**
    * Entry is not to be sent.
    * Delete old entry if exists.
    *
    * @param debug   the debug message
    * @param delete  true to delete the old entry
    * 
    * @return null
    */
   private final Runnable discard(String  debug,
                                  boolean delete)
   {
      trax.debug(debug);

      if(delete) // delete old entry
      {
         String entryName = table.getName();
         
         // Deleting needs either the flag or a cached file for the table. The cache entry is
         // removed before the remote Del is queued.
         if(this.deleteIfNoPresentInCache || 
            trax.getCache().containsFile(entryName))
         {
            trax.getCache().remove(entryName);   
            
            put(new Del(trax, table.getName()));
         }
      }
      
      // Always null, so callers can return discard's result directly as "no runnable".
      return null;
   }
   
   
   private void put(Configurator configurator)
   {
      if(this.configurator != null)
      {
         this.configurator.getConfiguratorList().put(configurator);
      }
   }


   /**
    * Sends the table file while holding the table lock.
    * 
    * @return the send result
    */
   private int sendFile()
   {
      // The current thread is the owner identity in the locker, so lock and unlock must run on the
      // same thread.
      Thread thread = Thread.currentThread();
      
      try
      {
         // Tries again every second until the lock is acquired or trax stops. After a NONE result
         // the thread still holds the lock, and lock succeeds again at once for the same thread,
         // so the table is re-dumped without waiting for others.
         while(true)
         {
            if(trax.isStopped())
            {
               trax.error("### TRAX IS STOPPED: ABORTING " +
                        table + " LOCK.");
               return SEND_RESULT_STOP;
            }
             
            if(locker.lock(table, thread))
            {
               int result = sendFileInternal();
               
               if(result == SEND_RESULT_NONE)
               {
                  trax.error("FTP file not found!");
                  ThreadUtils.suspend(1000); // wait creation
                  continue; // another try
               }
               
               return result;
            }
            
            trax.debug("WAITING FOR FTP FILE LOCK ON: " + table);
            ThreadUtils.suspend(1000);
         }
      }
      finally
      {
         // Runs on every exit, including a stop before the lock was taken. The locker removes an
         // entry only for its owner, so an unheld lock is left alone.
         locker.unlock(table, thread);
      }
   }
   
   
   /**
    * Dumps the table through CheckedTableFileCreatorFunctor. A null file queues an
    * EmptyTableFileManager, updates the functor's journal entry and returns FILE. A non-empty file
    * whose content the cache already holds updates the journal entry parsed from the temp-file
    * name and returns CRC. Otherwise the upload is retried, giving SENT, STOP, NONE (local file
    * missing) or, after all retries or an unexpected error, an alarm and FAIL.
    */
   private int sendFileInternal()
   {
      // The alarm reports the last nonzero upload code. It stays 0 if every attempt threw or the
      // dump itself failed.
      short sendFileResult = 0;
      
      try
      {
         MapStore map = 
           (MapStore)
                  Database.get().getTable(table.getTableCode());
         
         CheckedTableFileCreatorFunctor functor = 
            new CheckedTableFileCreatorFunctor(trax, table, false, zip);
         
         // dump local rows to a file
         File file = (File) map.applyFunctor(functor);
         
         if(file == null)
         {
            discard("Table " + table + " is not to send (FILE).", 
                        false);
            
            put(new EmptyTableFileManager(trax, table));
            
            long journalEntryKey = functor.getTableJournalEntryKey();
            
            boolean status = TableFileManager.updateJournalStatus(
                             trax, table, journalEntryKey, true /*status*/);

            trax.debug("Journal status " +
                  VersionedLongIdRecord.toString(journalEntryKey) + 
                  " for " +
                  table + 
                  " updated: " + status);
            
            return SEND_RESULT_FILE;
         }

         String localFilePath = FtpUtils.getPath(file);
         
         // check empty
         if(file.length() > 0)
         {
            boolean containsFile = 
                   trax.getCache().containsFile(table.getName(), 
                                             localFilePath     , 
                                             table.isPacked()  ,
                                             table.getRecordLength());
            if(containsFile)
            {
               discard("Table " + table + 
                                   " is not to send (CRC).", 
                                   false);
               
               long journalEntryKey = 
                  TraxUtils.getJournalEntryKeyFromTableTempFileName(
                                                            file);

               boolean status = TableFileManager.updateJournalStatus(trax,
                                                    table, journalEntryKey, true /*status*/);
               
               trax.debug("Journal status " +
                     VersionedLongIdRecord.toString(journalEntryKey) + 
                     " for " +
                     table + 
                     " updated: " + status);
               
               return SEND_RESULT_CRC;
            }
         }
         
         trax.debug("Table " + table + 
                          " requires massive send.");

         // send file: RETRY cycle
         int maxRetries = trax.getFtpMaxRetries();
         for(int retries=0; retries<maxRetries; retries++)
         {
            try
            {
               if(trax.isStopped())
               {
                  trax.error("*** TRAX IS STOPPED: ABORTING " +
                             table + " SEND.");
                  return SEND_RESULT_STOP;
               }
               
               trax.debug("Table " + table + " RETRY: " + 
                                     (retries+1) + "/" + maxRetries);
               
               long t1 = TimeUtils.currentTimeMillis();
               
               // send operations (RETRY)
               sendFileResult = sendFile(file, localFilePath);
               // A nonzero code moves straight to the next attempt with no pause.
               if(sendFileResult == 0) // OK!
               {
                  long t2 = TimeUtils.currentTimeMillis();
                  
                  trax.debug("Table " + table + " massive send complete in " +
                                     new TimeDelta(t2-t1));
                  return SEND_RESULT_SENT;
               }
               // next retry
               continue;
            }
            catch(FileNotFoundException fnfe)
            {
               // The upload found no local file. NONE makes sendFile sleep and run the whole dump
               // again.
               trax.error(fnfe);
               return SEND_RESULT_NONE;
            }
            catch(Throwable e)
            {
               trax.error(e);
               ThreadUtils.suspend(trax.getFtpWaitOnError());
            }
         }
      }
      catch(Throwable e)
      {
         // A failure before the retry loop, such as the dump throwing, falls through to the alarm
         // path with code 0.
         trax.error(e);
      }
      
      // FAIL (ALARM)
      trax.notifyPulseAlarm(sendFileResult,
                            table.getName());
      trax.error("UNABLE TO COMPLETE TABLE SEND!");
      trax.setCommunicationFailure(true);
      return SEND_RESULT_FAIL;
   }
   

   
   /**
    * Every remote file that getTableFiles lists for the table is deleted first, and one failed
    * delete returns 399 before anything is uploaded. A non-empty local file is then uploaded,
    * returning 397 on failure. The journal entry named in the temp file is saved, and the cache is
    * updated with the version from the temp-file name.
    */
   private short sendFile(File   file, 
                          String localFilePath    ) 
                          throws  IOException
   {
      // remote filename
      String remoteFileName = TraxUtils.getFtpFileName(table);

      // delete old files
      boolean useInputStream = false;  
      FTPFile [] tableFiles = 
            TraxUtils.getTableFiles(trax, table, 
                 useInputStream);  

      // A null or empty listing means there are no old remote files to delete.
      if(tableFiles!= null && tableFiles.length > 0)
      {
         for(int i=0; i<tableFiles.length; i++)
         {
            // delete single file
            String remoteFilename = // get map destination filename 
                    TraxUtils.getFtpFileName(
                          tableFiles[i].getName());
                      
            if(!TraxUtils.deleteFile(trax,
                       remoteFilename))
            {
               trax.error("UNABLE TO DELETE FILE " +
                       remoteFilename);
               return 399;
            }
            else
            {
               trax.debug("File " +
                     remoteFilename +
                     " deleted successfully");
            }
         }
      }
      else
      {
         trax.debug("NO OLD FILES DELETED FOR " + table.getName());
      }
      
      if(file.length() > 0)
      {
         // send file process
         fileSent = uploadFile(remoteFileName, localFilePath);
         if(!fileSent)
         {
            trax.error("UNABLE TO SEND FILE " +
                            localFilePath);
            
            return 397;
         }
         
         trax.debug("File " +
               localFilePath +
               " sent successfully to " +
               remoteFileName);
      }
      else
      {
         // Nothing is uploaded. The old remote files were already deleted above, so the table ends
         // with no remote file.
         fileSent = false;
            
         trax.debug("LOCAL FILE IS EMPTY FOR " + 
                          table.getName());
      }
            
      long entryKey = TraxUtils.getJournalEntryKeyFromTableTempFileName(
                                                                 file);
      
      long newVersion = 
               TraxUtils.getVersionFromTableTempFileName(trax, file);
      
      // A -1 from the temp-file name falls back to the table's current version.
      if(newVersion == -1) // use latest version
      {
         newVersion = table.getTableVersion();
      }
      
      boolean status = TableFileManager.saveJournalStatus(trax, 
               	                                     table, entryKey, true /*status*/);
      
      trax.debug("Journal status " +
            VersionedLongIdRecord.toString(entryKey) + 
            " for " +
            table + 
            " saved: " + status);
      
      // cache reliability
      if(file.length() > 0)
      {
         // A non-empty file is cached by path, packing and record length. An empty one is cached
         // as zero bytes. Both use newVersion.
         trax.getCache().putFile(table.getName(),
                    localFilePath   , // file name
                    table.isPacked(),
                    table.getRecordLength(),
                    newVersion      ,
                    2);
      }
      else // nothing to send
      {
         trax.getCache().putFile(table.getName(),
                    new byte[0],
                    newVersion         ,
                    2);
      }
         
      trax.debug("Table " +
               table +
               " massive completed successfully: " +
                     file.length() + " bytes.");
         
      return 0; // OK!
   }
   
   
   private boolean uploadFile(String  remoteFileName,
                              String  localFilePath    ) 
                           throws UnknownHostException,
                                  IOException,
                                  FileNotFoundException
   {
      // A missing local file throws FileNotFoundException, which the retry loop turns into
      // SEND_RESULT_NONE.
      boolean fileExists = FileUtils.exists(localFilePath);
      
      if(fileExists)
      {
         // Upload file
         if(zip)
         {
            // Only the remote name gets the suffix, so a remote name N becomes N.zip. The local
            // path is uploaded unchanged.
            String remoteZipFileName = remoteFileName + ".zip";
            
            return TraxUtils.uploadFile(trax, 
                                    remoteZipFileName, 
                                    localFilePath    , 
                                    false);
         }
         // upload plain file
         return TraxUtils.uploadFile(trax,
                              remoteFileName,
                              localFilePath, 
                              false);
      }
      
      throw new FileNotFoundException("File " + 
                           localFilePath + " is not present!");
   }
}
