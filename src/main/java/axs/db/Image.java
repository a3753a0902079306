/*
 * Defines a blob-id record with table code 13 and version 2.0. It reports normallyClosed as true
 * and passes all its fields straight to BlobIdRecord.
 */
package axs.db;

import axs.db.store.BlobIdRecord;

public class Image extends BlobIdRecord {
    static final long serialVersionUID = -6033385201365616967L;

    public int getTableCode() {
        return 13;
    }

    public boolean normallyClosed() {
        return true;
    }

    public String getVersion() {
        return "2.0";
    }

    public Image() {
        this(0, null, 0L, 0);
    }

    public Image(int id, String fileName, long fileModificationTime, int refIdTable) {
        super(id, fileName, fileModificationTime, refIdTable);
    }
}
