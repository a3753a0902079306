/*
 * Uploads one local file or stream to the remote FTP side, or deletes its remote copy, from a
 * worker that getRunnable creates. The FtpFileSender worker makes up to trax.getFtpMaxRetries()
 * attempts and stops early if trax is stopped. Each attempt goes to the delete path, the
 * upload-from-disk path or the upload-from-stream path, and returns 0 on success, 397 when an
 * upload fails or 399 when a delete fails. Once every attempt has failed, it raises a pulse alarm
 * with the last code and flags a communication failure. The worker sets fileSent, which isFileSent
 * reads.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxUtils;
import axs.util.ftp.FtpUtils;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.UnknownHostException;

public class FtpFileManager extends ThreadedSimpleListBasedConfigurator
{
   /**
    * Its name gives both the remote file name (through TraxUtils.getFtpFileName) and the cache
    * key. When no stream is given, its path is the data that gets uploaded.
    */
   private final File localFile;
   /**
    * Null selects upload from disk. Otherwise these bytes are uploaded under localFile's name.
    */
   private final InputStream stream;
   /**
    * When true, a run only removes the remote file and its cache entry. Nothing is uploaded.
    */
   private final boolean delete;
   /**
    * Set from the outcome of each upload and cleared by deleteFile(String). It stays false until a
    * run has uploaded something.
    */
   private              boolean fileSent = false;
   
   
   /**
    * Uploads localFile from disk, with no stream and no delete.
    */
   FtpFileManager(Trax  trax,
                  File localFile)
   {
      this(trax    , 
           localFile,
           null     ,
           false); // delete
   }
   
   
   /**
    * Uploads the stream's bytes under localFile's name and never deletes.
    */
   FtpFileManager(Trax            trax,
                  File            localFile,
                  InputStream     stream)
   {
      this(trax, localFile, stream, false);
   }
   
   
   /**
    * Every other constructor ends here. Passing delete=true turns the worker into a remote-delete
    * task.
    */
   protected FtpFileManager(Trax            trax,
                            File            localFile,
                            InputStream     stream,
                            boolean         delete)
   {
      super(trax);
      
      this.localFile = localFile;
      this.stream    = stream   ;
      this.delete    = delete   ;
   }
   
   
   /**
    * Reflects the most recent upload or empty-input delete. It reads false after a failed upload,
    * after an empty input, or if no run has taken place.
    */
   public boolean isFileSent()
   {
      return fileSent;
   }
   
   
   /**
    * The retry worker. A fresh instance is created for each getRunnable call, and every instance
    * shares the outer fields, the stream's read position included.
    */
   class FtpFileSender implements Runnable
   {
      @Override
      public void run()
      {
         // Kept across iterations, so the alarm reports the code of the last attempt that returned
         // a failure. It stays 0 when every attempt threw, or when maxRetries is 0 or less and the
         // loop never runs.
         short sendResult = 0;
         int maxRetries   = trax.getFtpMaxRetries();
         
         // Remembers the starting position so every attempt sends the same bytes.
         if(stream instanceof ByteArrayInputStream)
         {
            // ByteArrayInputStream ignores the readlimit argument, so 0 is enough. getSize resets
            // to this mark before each upload.
            stream.mark(0);
         }
         
         for(int retries=0;
             retries<maxRetries;
             retries++)
         {  
            try
            {
               // Checked before every attempt. Returning here skips the alarm and the
               // communication-failure flag.
               if(trax.isStopped())
               {
                  trax.error("*** TRAX IS STOPPED: ABORTING " +
                             FtpUtils.getPath(localFile) +
                             (delete? "DELETE." : 
                                      "SEND."));
                  return;
               }
               
               trax.debug("File " + FtpUtils.getPath(localFile) +
                                                   " RETRY: " + 
                                      (retries+1) + "/" + maxRetries);
               
               long t1 = TimeUtils.currentTimeMillis();
               
               
               sendResult = sendFile();
               // A nonzero code means the attempt failed without throwing. The next retry starts
               // at once, with none of the getFtpWaitOnError pause that follows a thrown error.
               if(sendResult != 0)
               {
                  continue; // next retry
               }
               
               long t2 = TimeUtils.currentTimeMillis();
               
               trax.debug("File " + FtpUtils.getPath(localFile) +
                          " " +
                          (delete? "delete" : "send") + " complete in " +
                          new TimeDelta(t2-t1));
               return; // OK!
            }
            catch(Throwable e)
            {
               // Any Throwable counts as one failed attempt. The loop pauses and then retries,
               // leaving sendResult unchanged.
               trax.error(e);
               
               ThreadUtils.suspend(trax.getFtpWaitOnError());
            }
         }
         
         // ALARM
         trax.notifyPulseAlarm(sendResult,
                               localFile.getName());
         // Reached only when every attempt failed. Once the alarm is raised, the failure is logged
         // and trax is marked as having a communication failure.
         trax.error("UNABLE TO COMPLETE FILE " +
                    (delete? "DELETE" : "SEND") +
                    ": " +
                               localFile.getName());
         trax.setCommunicationFailure(true);
      }
      
      
      private short sendFile()
            throws IOException
      {
         // Delete takes precedence over upload. A null stream means the data is read from
         // localFile's path.
         if(delete)
         {
            return deleteFile();
         }
         
         return stream==null?
                   sendByFile  () :
                   sendByStream();
      }
      
      /**
       * Deletes the remote file mapped from localFile's name. Only on success is the cache entry
       * under the local name dropped. On failure it returns 399 so the worker retries. fileSent is
       * not touched.
       */
      private short deleteFile()
            throws IOException
      {
         String remoteFilename = // get map destination filename 
                                 TraxUtils.getFtpFileName(
                                           localFile.getName());
                   
         if(!TraxUtils.deleteFile(trax, remoteFilename))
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
            
            // remove cache entry
            trax.getCache().remove(localFile.getName());
         }
         
         return 0; // OK!
      }
      
      
      /**
       * Delete only remote file.
       * 
       * @param remoteFilename   the remote file name
       * 
       * @return    true if file has been deleted successfully
       * 
       * @throws UnknownHostException
       * @throws IOException 
       */ 
      private boolean deleteFile(String  remoteFilename)
         throws UnknownHostException, 
                IOException
      {
         // Cleared first, so empty input reports not sent even if an earlier run had uploaded.
         fileSent = false;
                   
         if(!TraxUtils.deleteFile(trax, remoteFilename))
         {
            trax.error("UNABLE TO DELETE FILE " +
                                    remoteFilename);
            return false;
         }
         else
         {
            trax.debug("File " +
                       remoteFilename +
                       " deleted successfully");
         }
         
         return true;
      }
      
      
      /**
       * A file with positive length is uploaded from its path. A zero-length file, which also
       * covers a missing one since File.length returns 0 then, deletes the remote copy instead.
       * Both successful branches then store a cache entry under the local name with the local path
       * and the fixed arguments shown, and return 0. A failed upload returns 397 and a failed
       * delete returns 399, in both cases before the cache is touched.
       */
      private short sendByFile() 
            throws IOException
      {
         String remoteFileName = // get map destination filename 
                                 TraxUtils.getFtpFileName(
                                           localFile.getName());
          String localFilePath = // Output path
                                 FtpUtils.getPath(localFile);
         
         // Check file size
         if(localFile.length() > 0)
         {
            // send file process
            fileSent = TraxUtils.uploadFile(trax,
                                            remoteFileName,
                                            localFilePath,
                                            false);
            // Failing here skips the cache update, so the worker's next attempt uploads again.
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
         else // empty file
         {
            // delete empty files
            if(!deleteFile(remoteFileName))
            {
               return 399;
            }
         }
         
         // cache reliability
         trax.getCache().putFile(
                                         localFile.getName() ,
                                         localFilePath       ,
                                         false               , // packed
                                         0                   ,
                                         0L                  ,
                                         1                   );
         
         trax.debug("File " +
                                 FtpUtils.getPath(localFile) +
                    " massive completed successfully: " +
                            localFile.length() + " bytes.");
         
         return 0; // OK!
      }
      
      
      /**
       * Returns the stream length in bytes, or -1 when the stream is null, of an unsupported type,
       * or an error occurs. A ByteArrayInputStream is reset to its start first, so available() is
       * the full size on every attempt.
       */
      private int getSize()
      {
         try
         {
            if(stream == null)
            {
               trax.error("getSize() error: stream is null.");
               return -1;
            }
            
            // The size is the full buffer length, whatever the current read position.
            if(stream instanceof DataHandlerInputStream)
            {
               return ((DataHandlerInputStream)
                       stream).getBuffer().length;
            }
            else
            if(stream instanceof ByteArrayInputStream)
            {
               // Returns to the mark set in run. For example, if a 100-byte array was read for 40
               // bytes by an earlier attempt, available() would give 60, but after reset it gives
               // 100.
               stream.reset();
               return stream.available();
            }
            
            // unknown stream size        
            trax.error("Unable to detect stream size for " +
                        stream.getClass());
         }
         catch(Throwable e)
         {
            trax.error(e);
         }

         // A -1 is not treated as empty by sendByStream, so an unknown size still leads to an
         // upload.
         return -1; // unknown
      }


      /**
       * A size of exactly 0 deletes the remote copy. Any other size, -1 included, uploads the
       * stream, passing localFile.length() as the length argument and logging the compression
       * ratio. Both successful branches then store a cache entry under the local name with an
       * empty byte array and the fixed arguments shown. Failures return 397 or 399 before the
       * cache is touched.
       */
      private short sendByStream() 
            throws IOException
      {
         String remoteFileName = // get map destination filename 
                                 TraxUtils.getFtpFileName(
                                           localFile.getName());
         
         int streamSize = getSize();
         
         if(streamSize == 0)
         {
            trax.error("EMPTY STREAM DETECTED: " +
                        localFile              );
            
            // delete empty files
            if(!deleteFile(remoteFileName))
            {
               return 399;
            }
         }
         else
         {
            String localFilePath = FtpUtils.getPath(localFile);
            long localFileLength = localFile.length();
               
            // send file process
            fileSent = TraxUtils.uploadFile(
                             trax    , 
                             remoteFileName,
                             stream        ,
                             localFileLength,
                             false);

            if(!fileSent)
            {
               trax.error("UNABLE TO SEND STREAM " +
                                  localFilePath  );

               return 397;
            }
            
            // Only RatioCalculator streams report a ratio. Every other stream is logged as 100%.
            int ratio = stream instanceof RatioCalculator?
                        ((RatioCalculator)stream).getRatio() : 100;
            
            trax.debug("Stream " +
                                 localFilePath +
                          " sent successfully to " +
                                 remoteFileName + 
                          " (ratio=" + ratio + "%)");
         }
         
         // cache reliability
         trax.getCache().putFile(
                           localFile.getName()                ,
                           new byte[0]                        ,
                           0L                                 ,
                           0                                  ,
                           12);
         
         trax.debug("Stream " +
                      FtpUtils.getPath(localFile) +
                      " massive completed successfully.");
         
         return 0; // OK!
      }
   }


   // Runnable that sends (or deletes) the file
   @Override
   protected Runnable getRunnable()
   {
      // A new worker is built on every call, but all workers share the same stream and fileSent.
      return new FtpFileSender(); 
   }
}
