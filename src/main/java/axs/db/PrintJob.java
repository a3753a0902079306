/*
 * Queue record for table 41 holding a message, a line feed value and a cut type as a fixed block
 * after the inherited queue fields. fillBuffer and initFields must walk the ByteStore in the same
 * order: 4 skipped bytes, the message limited to 247 characters, a short, a byte, then the free
 * space, which is zero here. getRecordSize adds this block's 501 bytes to the parent size, and
 * newQueueSlot supplies a PrintJobSlot for the queue.
 */
package axs.db;

import axs.db.store.QueueRecord;
import axs.util.ByteStore;

/**
 * This class maps the print job queue table in database.
 */
public class PrintJob extends QueueRecord {

    static final long serialVersionUID = 5839954348432566719L;

    public static final int MAX_SIZE_MESSAGE = 247;

    private String message;     // 247
    private short lineFeed;     // 2
    private byte cutType;       // 1
    /**
     * 494 is twice the 247-character message limit.
     */
    private static final int MESSAGE_SIZE_BYTE = 494;
    private static final int LINE_FEED_SIZE = 1;
    private static final int CUT_TYPE_SIZE = 2;
    /**
     * 501 = 4 skipped bytes + 494 message bytes + 2 for the short + 1 for the byte, matching the
     * write order in fillBuffer.
     */
    private static final int RECORD_SIZE_BYTE = 501;

    @Override
    public String[] getInvisibleProperties() {
        return new String[0];
    }

    @Override
    public int getTableCode() {
        return 41;
    }

    @Override
    public String getVersion() {
        return ("3.1");
    }

    /**
     * Get a byte size of upper bound of Free Space.
     * Unused byte array in a database record after writing fields of the record.
     *
     * @return int, free space size in byte
     */
    private int getFreeSpace() {
        return 0;
    }

    @Override
    public int getTotalFreeSpace() {
        // Adds this level's free space to the parent's, so the total stays unchanged while
        // getFreeSpace returns 0.
        return super.getTotalFreeSpace() + getFreeSpace();
    }

    @Override
    public int getRecordSize() {
        return super.getRecordSize() + RECORD_SIZE_BYTE + getFreeSpace();
    }

    @Override
    public void fillBuffer(final ByteStore store) {
        super.fillBuffer(store);
        // Skips 4 bytes after the parent fields, and initFields skips the same 4, so writes and
        // reads stay aligned.
        store.move(4);
        store.putString(message, MAX_SIZE_MESSAGE);
        store.putShort(lineFeed);
        store.putByte(cutType);
        // Moves by 0 bytes at present, but it keeps the layout in step with getRecordSize if free
        // space is ever added.
        store.move(getFreeSpace());
    }

    @Override
    public void initFields(final ByteStore store)  {
        super.initFields(store);
        store.move(4);
        message = store.getString(MAX_SIZE_MESSAGE);
        lineFeed = store.getShort();
        cutType = store.getByte();
        store.move(getFreeSpace());
    }

    @Override
    public String toString() {
        final StringBuilder result = new StringBuilder(super.toString())
                .append("[message:").append(message).append("]")
                .append("[lineFeed:").append(lineFeed).append("]")
                .append("[cutType:").append(cutType).append("]");

        return result.toString();
    }

    public PrintJob() { }

    public String getMessage() {
        return message;
    }

    public void setMessage(final String message) {
        // A 300-character message keeps only its first 247 characters, so it fits the putString
        // limit; a null message throws NullPointerException from length().
        if (message.length() > MAX_SIZE_MESSAGE) {
            this.message = message.substring(0, MAX_SIZE_MESSAGE);
        } else {
            this.message = message;
        }
    }

    public short getLineFeed() {
        return lineFeed;
    }

    public void setLineFeed(final short lineFeed) {
        this.lineFeed = lineFeed;
    }

    public byte getCutType() {
        return cutType;
    }

    public void setCutType(final byte cutType) {
        this.cutType = cutType;
    }

    @Override
    protected QueueSlot newQueueSlot() {
        return new PrintJobSlot();
    }
}
