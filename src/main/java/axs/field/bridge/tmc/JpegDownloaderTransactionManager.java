/*
 * Attaches JPEG images fetched over FTP to transactions as they pass through checkTransactions.
 * For each transaction not already in the remote transaction queue, it builds a file name from the
 * timestamp and card code. It downloads that file from the FTP image directory, either into memory
 * or through a local file, and adds it to the transaction's payload as a JpegFile. A failed
 * download marks the transaction with parsing anomaly 8 and an image the Trax judges anomalous
 * marks it with 9, unless an anomaly is already set. In batches the remote listing is read first,
 * so missing files are skipped without a download attempt.
 */
package axs.field.bridge.tmc;

import axs.db.Transaction;
import axs.db.store.Database;
import axs.db.store.remote.RemoteQueueStore;
import axs.db.store.remote.RemoteStore;
import axs.util.ArrayUtils;
import axs.util.JpegFile;
import axs.util.TextUtils;
import axs.util.TransactionList;
import axs.util.file.FileUtils;
import axs.util.ftp.LimitedByteArrayOutputStream;
import axs.util.time.TimeUtils;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.net.ftp.FTPFile;

public class JpegDownloaderTransactionManager extends DummyTransactionManager {
  /**
   * Gives the timestamp part of image names: eight date digits, a dash and six time digits.
   */
  private final DateFormat formatter = new SimpleDateFormat("yyyyMMdd-HHmmss");
  /**
   * Reused across downloads within one checkTransactions call and dropped at its end, so the
   * buffer is not held between calls.
   */
  private LimitedByteArrayOutputStream stream; // Performance assist.

  public JpegDownloaderTransactionManager(final Trax trax) {
    super(trax);
  }

  @Override
  public Transaction[] checkTransactions(final Transaction[] source) {
    // Null passes through as null. An empty array, or FTP or JPEG download being disabled, returns
    // the input untouched after logging why.
    if (source == null) {return null;}
    if (
      source.length <= 0 ||
      !trax.isFtpEnabled() ||
      !trax.isJpegDownloadEnabled()
    ) {
      trax.debug(
         "JPEG DOWNLOAD IS NOT ACTIVE: " +
         "transactions=" + source.length +
         ",ftp=" + trax.isFtpEnabled() +
         ",enabled=" + trax.isJpegDownloadEnabled()
      );
      return source;
    }
    // The listing is fetched only for batches of two or more; a single transaction is downloaded
    // without checking any listing.
    final boolean batch = source.length > 1;
    final long start = TimeUtils.currentTimeMillis();
    final Map images = batch ? getImageFiles(): null;
    // An empty listing skips the whole loop with one error. A null listing (failure or no files
    // returned) does not, and the loop then tries every download.
    if (images != null && images.size() <= 0) {trax.error("NO IMAGE FILE IS PRESENT.");}
    else {
      final RemoteQueueStore queue = Database.get().transaction();
      fora: for (int i = 0; i < source.length; i++) {
        try {
          // Only batches check for a stop. The returned array holds the i transactions already
          // handled, e.g. stopping at the third of five returns the first two.
          if (batch && trax.isStopped()) {
            trax.error(
              "*** TRAX IS STOPPED: " +
              "ABORTING IMAGE DOWNLOAD " +
              "AT " + (i + 1) + 
              " OF " + source.length
            );
            return (Transaction[])ArrayUtils.subArray(source, 0, i);
          }
          // Transactions already stored in the queue are skipped so their image is not fetched
          // again. If the check itself fails, isPresent yields false and the download goes ahead.
          if (isPresent(queue, source[i])) {
            trax.debug("(JPEG) ALREADY PRESENT: " + TransactionList.toString(source[i]));
            continue fora;
          }
          final String name = getFileName(source[i]);
          // The listing is keyed by exact file name, so the name built by getFileName must match
          // the remote name exactly.
          if (images != null && !images.containsKey(name)) {
            trax.error(name + " is not present.");
            continue fora;
          }
          final int results = saveJpegImage(source[i]);
          trax.debug("Retrieved " + results + " image(s) for " + TransactionList.toString(source[i]));
        } catch(Throwable throwable) {
          trax.error(throwable);
        }
      }
    }
    final long stop = TimeUtils.currentTimeMillis();
    trax.debug("JpegDownloaderTransactionManager performed in " + (stop - start) + " ms.");
    // Releases the reused buffer so download creates a new one on the next call.
    stream = null;
    return source;
  }

  private Map getImageFiles() {
    try {
      final long start = TimeUtils.currentTimeMillis();
      final FTPFile[] files = TraxUtils.getFtpRemoteFiles(
        trax, 
        null, 
        TraxUtils.getFtpImageDir()
      );
      if (files == null) {return null;}

      // TreeMap keyed by file name; a duplicate name keeps the last entry.
      final Map result = new TreeMap();
      for (int i = 0; i < files.length; i++) {
        result.put(files[i].getName(), files[i]);
      }
      final long stop = TimeUtils.currentTimeMillis();
      trax.debug("Retrieved " + result.size() + " file infos in " + (stop - start) + " ms.");
      return result;
    } catch (Throwable throwable) {
      trax.error(throwable);
    }
    return null;
  }

  /**
   * Returns false on any error, so a store that cannot be reached never blocks a download.
   */
  private boolean isPresent(final RemoteStore store, final Transaction transaction) {
    boolean result = false;
    try {
      result = store.containsRecord(transaction);
    } catch (Throwable throwable) {
      trax.error("Unable to check for transaction: " + throwable);
    }
    return result;
  }


