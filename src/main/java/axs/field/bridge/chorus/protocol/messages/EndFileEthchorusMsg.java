/*
 * End-of-file record with no data, whose index is the table number of the given table.
 */
package axs.field.bridge.chorus.protocol.messages;

import axs.object.beans.chorus.IConfTable;

public class EndFileEthchorusMsg extends RecordMsg {

    private final IConfTable cfg;

    public EndFileEthchorusMsg(IConfTable cfg) {
        this.cfg = cfg;
        setType(RecordMsg.TYPE_EOF);
        setIndex((short) this.cfg.getTableNumber());
    }

}
