/*
 * Builds a broadcast message with code 72 that carries the current date and time and expects an
 * ACK reply.
 */
package axs.field.bridge.cantor.protocol.messages;

import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.tty1.GenericTty1Msg;
import axs.field.bridge.tty1.TTY1Constants;
import axs.util.DateTime;

public class TimeCntMsg extends GenericTty1Msg {

	@Override
	public int getDataMessage(byte[] msg, int startPos) {
	    final DateTime dt = new DateTime();
	    // Each addNum call returns the next write position, so the nesting writes year, month,
	    // day, hour, minute and second in that order; the year is sent as an offset from 1980, so
	    // 2000 is written as 20.
	    return 
            MsgUtils.addNum(msg, 
            MsgUtils.addNum(msg, 
            MsgUtils.addNum(msg, 
            MsgUtils.addNum(msg, 
            MsgUtils.addNum(msg, 
            MsgUtils.addNum(msg, startPos, dt.getYear() - 1980),
            dt.getMonth()),
            dt.getDay()),
            dt.getHour()),
            dt.getMinute()),
            dt.getSecond());
	}

    @Override
	public byte getCodeMessage() {
		return 72;
	}

	@Override
	protected boolean isCacheDisabled() {
		return true;
	}

	@Override
	public boolean isBroadcast() {
		return true;
	}
	
	@Override
	public int getDataLenght() {
		return 12;
	}
	
	@Override
	public byte[] getReply() {
		return TTY1Constants.MSG_ACK_ARRAY;
	}
}
