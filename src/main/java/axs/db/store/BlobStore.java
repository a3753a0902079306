/*
 * Keeps blob records in the versioned store and each payload in a separate external file named
 * after the table and key. The payload is written after a successful put, and it is read back
 * along with the file time whenever a record is fetched by key or index. Put, get, delete and
 * empty hold the store's lock, so a record and its file change together.
 */
package axs.db.store;

import axs.db.store.remote.RemoteMapStore;
import axs.util.logger.Logger;

import java.io.IOException;

public class BlobStore extends VersionedStore implements RemoteMapStore {
	
public boolean put(MapRecord record) {
	synchronized(getLockObject()) {
		// If the base put fails, no payload file is written.
		if(!super.put(record)) return false;
		try {
			final BlobRecord r=(BlobRecord)record;
			final String blobFile=getBlobFileName(r);
			// getBlobData writes zipped bytes when the record's compressed flag is set.
			fileStorage.setExtRecord(blobFile,r.getBlobData());
			return(true);
		} catch(Throwable t) {
			onThrowable(t);
			return(false);
		}
	}
}

protected MapRecord getRecord(int recordIndex) { return fillBlob((BlobRecord)super.getRecord(recordIndex)); }

/**
 * A failure is passed to onThrowable and the record is still returned, without its payload.
 */
private BlobRecord fillBlob(BlobRecord br) {
	if(br!=null) {
		try {
			final String blobFile=getBlobFileName(br);
			br.setBlobData(fileStorage.getExtRecord(blobFile));
			br.setBlobModificationTime(fileStorage.lastModifiedExtRecord(blobFile));
		} catch(Throwable t) {
			onThrowable(t);
		}
	}
	return(br);
}

/**
 * the fabric of file name
 *
 */
protected static final String getBlobFileName(BlobRecord r) { return(getBlobFileName(r.getTableName(),r.getRecordKey())); }
/**
 * The table name and key are joined with an underscore, so table "T" with key 12 gives "T_12".
 */
protected static final String getBlobFileName(String name, Object key) { return(name+"_"+key); }

public Record get(Object key) {
	synchronized(getLockObject()) { return fillBlob((BlobRecord)super.get(key)); }
}

public boolean delete(Object key) {
	synchronized(getLockObject()) {
		final boolean b=super.delete(key);
		// Deletes the file even when the base delete returned false. An IOException from the file
		// delete makes the result false.
		final String ext=getBlobFileName(getTableName(),key);
		try {
			fileStorage.deleteExtRecord(ext);
		} catch(ClassCastException e) {
			Logger.drop(e);
		} catch(IOException e) {
			return(false);
		}
		return(b);
	}
}

public void empty() {
	synchronized(getLockObject()) {
		deleteAll();
		super.empty();
		notifyEmpty();
	}
}


}
