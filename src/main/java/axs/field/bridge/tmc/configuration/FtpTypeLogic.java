/*
 * Downloads one remote file over FTP, feeds its records to a text-file processor, and retries with
 * a bounded counter when a step fails. processFile lists the remote entries that match the
 * configured name under the path and downloads the first one to a local name. It then reads that
 * file either as fixed-length packed records or as plain lines, depending on what TraxUtils
 * derives from the remote name. The SmartCounter is an instance field, so failures accumulate
 * across repeated processFile calls on the same object. The method returns the processor's result
 * after a download, true when nothing matches, and otherwise whether retries are used up.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxUtils;
import axs.util.file.FileUtils;
import axs.util.thread.ThreadUtils;
import axs.util.time.SmartCounter;

import java.io.File;
import java.io.FileNotFoundException;
import java.security.InvalidParameterException;

import org.apache.commons.net.ftp.FTPFile;

public class FtpTypeLogic
{
  private final Trax trax;
  private final TraxTextFileProcessor processor;
  private final String fileName;
  private final SmartCounter counter;
  private final boolean setCommFailureOnError;
  private final boolean errorIfNotExists;
  private final boolean abortOnDownloadFailed;
  private final String path;
  public FtpTypeLogic(Trax trax, String name, TraxTextFileProcessor processor, boolean comFailure,String path)
  {
    this.trax = trax;
    this.fileName = name;
    this.processor = processor;
    this.setCommFailureOnError = comFailure;
    this.errorIfNotExists = false;
    this.abortOnDownloadFailed = false;
    // Sized from the FTP retry limit and never reset here, so every failed call on this instance
    // counts toward the same limit.
    this.counter = new SmartCounter(trax.getFtpMaxRetries());
    this.path = path;
  }
  
  public boolean processFile()
  {
    try
      {
        trax.debug("DOWNLOADING " + fileName + " -> "+counter);
        FTPFile[] files = TraxUtils.getFtpTypeRemoteFiles(trax, fileName,path);
        TraxUtils.checkForNull(trax, files, 2);
        boolean result = false;
        // An empty listing skips the download and goes to the not-found branches below.
        if (files.length > 0)
          {
            if (files.length == 1)
              trax.debug("REMOTE FILE " + fileName + " IS PRESENT.");
            else 
              {
                // Several matches raise an alarm, but processing goes on with entry 0 in listing
                // order; the other entries are only logged.
                trax.notifyPulseAlarm((short) 398, fileName);
                trax.error("REMOTE FILE " + fileName + " RETURNS MULTIPLE ENTRIES: " + files.length);
                for (int i = 0; i < files.length; i++)
                  trax.error((i + 1) + ". REMOTE FILE IS " + files[i]);
                trax.error("*** ONLY ONE REMOTE FILE WILL BE PROCESSED: " + files[0]);
              }
            String tmpLocalFile = TraxUtils.getFtpLocalFileName(trax, fileName);
            String tmpRemoteFile = TraxUtils.getFtpRemoteFileName(trax, files, 0,path);
            if (TraxUtils.downloadFile(trax, tmpRemoteFile, tmpLocalFile, files[0].getSize()) == true)
              {
                File localFile = new File(tmpLocalFile);
                final long length = localFile.length();
                // A zero-length download bypasses the processor entirely and counts as success, so
                // result becomes true.
                if (length > 0)
                  {
                    trax.debug("PROCESSING LOCAL FILE: " + tmpLocalFile + " SIZE=" + length);
                    final boolean packed = TraxUtils.isPackedFtpFile(tmpRemoteFile);
                    final int len = TraxUtils.getLengthFromFtpFile(tmpRemoteFile);
                    trax.debug("REMOTE FILE IS " + tmpRemoteFile + " WITH LENGTH=" +
                               len + " - PACKED=" + packed);
                    trax.debug("PROCESSOR IS " + processor);
                    // The packed flag and the length must agree: packed with a positive length
                    // uses the fixed-length unpacker, and unpacked with length 0 reads plain
                    // lines. Any other pair, such as packed with 0 or unpacked with 40, throws,
                    // and the catch turns that into a retry.
                    if (packed == true && len > 0)
                      {
                        UnpackedTransactionFileProcessor localFileProcessor = new UnpackedTransactionFileProcessor(tmpLocalFile, len, processor);
                        localFileProcessor.run();
                        result = processor.complete(localFileProcessor.getRecords(), 0);
                      }
                    else if(len == 0 && packed == false)
                      {
                        PlainFileProcessor localFileProcessor = new PlainFileProcessor(tmpLocalFile, processor);
                        localFileProcessor.run();
                        result = processor.complete(localFileProcessor.getRecords(), 0);
                      }
                    else
                      throw new InvalidParameterException("Length is " + len +" and packed is " + packed);
                  }
                else
                  {
                    trax.debug("FILE " + tmpLocalFile + " IS EMPTY.");
                    result = true;
                  }
                boolean delete = false;
                // The local copy is removed only when configured; a failed delete shows up only as
                // false in the log.
                if (trax.isFtpTypeLocalFileDelete())
                  delete = FileUtils.delete(tmpLocalFile);
                trax.debug("FILE " + tmpLocalFile + " PROCESS COMPLETE: " + result + ", DELETE: " + delete);
                return result;
              }
            else 
              {
                // A failed download does not return here, so control falls through to the retry
                // step after the catch.
                trax.error("UNABLE TO DOWNLOAD REMOTE FILE " + tmpRemoteFile + " TO " + tmpLocalFile);
                if (trax.isFtpTypeLocalFileDelete())
                  if (FileUtils.delete(tmpLocalFile))
                    trax.error("LOCAL EMPTY FILE " + tmpLocalFile + " DELETED.");
                if(abortOnDownloadFailed) return true;
              }
          }
        else if (errorIfNotExists == true)
          {
            counter.setElapsed();
            throw new FileNotFoundException("REMOTE FILE " + fileName + " DOES NOT EXISTS.");
          }
        else
          {
            // A missing file is logged as an error but returns true without touching the counter,
            // so it does not use up retries.
            trax.error("REMOTE FILE " + fileName + " DOES NOT EXISTS.");
            return true;
          }
      }
    catch (Throwable e)
      {
        // Any Throwable from listing, downloading or processing is logged here and then handled by
        // the retry step below.
        trax.error(e);
      }
    // Once the counter reports elapsed, an alarm is raised, a communication failure is optionally
    // flagged, and true is returned. Otherwise the thread sleeps for the configured wait and false
    // is returned.
    boolean complete=counter.isElapsed();
    if(complete)
      {
        trax.notifyPulseAlarm((short) 396, fileName);
        if(this.setCommFailureOnError)
          trax.setCommunicationFailure(true);
      }
    else
      ThreadUtils.suspend(trax.getFtpWaitOnError());
    return complete;
  }
}
