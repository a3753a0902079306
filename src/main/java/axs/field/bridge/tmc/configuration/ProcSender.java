/*
 * Collects procedure files for the device, queues one set of configurators per file whose name and
 * content the cache does not already hold, and reports through create() whether anything was
 * queued. Files come from the device-specific directory, or from the broadcast directory when the
 * specific one gives no list at all. For each file, add() may first queue a progress display, then
 * either an FTP upload or an in-memory load. FTP uploads of packed or fixed-length files build
 * their bytes only when asked, through a DataHandler that reads the source line by line.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxFileUtils;
import axs.field.bridge.tmc.TraxUtils;
import axs.util.ByteStore;
import axs.util.file.FileUtils;
import axs.util.file.IOUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ProcSender extends SimpleListBasedConfigurator {
    
    public ProcSender(final Trax trax) {
        super(trax);
    }

    /**
     * Returns the specific directory path when that directory exists on disk, else the broadcast
     * path: getDir receives broadcast=false only when hasSpecificDirectory is true.
     */
    public static String getProcDirectory(final Trax trax) {
        return getDir(!hasSpecificDirectory(trax), trax);
    }

    public static File getSpecificDirectory(final Trax trax) {
        return new File(getDir(false, trax));
    }

    /**
     * Checks the file system on each call, so the answer can change between calls if the directory
     * is created or removed.
     */
    public static boolean hasSpecificDirectory(final Trax trax) {
        return getSpecificDirectory(trax).exists();
    }

    /**
     * Only a null list from the specific directory falls back to broadcast; an empty specific
     * directory returns null without looking at broadcast. Null stands for both "missing" and
     * "empty", so a non-null result always has at least one file.
     */
    public static Collection getProcDir(final Trax trax) {
        Collection list = TraxUtils.getList(getDir(false, trax), trax);
        if (list == null) {
            trax.debug("My directory does not exist.");
            list = TraxUtils.getList(getDir(true, trax), trax);
            if (list == null) {
                trax.debug("Broadcast directory does not exist.");
                return null;
            }
            else if (list.size() <= 0) {
                trax.debug("No proc in broadcast directory.");
                return null;
            }
            trax.debug("Total of " + list.size() + " procs in broadcast directory.");
        }
        else if (list.size() <= 0) {
            trax.debug("No proc in my directory.");
            return null;
        }
        else {
            trax.debug("Total of " + list.size() + " procs in my directory.");
        }
        return list;
    }
    
    /**
     * Returns true when nothing is queued (sending disabled, no procedures, or everything cached)
     * and false after at least one file has gone through add().
     */
    protected boolean create() throws IOException {
        if (!trax.getTraxDeviceBean().isSendProceduresOnConfiguration()) {
            trax.debug("PROCEDURES SEND IS DISABLED.");
            return true;
        }
        final Collection procDir = getProcDir(trax);
        if (procDir == null) {
            return true;
        }
        // Computed on the full directory list before the cache filter, so a cached XAM bat file
        // still counts and still switches zip handling to the exec-only path.
        final boolean hasXamBat = hasXamBat(procDir);
        final Collection collection = checkCache(procDir);
        if (collection.size() <= 0) {
            trax.debug("No new proc to download.");
            return true;
        }
        // Index runs from 0 to size-1 against total size, so three files show 0%, 33% and 66%;
        // 100% is never shown here.
        int i = 0;
        final Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            // The result of add() is ignored, so a file rejected by the character check is skipped
            // and the loop carries on with the next one.
            add((File)iterator.next(), i++, collection.size(), hasXamBat);
        }
        trax.debug("ADD IS COMPLETE: " + getConfiguratorList());
        return false;
    }

    private boolean hasXamBat(final Collection collection) {
        final Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            final File f = (File)iterator.next();
            if (TraxUtils.isXamBatFile(f)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * The broadcast path is built by passing a null device bean, so the same helper serves both
     * directories.
     */
    private static String getDir(final boolean broadcast, final Trax trax) {
        return TraxUtils.getProcDir(trax.getTraxBaseDir(), broadcast ? null : trax.getTraxDeviceBean());
    }
    
    private boolean add(final File file, final int index, final int total, 
                        final boolean hasXamBat) throws UnsupportedEncodingException {
        final String name = file.getName();
        trax.debug("Adding: [" + file + "],[" + name + "]");
        final String progress = trax.getTraxSettings().getSendProgress(name, trax.isDeepDebugEnabled());
        // The progress command is queued before the transfer and stays queued even if the
        // character check below rejects the file.
        if (progress != null && progress.length() > 0) {
            final ProgressCommand command = new ProgressCommand(this, trax.getProtocol(), progress, index, total);
            getConfiguratorList().put(new FixedCommandConfigurator(trax, command));
        }
        if (trax.isFtpEnabled()) {
            getConfiguratorList().put(getFtpFileManager(file));
            // For a XAM zip, the script name is derived from the zip name. When a XAM bat exists
            // among the procedures, only the Exec is queued. Otherwise the script is uploaded from
            // memory, executed and then deleted, in that order, so the delete runs after the Exec.
            if (TraxUtils.isXamZipFile(file)) {
                final String script = Unzip.getScriptName(file.getName());
                final File scriptFile = new File(script);
                if (hasXamBat) {
                    getConfiguratorList().put(new Exec(trax, TraxUtils.getWinCeFtpFileName(script)));
                }
                else {
                    // String.getBytes() uses the platform default charset to turn the script text
                    // into bytes.
                    final byte[] sf = Unzip.getScriptFile(file.getName()).getBytes();
                    getConfiguratorList().put(new FtpFileManager(trax, scriptFile, new ByteArrayInputStream(sf)));
                    getConfiguratorList().put(new Exec(trax, TraxUtils.getWinCeFtpFileName(script)));
                    getConfiguratorList().put(new FtpFileDelete(trax, scriptFile));
                }
            }
        }
        else {
            // Loads the whole file into memory; on modem links its bytes must pass
            // TraxUtils.checkFile first.
            final byte[] directData = FileUtils.loadBytes(file);
            if (trax.isModemLink()) {
                if (!TraxUtils.checkFile(directData)) {
                    // On failure the pulse alarm carries the file name, nothing is queued for this
                    // file, and false is returned.
                    trax.notifyPulseAlarm((short) 270, name);
                    trax.error("FILE " + name + " WRONG CHARS DETECTED.");
                    return false;
                }
                trax.debug("FILE " + name + " HAS CORRECT CHARS.");
            }
            final String internalName = TraxUtils.getFilenameWithParameters(name, trax);
            getConfiguratorList().put(new LoadFileManager(trax, internalName, 1, directData));
        }
        return true;
    }
    
    /**
     * Reads the full content of every file to test the cache by name and content, so a file whose
     * name is cached but whose content changed counts as new. The kept files keep their original
     * order.
     */
    private Collection checkCache(final Collection collection) {
        final List list = new LinkedList();
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            final File f = (File)iterator.next();
            final String name = f.getName();
            final byte[] content = FileUtils.loadBytes(f);
            if (trax.getCache().containsFile(name, content)) {
                trax.debug(name + " is present is cache."); continue;
            }
            trax.error(name + " is not present is cache.");
            list.add(f);
        }
        return list;
    }
    
    /**
     * Packed or fixed-length files are uploaded under a converted name in the FTP trax directory,
     * with their bytes produced by the handler below; any other file is uploaded as it is.
     */
    private FtpFileManager getFtpFileManager(final File file) {
        if (TraxUtils.isPackedOrFixedLenghtFile(file.getName())) {
            final String ftpFilename = TraxFileUtils.getFixedOrPackedFtpFilename(file.getName(), trax);
            final String filename = TraxUtils.getFtpTraxDir() + ftpFilename;
            final File ftpFile = new File(filename);
            // Whether the file is packed is decided from the converted FTP name, not from the
            // source file name.
            final boolean packed = TraxUtils.isPackedFtpFile(ftpFile.getName());
            final DataHandler handler = new DataHandler() {
                public byte[] getData() throws UnsupportedEncodingException {
                    FileReader reader = null;
                    try {
                        reader = new FileReader(file);
                        final BufferedReader buffer = new BufferedReader(reader);
                        // Initial capacity is the source file length; line terminators are
                        // dropped, so the written output is usually shorter than that.
                        final ByteStore store = new ByteStore((int)file.length());
                        while (true) {
                            final String line = buffer.readLine();
                            if (line == null) {
                                break;
                            }
                            // Packed lines go through ASCII-to-BCD conversion; the others are
                            // written as byte strings of their own length, with no separator
                            // between lines.
                            if (packed) {
                                store.write(TraxUtils.asciiToBcd(line));
                            }
                            else {
                                store.putByteString(line, line.length());
                            }
                        }
                        // Copies only the bytes up to the write position, so unused capacity is
                        // not sent.
                        return ByteStore.getByteArray(store.array(), store.getPosition());
                    }
                    catch (IOException e) {
                        // getData may only throw UnsupportedEncodingException, so any IOException
                        // from reading is wrapped in one with the cause in its message.
                        throw new UnsupportedEncodingException("Caused by " + e);
                    }
                    finally {
                        // Closing the FileReader releases the file handle that the BufferedReader
                        // wraps.
                        IOUtils.closeQuietly(reader);
                    }
                }
            };
            final DataHandlerInputStream input = new DataHandlerInputStream(handler);
            return new FtpFileManager(trax, ftpFile, input);
        }
        return new FtpFileManager(trax, file);
    }
}
