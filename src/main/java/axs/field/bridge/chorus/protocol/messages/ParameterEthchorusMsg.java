/*
 * Builds the parameter record that describes a configuration table, with the table's record number
 * as the record index.
 */
package axs.field.bridge.chorus.protocol.messages;

import axs.object.beans.chorus.ConfTableUtils;
import axs.object.beans.chorus.IConfTable;

public class ParameterEthchorusMsg extends RecordMsg {

    private final IConfTable cfg;

    public ParameterEthchorusMsg(IConfTable cfg) {
        this.cfg = cfg;
        setType(RecordMsg.TYPE_PARAMETER);
        setIndex((short) this.cfg.getRecordNumber());
    }

    @Override
    public int getDataLength() {
        // Four single-byte fields, then the name, 5 timestamp bytes and 1 related-table byte; a
        // name "ABC" gives 4 + 3 + 5 + 1 = 13.
        int cnt = 4;
        cnt += this.cfg.getName().length();
        cnt += 5; // timestamp
        cnt += 1; // relatedTable
        return cnt;
    }

    @Override
    public byte[] getData() {
        byte[] data = new byte[getDataLength()];
        int cnt = 0;
        data[cnt++] = this.cfg.getAttributes();
        data[cnt++] = this.cfg.getSearchKeyPosition();
        data[cnt++] = this.cfg.getSearchKeyLength();
        data[cnt++] = this.cfg.getTableNumber();
        // The name is encoded in the platform default charset, and the array size above assumes
        // one byte per character.
        byte[] b = this.cfg.getName().getBytes();
        System.arraycopy(b, 0, data, cnt, b.length);
        cnt += b.length;
        b = ConfTableUtils.getDatetime(this.cfg.getTimestamp());
        // Copies exactly 5 bytes, so the datetime array must hold at least 5.
        System.arraycopy(b, 0, data, cnt, 5);
        cnt += 5;
        data[cnt++] = this.cfg.getRelatedTable();
        return data;
    }

    @Override
    public String toString() {
        return super.toString() + "[table=" + cfg.getName() + ']';
    }
}
