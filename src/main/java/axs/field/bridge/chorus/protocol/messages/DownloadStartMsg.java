/*
 * Download-start record at index 0x0D02 whose data is a zero-filled block, longer in all-tables
 * mode.
 */
package axs.field.bridge.chorus.protocol.messages;

public class DownloadStartMsg extends RecordMsg {

    public static final short INDEX = 0x0D02;
    private final byte[] data;

    public DownloadStartMsg() {
        this(false);
    }

    public DownloadStartMsg(boolean allTables) {
        // All-tables mode uses 0x1E bytes and sets the bytes at offsets 0x19 and 0x1B; otherwise
        // the 0x18 bytes stay zero.
        data = allTables ? new byte[0x1E] : new byte[0x18];
        if (allTables) {
            data[0x19] = ',';
            data[0x1b] = (byte) 0xa5;
        }
        setType(RecordMsg.TYPE_DOWNLOAD_START);
        setIndex(INDEX);
    }

    @Override
    public int getDataLength() {
        return data.length;
    }

    @Override
    public byte[] getData() {
        return data;
    }
}
