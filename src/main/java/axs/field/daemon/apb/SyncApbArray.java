/*
 * Each of the seven ApbArray operations overridden here runs inside a block synchronized on one
 * private lock, so get, put, remove, size, clear, search and key listing on this array run one at
 * a time against the inherited storage.
 */
package axs.field.daemon.apb;

class SyncApbArray extends ApbArray {
    /**
     * A private monitor instead of this, so outside code that locks on the instance never contends
     * with these methods.
     */
    private final Object lock = new Object();

    @Override
    Entry get(final int pos) {
        synchronized (lock) {
            return super.get(pos);
        }
    }

    @Override
    boolean put(final Object key, final Object value) {
        synchronized (lock) {
            return super.put(key, value);
        }
    }

    @Override
    Entry remove(final Object key) {
        synchronized (lock) {
            return super.remove(key);
        }
    }

    @Override
    int size() {
        synchronized (lock) {
            return super.size();
        }
    }

    @Override
    void clear() {
        synchronized (lock) {
            super.clear();
        }
    }

    @Override
    int search(final Object lastKey) {
        synchronized (lock) {
            return super.search(lastKey);
        }
    }

    @Override
    String getKeysString(final int maxN) {
        synchronized (lock) {
            return super.getKeysString(maxN);
        }
    }
}
