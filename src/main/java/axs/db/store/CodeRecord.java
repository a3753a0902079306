package axs.db.store;

import axs.interfaces.db.ICodeRecord;

/**
 * Abstract record for compiled class blobs, whose files go in the "code" subdirectory with a
 * ".class" extension; isPCode decides whether CodeStore builds an instance from the record.
 */
public abstract class CodeRecord extends BlobIdRecord implements ICodeRecord {

    static final long serialVersionUID = 1684229215468391480L;

    public abstract boolean isPCode();

    @Override
    public String getExtSubDir() { return "code"; }

    @Override
    public String getExtension() { return ".class"; }

    public CodeRecord() { super(); }

    public CodeRecord(int id, String name, long time, int size) {
        super(id, name, time, size);
    }

}