  /**
   * The name is the timestamp, a dash, the clean card code filled with '0' characters to 16, then
   * ".jpg". A four-digit code gains twelve '0' characters.
   */
  private String getFileName(final Transaction source) {
    return formatter.format(source.getTimeStamp()) + "-" +
      TextUtils.addChars(
        source.getCleanCardCode(),
        16,
        true,
        '0'
      ) +
      ".jpg"
    ;
  }

  private int saveJpegImage(final Transaction source) throws UnknownHostException, IOException {
    // A Trax setting picks between an in-memory download and a download through a local file.
    return trax.isJpegDirectDownload() ? directSaveJpegImage(source) : fileSaveJpegImage(source);
  }

  private byte[] download(final String remoteFile) {
    try {
      // The buffer starts at 16384 bytes and is capped at trax.getJpegMaxSize(); rewind reuses it
      // for the next file.
      if (stream == null) {
        stream = new LimitedByteArrayOutputStream(16384, trax.getJpegMaxSize());
      } else {
        stream.rewind();
      }
      // When remote delete is enabled, the file is fetched and removed in one step.
      final boolean success = 
        trax.isJpegRemoteFileDelete() ?
          TraxUtils.getAndRmFile(trax, remoteFile, stream) :
          TraxUtils.downloadFile(trax, remoteFile, stream)
      ;
      return success ? stream.toByteArray() : null;
    } catch (Throwable throwable) {
      trax.error(throwable);
      return null;
    }
  }

  /**
   * Returns 1 when bytes were obtained, even if none, and 0 when the download failed.
   */
  private int directSaveJpegImage(final Transaction source) throws UnknownHostException, IOException {
    final String name = getFileName(source);
    final String remoteFile = TraxUtils.getFtpImageDir() + name;
    trax.debug("DIRECT-DOWNLOADING: " + remoteFile);
    final byte[] data = download(remoteFile);
    if (data == null) {
      trax.error("Unable to download file: " + remoteFile);
      if (!source.isParsingAnomaly()) {
        source.setParsingAnomaly((byte) 8);
      }
    } else {
      // An empty file is logged and not added to the payload, though it still counts as retrieved.
      if (data.length > 0) {
        trax.debug("ADDING IMAGE: " + name);
        final JpegFile file = new JpegFile();
        file.setName(remoteFile);
        file.setFile(data);
        source.addToPayload(file);
        if (trax.isAnomaly(file)) {
          trax.error("FILE " + file + " is anomaly.");
          if (!source.isParsingAnomaly()) {
            source.setParsingAnomaly((byte) 9);
          }
        }
        trax.debug("ADDED IMAGE: " + file);
      } else {
        trax.debug("FILE " + name + " IS EMPTY.");
      }
    }
    // Remote deletion already happened inside download when enabled; this value is only logged.
    final boolean remove = trax.isJpegRemoteFileDelete();
    trax.debug("FILE " + name + " PROCESS COMPLETE - DELETE REMOTE: " + remove);
    return data == null ? 0 : 1;
  }
  
  private boolean download(final String remoteFile, final String localFile) {
    try {
      return
        trax.isJpegRemoteFileDelete() ?
          TraxUtils.getAndRmFile(trax, remoteFile, localFile) :
          TraxUtils.downloadFile(trax, remoteFile, localFile)
      ;
    } catch (Throwable throwable) {
      trax.error(throwable);
      return false;
    }
  }

  /**
   * Returns 1 when the download succeeded and 0 otherwise, whether or not the image was added.
   */
  private int fileSaveJpegImage(final Transaction source) throws UnknownHostException, IOException {
    final String name = getFileName(source);
    final String remoteFile = TraxUtils.getFtpImageDir() + name;
    final String localFile = TraxUtils.getFtpLocalFileName(trax, name);
    trax.debug("FILE-DOWNLOADING: " + remoteFile);
    boolean success = download(remoteFile, localFile);
    if (success) {
      final File file = new File(localFile);
      // File.length() is also 0 when the file does not exist, so a missing local file is treated
      // as empty.
      if (file.length() > 0) {
        trax.debug("ADDING IMAGE: " + file);
        final JpegFile jpeg = new JpegFile();
        jpeg.setName(remoteFile);
        final byte[] data = FileUtils.loadBytes(file);
        if (data == null) {
          trax.error("FILE " + localFile + " IS NULL.");
        } else {
          jpeg.setFile(data);
          source.addToPayload(jpeg);
          if (trax.isAnomaly(jpeg)) {
            trax.error("FILE " + jpeg + " is anomaly.");
            if (!source.isParsingAnomaly()) {
              source.setParsingAnomaly((byte) 9);
            }
          }
          trax.debug("ADDED IMAGE: " + jpeg);
        }
      } else {
        trax.debug("FILE " + localFile + " IS EMPTY.");
      }
    } else {
      trax.error("Unable to download file: " + remoteFile);
      if (!source.isParsingAnomaly()) {
        source.setParsingAnomaly((byte) 8);
      }
    }
    final boolean remoteDelete = trax.isJpegRemoteFileDelete();
    boolean localDelete = false;
    // The local copy is removed only when the setting asks for it, and then whatever the outcome
    // above.
    if (trax.isJpegLocalFileDelete()) {
      localDelete = FileUtils.delete(localFile);
    }
    trax.debug(
      "FILE " + localFile +
      " PROCESS COMPLETE" +
      " - DELETE LOCAL: " + localDelete +
      ", DELETE REMOTE: " + remoteDelete
    );
    return success ? 1 : 0;
  }
}
