/*
 * Status message that accepts replies of 4 or more bytes with any reply code. isStatusMessage is
 * true only when getCode on a reply gives '5', and any exception from getCode gives false.
 */
package axs.field.bridge.chorus.protocol.messages;

import axs.field.bridge.cantor.protocol.messages.StatusCntMsg;

public class StatusEthchorusMsg extends StatusCntMsg {

    @Override
    public int getMinLenght() {
        return 4;
    }

    @Override
    public byte[] getReply() {
        return StatusCntMsg.DONT_CARE_REPLY_ARRAY;
    }

    public static boolean isStatusMessage(byte[] res) {
        try {
            return StatusEthchorusMsg.getCode(res) == '5';
        } catch (Throwable e) {
            return false;
        }
    }
}
