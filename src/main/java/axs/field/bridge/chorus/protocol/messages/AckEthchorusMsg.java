/*
 * ACK message whose code byte is 107 in Chorus mode, which the no-argument constructor selects,
 * and 75 otherwise.
 */
package axs.field.bridge.chorus.protocol.messages;

import axs.field.bridge.cantor.protocol.messages.AckCntMsg;

public class AckEthchorusMsg extends AckCntMsg {

    private final boolean chorus;

    public AckEthchorusMsg() {
        this(true);
    }

    public AckEthchorusMsg(boolean chorus) {
        this.chorus = chorus;
    }

    @Override
    public byte getCodeMessage() {
        return chorus ? (byte) 107 : (byte) 75;
    }

}
