package axs.util;

import axs.db.store.Record;
import axs.db.util.RecordList;
import axs.db.util.RecordListIterator;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

/**
 * RecordInputStream's purpose is so that a given list of Records can be pulled - into a ByteArrayInputStream - one by one
 * so that a seriously big list of records does not have to be completely loaded as in a ByteArrayInputStream.
 */
public class RecordInputStream extends InputStream {

    private final Iterator iterator;
    private InputStream stream;

    public RecordInputStream(RecordList list) {
        iterator = new RecordListIterator(list);
    }

    public RecordInputStream(List list) {
        this.iterator = list == null ? null : list.iterator();
    }

    public int read() throws IOException {
        final InputStream is = getInputStream();
        return is == null ? -1 : is.read();
    }

    public int available() throws IOException {
        final InputStream is = getInputStream();
        return is == null ? 0 : is.available();
    }

    /**
     * Serves one record at a time: the current record's buffer is kept until it reports nothing
     * available, then the next record is loaded.
     */
    private InputStream getInputStream() throws IOException {
        if (stream != null) {
            if (stream.available() > 0) {
                return stream;
            }
            stream = null;
        }
        if (iterator != null && iterator.hasNext()) {
            final Record r = (Record)iterator.next();
            // Null records are skipped by recursing to the next element.
            if (r == null) return getInputStream();
            stream = new ByteArrayInputStream(r.toByteStore().array());
            // The record buffer is cleared once its bytes have been taken, so only one record's
            // bytes are held by this stream.
            r.clearBuffer();
            return stream;
        }
        // Null means the source is exhausted or the stream was built from a null list; read then
        // returns -1.
        return null;
    }

    public static void clearBuffer(List list) {
        if (list == null) return;
        for (Iterator i = list.iterator(); i.hasNext();) {
            final Record r = (Record)i.next();
            if (r == null) continue;
            r.clearBuffer();
        }
    }
}
