/*
 * Extends log4j's size-based rolling so that rolled-over logs are kept as gzip archives numbered
 * .1.gz upward. On rollover the archives are shifted up one index, the live file is moved to a
 * temporary file and reopened empty, and the temporary file is gzipped on a lazily created
 * background executor, producing the new .1.gz archive. The fork and clean methods share the
 * executor field under one lock: fork creates it on demand, and clean shuts it down and drops it
 * once nothing is queued, so a later rollover creates a fresh one.
 */
package axs.utilities.logging;

import axs.util.TextUtils;
import axs.util.file.FileUtils;
import axs.util.thread.ThreadedExecutor;
import axs.util.time.TimeDelta;

import java.io.File;

import org.apache.log4j.RollingFileAppender;
import org.apache.log4j.helpers.CountingQuietWriter;
import org.apache.log4j.helpers.LogLog;

// rolling file appender that gzips rolled-over files in a background executor
public class RollingAsyncGzipFileAppender extends RollingFileAppender {

    /**
     * Appended to every backup name; with fileName app.log and index 2 the backup is app.log.2.gz.
     */
    private String   EXTENSION_FILE_NAME      = ".gz";

    /**
     * Guards creating, submitting to and dropping the executor, so fork and clean never
     * interleave.
     */
    private final Object lock = new Object();

    private Executor executor;

    @Override
    public void rollOver() {
        LogLog.debug("rolling over count="+((CountingQuietWriter) qw).getCount());
        LogLog.debug(   "maxBackupIndex="+maxBackupIndex);

        // With maxBackupIndex of zero or less nothing is shifted, closed or reopened.
        if (maxBackupIndex > 0) {

            // Walks from the highest index down so each rename lands in a slot freed by the step
            // before; with maxBackupIndex 3, .3.gz is deleted, .2.gz becomes .3.gz and .1.gz
            // becomes .2.gz, leaving .1.gz free.
            for (int i = maxBackupIndex; i >= 1; i--) {
                File target = new File(fileName +"." + i +EXTENSION_FILE_NAME);
                if (i == maxBackupIndex) {
                    delete(target);
                } else {
                    if (target.exists()) {
                        File file = new File(fileName + '.' + (i + 1) +EXTENSION_FILE_NAME);
                        if (target.renameTo(file)){
                            LogLog.debug("Rename file "+target+" to "+file+ " ok.");
                        }else {
                            LogLog.error("Rename file "+target+" to "+file+ " FAILED.");
                        }
                    }
                }
            }
            // The writer is closed before the move so the moved file holds everything written so
            // far.
            this.closeFile();
            try {
                File original    = new File(fileName);
                File compressed  = new File(fileName+"."+1+EXTENSION_FILE_NAME);
                // createTempFile gives each rollover unique names, so a slow gzip job and the next
                // rollover do not share files.
                File pristine    = File.createTempFile("RollingAsyncGzipFileAppender", ".tmp");
                File zipFile     = File.createTempFile("RollingAsyncGzipFileAppender", ".gz");
       /* Move the current log file to a temporary file */
                FileUtils.RenameResult renameResult = FileUtils.renameOrMove(original, pristine,true);
                if (renameResult== FileUtils.RenameResult.OK){
                    LogLog.debug("1.Renamed "+original.getAbsolutePath() + " to " + pristine.getAbsolutePath());
                }else{
                    LogLog.error("1.Unable to rename "+original.getAbsolutePath() + " to " + pristine.getAbsolutePath()+" --> "+renameResult);
                }
              /* reopen the log file, appending to it when the move did not succeed */
                setFile(fileName, renameResult != FileUtils.RenameResult.OK, bufferedIO, bufferSize);
                if (renameResult!=FileUtils.RenameResult.OK){
                    // The kept file counts from zero, so the next move is tried after another
                    // full file, not on every entry.
                    ((CountingQuietWriter) qw).setCount(0);
                    // The temporary files are unused on this path, so they are removed and an idle
                    // executor may be released.
                    delete(pristine);
                    delete(zipFile);
                    clean();
                    return;
                }
                // The job runs after rollOver returns, so logging continues into the reopened file
                // while compression goes on.
                fork(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            long start = System.currentTimeMillis();
                            LogLog.debug("Gzipping file " + pristine.getAbsolutePath() + " to " + zipFile.getAbsolutePath());
                            long ratio = FileUtils.gzip(pristine, zipFile);
                            LogLog.debug("Gzip complete: "+ TextUtils.getNumber(pristine.length())+ " to "+ TextUtils.getNumber(zipFile.length())+" bytes -> " + ratio + "%");
                            // Clears the target so the rename into .1.gz does not meet an existing
                            // file.
                            delete(compressed);
                            FileUtils.RenameResult renameResult = FileUtils.renameOrMove(zipFile, compressed,true);
                            if (renameResult == FileUtils.RenameResult.OK){
                                LogLog.debug("2.Renamed " + zipFile.getAbsolutePath()+ " to " + compressed.getAbsolutePath());
                            }else{
                                LogLog.error("2.Unable to rename " + zipFile.getAbsolutePath()+ " to " + compressed.getAbsolutePath()+" --> "+renameResult);
                            }
                            long end = System.currentTimeMillis();
                            // Success is judged by whether the archive exists afterwards, which
                            // covers a rename reported as failed that still left the file in
                            // place.
                            if (FileUtils.exists(compressed.getAbsolutePath())) {
                                LogLog.debug("Gzipping file ok in " + new TimeDelta(end - start));
                            } else {
                                LogLog.error("Gzipping file FAILED in " + new TimeDelta(end - start));
                            }
                        } catch (Throwable t) {
                            LogLog.error("gzip(" + pristine + "," + compressed + ") call failed.", t);
                        }finally {
                            delete(pristine);
                            delete(zipFile);
                            clean();
                        }
                    }
                    @Override
                    public String toString(){
                        return "Gzipping file "+ pristine + " to " + compressed;
                    }
                });
            } catch (Throwable t) {
                LogLog.error("renameTo/setFile(" + fileName + ") call failed.", t);
            }
        }
    }


    /**
     * Returns false for null; the outcome is logged either way, and every caller in this class
     * ignores the returned value.
     */
    private boolean delete(File f) {
        if (f == null) {
            return false;
        }
        boolean ret = FileUtils.delete(f);
        if (ret) {
            LogLog.debug("Deleted file " + f.getAbsolutePath());
        } else {
            LogLog.error("File " + f.getAbsolutePath() + " was not deleted.");
        }
        return ret;
    }

    private void fork(final Runnable runnable) {
        synchronized (lock) {
            if (executor == null) {
                     executor = new Executor();
            }
           executor.execute(runnable);
        }
    }

    /**
     * Only an executor reporting no queued work is shut down and forgotten; otherwise it stays for
     * the jobs still pending.
     */
    private void clean() {
        synchronized (lock) {
            if (executor!= null) {
                if (executor.isEmpty()) {
                    executor.autoShutdown();
                    executor = null;
                }
            }
        }
    }

    /**
     * Names its thread after this class's simple name.
     */
    static class Executor extends ThreadedExecutor{

        public Executor() {
            super(RollingAsyncGzipFileAppender.class.getSimpleName(),true);
        }

        @Override
        public void execute(Runnable runnable) {
            super.execute(runnable);
        }
    }
}
