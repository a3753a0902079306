/*
 * Download-end record with no data, using index 5 when all tables are sent and 4 otherwise.
 */
package axs.field.bridge.chorus.protocol.messages;

public class DownloadEndMsg extends RecordMsg {

    public DownloadEndMsg(boolean allTables) {
        setType(RecordMsg.TYPE_DOWNLOAD_END);
        setIndex(allTables ? (short) 5 : (short) 4);
    }
}
