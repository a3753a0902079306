package axs.util.logger;

import axs.util.ByteStore;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;

import java.io.IOException;
import java.io.OutputStream;

/**
 * This output stream will keep the last X log messages in memory.
 * The used queue is a ring, i.e. the oldest log will be dropped when the queue is full.
 */
class LogQueueStream extends OutputStream {

    private final IQueue queue;
    private final ByteStore store;
    private final Object lock;

    /**
     * Creates a new log queue stream.
     *
     * @param size of the queue. For each log an entry in the queue will be reserved.
     * @param maxLogSize expected maximal size of one log message in bytes.
     */
    LogQueueStream(int size, int maxLogSize) {
        queue = QueueFactory.getCircularQueue(size);
        store = new ByteStore(maxLogSize);
        // The stream itself is the monitor, so callers synchronizing on this object exclude writes
        // and reads.
        lock = this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void write(int b) throws IOException {
        byte[] bytes = new byte[]{(byte) b};
        write(bytes, 0, 1);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void write(byte b[], int off, int len) throws IOException {
        synchronized (lock) {
            // Fills the store and pushes it to the queue whenever it is full; e.g. 1200 bytes with
            // a 512-byte store give two full entries and leave 176 bytes buffered.
            while (len > 0) {
                int count = Math.min(store.available(), len);
                store.write(b, off, count);
                if (store.available() <= 0) {
                    flush();
                }
                len -= count;
                off += count;
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void flush() throws IOException {
        synchronized (lock) {
            // Pushes whatever is buffered, even zero bytes, so an empty flush adds an empty string
            // to the queue.
            queue.put(new String(store.array(), 0, store.getPosition()));
            store.rewind();
            super.flush();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void close() throws IOException {
        // TODO There can be a flush after a close?
        synchronized (lock) {
            // Flushing before clearing means the last buffered text is queued and then dropped
            // with everything else.
            flush();

            // TODO why close queue?
            queue.clear();

            super.close();
        }
    }

    /**
     * Returns an array with all saved log messages in the queue.
     *
     * @return the log messages in the queue.
     */
    public String[] toArray() {
        synchronized (lock) {
            // Locked so the size used for the array matches the contents being copied.
            return (String[]) queue.toArray(new String[queue.size()]);
        }
    }
}
