/*
 * Sends one data record whose bytes are the table's record at this message's index. The bytes are
 * fetched on first use and cached.
 */
package axs.field.bridge.chorus.protocol.messages;

import axs.object.beans.chorus.IConfTable;

public class DataEthchorusMsg extends RecordMsg {

    private final IConfTable cfg;
    private byte[] cachedData = null;

    public DataEthchorusMsg(IConfTable cfg, short index) {
        this.cfg = cfg;
        setType(RecordMsg.TYPE_DATA);
        setIndex(index);
    }

    @Override
    public int getDataLength() {
        initData();
        return cachedData.length;
    }

    @Override
    public byte[] getData() {
        initData();
        return cachedData;
    }

    private void initData() {
        // A null record is replaced by an empty array, so the length is 0 and the data are
        // non-null. Once cached, the bytes are not fetched again even if the table changes.
        if (cachedData == null)
            cachedData = cfg.getRecord(getIndex());
        if (cachedData == null)
            cachedData = new byte[0];
    }

    @Override
    public String toString() {
        return super.toString() + "[table=" + cfg.getName() + ",record#="
                + (getIndex()) + ']';
    }
}
