package axs.db;

import axs.util.TextUtils;
import axs.util.collection.CircularBuffer;

/**
 * DB Entry Cache
 */
public class EntryCache {

    /**
     * Holds at most the size given to the constructor; access to it is not guarded by lock.
     */
    private final CircularBuffer buffer;
    private long miss;
    private long hit;
    /**
     * Guards only the hit and miss counters.
     */
    private final Object lock = new Object();

    /**
     * Class Constructor.
     *
     * @param l the cache size.
     */
    public EntryCache(int l) {
        this.buffer = new CircularBuffer(l);
    }

    /**
     * Updates the content of the cache
     *
     * @param key the searching key.
     * @param obj the object to store.
     * @see #buffer
     */
    protected void putObject(Object key, Object obj) {
        //No key.
        if (key == null) {
            return;
        }

        //We have the key but not the object.
        if (obj == null) {
            this.buffer.remove(key);
        } else {
            //We have the key and the object.
            this.buffer.put(key, obj);
        }
    }

    /**
     * Extracts the value stored in the cache.
     *
     * @param key the searching key.
     * @return the value bound to the key, or null if there is no such value.
     * @see #buffer
     */
    protected Object getObject(Object key) {
        return this.buffer.get(key);
    }

    /**
     * Clears the cache content.
     */
    public void clear() {
        this.buffer.clear();
    }

    /**
     * Increments the hit counter
     */
    public void hit() {
        synchronized (this.lock) {
            this.hit++;
        }
    }

    /**
     * Increments the miss counter
     */
    public void miss() {
        synchronized (this.lock) {
            this.miss++;
        }
    }

    /**
     * Get hit and miss String.
     *
     * @return the string which contains infos about the hit and miss counters.
     */
    private String hitMiss() {
        synchronized (this.lock) {
            return "hit=" + this.hit + ",miss=" + this.miss;
        }
    }

    public String toString() {
        return TextUtils.getName(this) + "[size=" + this.buffer.getNumValues() + ",max=" + this.buffer.getMaxValues() + "," + hitMiss() + "]";
    }
}
