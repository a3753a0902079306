package axs.db.store;

import axs.db.store.remote.RemoteMapStore;
import axs.util.classloader.ClassUtils;
import axs.util.classloader.CodeClassLoader;
import axs.util.logger.Logger;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Map store of code records that persists blobs through BlobStore and also keeps a map from each
 * record key to an object created from that record's class bytes by a CodeClassLoader. After the
 * store reloads, postReload rebuilds every instance under a new loader. put rebuilds only the
 * changed entry, and delete drops its instance. The objects map's monitor guards both the map and
 * the ccl field, and getCodeInstance reads under the same lock.
 */
public class CodeStore extends BlobStore implements RemoteMapStore {

    private final HashMap objects = new HashMap();

    private CodeClassLoader ccl = null;

    /**
     * Reuses the loader from ClassUtils when it is already a CodeClassLoader; otherwise a new
     * CodeClassLoader is created.
     */
    private CodeClassLoader getCodeClassLoader() {
        ClassLoader loader = ClassUtils.getClassLoader();
        if (!(loader instanceof CodeClassLoader)) {
            if (isDebugEnabled()) {
                String m = "INIT:Generating new ClassLoader";
                Logger.initReport(m);
            }
            return new CodeClassLoader();
        }

        else return (CodeClassLoader) loader;
    }

    private CodeClassLoader getNewCodeClassLoader() {
        if (isDebugEnabled()) {
            String m = "NEW:Generating new ClassLoader";
            Logger.initReport(m);
        }
        // Once a loader exists, a clone of it is used, so later loaders derive from the current
        // one.
        return (ccl == null ? getCodeClassLoader() : (CodeClassLoader)ccl.clone());
    }

    /**
     * The instance is rebuilt only when the base store accepts the record, so a rejected put
     * leaves the previous instance in place.
     */
    @Override
    public boolean put(MapRecord record) {
        if (isDebugEnabled()) {
            if (record != null) {
                String m = "PUTTING:" + record;
                Logger.genericReport(m);
            }
        }

        // Add that we put it
        if (!super.put(record)) return false;

        // Reload Item
        reloadObject(record.getRecordKey());

        // Done ok
        return true;

    }

    @Override
    public Record get(Object key) { return super.get(key); }

    @Override
    public boolean delete(Object key) {
        if (!super.delete(key)) return false;
        synchronized (objects) { objects.remove(key); }
        return true;
    }

    private void addCodeRecord(CodeRecord cr) {
        // Records whose isPCode is false are stored but get no instance; a creation failure goes
        // to onThrowable and leaves no entry for that key.
        if (cr != null && cr.isPCode()) {
            if (isDebugEnabled()) {
                String m = "Creating " + cr.getBlobName();
                Logger.initReport(m);
            }
            try {
                Object o = ccl.createInstance(cr.getBlobName(), cr.getBlob());
                objects.put(cr.getRecordKey(), o);
            }
            catch (Throwable e) { onThrowable(e); }
        }
    }

    @Override
    protected void postReload() {
        super.postReload();
        Iterator  iterator = getIterator();
        synchronized (objects) {
            objects.clear();
            ccl = getNewCodeClassLoader();
            while (iterator.hasNext()) addCodeRecord((CodeRecord)get(iterator.next()));
        }
    }

    private void reloadObject(Object k) {
        synchronized (objects) {
            CodeRecord cr = (CodeRecord)get(k);
            if (cr.isPCode()) {
                // Switches to a new loader when the current one has already cached a class under
                // this blob name, before the instance is recreated.
                if (ccl.isCached(cr.getBlobName())) ccl = getNewCodeClassLoader();
                objects.remove(k);
                addCodeRecord(cr);
            }
        }
    }

    public Object getCodeInstance(Object k) { synchronized (objects) { return objects.get(k); } }
}
