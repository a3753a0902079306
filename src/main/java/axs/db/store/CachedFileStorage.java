/*
 * Puts a LazyCache of decoded Records in front of a FileStorage of fixed-size records addressed by
 * number. Reads try the cache first; on a miss they read the file, build a Record from the bytes
 * using the prototype's newInstance, and cache it. Writes and deletes go to the file before the
 * cache, so an exception from the file leaves the cache as it was. The cache limit is kept equal
 * to the file's total record count. Other methods pass through to the FileStorage.
 */
package axs.db.store;

import axs.db.store.storage.FileStorage;
import axs.util.ByteStore;
import axs.util.logger.Logger;

import java.io.IOException;
import java.io.SyncFailedException;

public class CachedFileStorage {

private final LazyCache cache;
private final FileStorage store;
private final ByteStore byteStore;
/**
 * A prototype used only to create records of the right type from bytes.
 */
private final Record record;

public CachedFileStorage(Record record, int recordSize, String path, String ext, String bakExt, String t, boolean readOnly, boolean forceSync, boolean sharedLock, boolean enableCache) throws IOException {
	store=new FileStorage(recordSize,path,ext,bakExt,t,readOnly,forceSync,sharedLock);
	this.cache=new LazyCache(enableCache);
	// A buffer sized for one record, reused by every getRecord(int) call. Those calls must not
	// overlap, or one can decode another's bytes.
	this.byteStore=new ByteStore(recordSize);
	this.record=record;
	cache.setMaxElements(getTotalRecords());
}

public void close() { store.close(); }

public long length() throws IOException { return store.length(); }

public boolean isOpen() { return store.isOpen(); }

public void setTotalRecords(int total) throws IOException { store.setTotalRecords(total); cache.setMaxElements(total); }

public long lastModified() throws IOException { return store.lastModified(); }

public String getCacheReport() { return cache.toString(); }

/**
 * On a cache hit, copies the cached record's serialized bytes into the caller's buffer and returns
 * their length. On a miss, reads the file and caches the result only when more than 0 bytes were
 * read.
 */
public int getRecord(int n, ByteStore byteStore) throws IOException {
	final Record mce=cache.get(n);
	if(mce!=null){
		final byte[] bytes=mce.toByteStore().array();
		System.arraycopy(bytes,0,byteStore.array(),0,bytes.length);
		return bytes.length;
	}
	final int s=store.getRecord(n,byteStore);
	if(s>0) put(n,byteStore);
	return s;
}

public Record getRecord(int n) throws IOException {
	try {
		final Record mce=cache.get(n);
		// Returns null when the file read gives 0 or fewer bytes.
		return mce!=null?mce:store.getRecord(n,byteStore)>0?put(n,byteStore):null;
	} catch(Throwable t) {
		throw Logger.getIOException(t);
	}
}
/**
 * Any decoding failure is rethrown as an IOException.
 */
private Record put(int n, ByteStore byteStore) throws IOException {
	try {
		final Record mce=record.newInstance(byteStore);
		mce.fromByteStore(byteStore);
		cache.put(n,mce);
		return mce;
	} catch(Throwable t) {
		throw  Logger.getIOException(t);
	}
}

public int getTotalRecords() throws IOException { return store.getTotalRecords(); }

public int getModCounter() {
	return store.getModCounter();
}

public void setRecord(int n, Record record) throws IOException {
	store.setRecord(n,record.toByteStore());
	cache.put(n,record);
}

/**
 * When setBytes is false, cacheRecord is cached as given and must already match bytes. When it is
 * true, it is refilled from bytes first.
 */
public void setRecord(int n, ByteStore bytes, Record cacheRecord, boolean setBytes) throws IOException {
	store.setRecord(n,bytes);
	if(setBytes) cacheRecord.fromByteStore(bytes);
	cache.put(n,cacheRecord);
}

public void deleteRecord(int n) throws IOException {
	store.deleteRecord(n);
	cache.delete(n);
}

/** Delegates **/
public String getName() { return(store.getName()); }
public void clearCache() { cache.clear(); }
public boolean isCacheEnabled() { return(cache.isEnabled()); }
public void setReserved(ByteStore bytes) throws IOException { store.setReserved(bytes); }
public ByteStore getReserved() throws IOException { return(store.getReserved()); }
public void setExtRecord(String s, byte[] bytes) throws IOException { store.setExtRecord(s,bytes); }
public byte[] getExtRecord(String s) throws IOException { return(store.getExtRecord(s)); }
public long lastModifiedExtRecord(String s) throws IOException { return(store.lastModifiedExtRecord(s)); }
public void deleteExtRecord(String name) throws IOException { store.deleteExtRecord(name); }
public boolean isForceSync() { return(store.isForceSync()); }
public void setForceSync(boolean forceSync) throws SyncFailedException, IOException { store.setForceSync(forceSync); }
public void sync() throws SyncFailedException, IOException { store.sync(); }


}
