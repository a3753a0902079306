package axs.field.bridge.tmc.configuration;

import axs.db.store.MapStore;
import axs.db.store.MapStoreFunctor;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxUtils;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.util.ProxyDebugger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writes the records of a table, as the terminal takes them, into the temporary file of the table
 * (zipped when asked), and returns that file; with no record to send it returns null.
 */
public class TableFileCreatorFunctor extends ProxyDebugger implements MapStoreFunctor {

    protected final Trax trax;
    protected final ITraxTable table;
    protected final boolean zip;
    private final boolean deleteSource;

    /**
     * With deleteSource, the temporary files of the table left from an earlier run are deleted
     * before the new one is written.
     */
    public TableFileCreatorFunctor(Trax trax, ITraxTable table, boolean deleteSource, boolean zip) {
        super(trax);
        this.trax = trax;
        this.table = table;
        this.deleteSource = deleteSource;
        this.zip = zip;
    }

    public Object function(MapStore store, Set keys) {
        PackedTableFileFunctor.Result result = (PackedTableFileFunctor.Result) new PackedTableFileFunctor(trax, table, true).function(store, keys);
        // With no records, the method returns before any file is touched, so files from earlier
        // runs stay.
        if (result.lines.length <= 0) {
            debug("NO RECORDS OF " + table + " TO SEND.");
            return null;
        }
        if (deleteSource) {
            // Each pass looks up again because only one match is returned. It stops when a delete
            // fails, so it never loops on the same file.
            for (File old = TraxUtils.getTableTempFile(trax, table, true, zip); old != null; old = TraxUtils.getTableTempFile(trax, table, true, zip)) {
                if (!old.delete()) break;
            }
        }
        File file = TraxUtils.getTableTempFile(trax, table, false, zip);
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                if (zip) {
                    ZipOutputStream zout = new ZipOutputStream(out);
                    zout.putNextEntry(new ZipEntry(TraxUtils.getRawFileName(table)));
                    write(zout, result.lines);
                    zout.closeEntry();
                    // finish writes the zip directory; the outer close then closes the stream
                    // under it.
                    zout.finish();
                } else {
                    write(out, result.lines);
                }
            } finally {
                out.close();
            }
            debug("WRITTEN " + result.lines.length + " LINES OF " + table + " TO " + file);
            return file;
        } catch (IOException e) {
            error("UNABLE TO WRITE " + file + ": " + e);
            // A failed write leaves no partial file and returns null, as when there are no
            // records.
            file.delete();
            return null;
        }
    }

    private void write(OutputStream out, String[] lines) throws IOException {
        for (int i = 0; i < lines.length; i++) {
            // ISO-8859-1 writes one byte per character. No separator is added, so the lines must
            // carry their own line ends.
            out.write(lines[i].getBytes("ISO-8859-1"));
        }
    }
}
