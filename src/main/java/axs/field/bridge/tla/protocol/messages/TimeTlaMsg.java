/*
 * Broadcast clock message 'K' that sends the current date and time as six numbers: year offset,
 * month, day, hour, minute and second. Caching is switched off through isCacheDisabled, and
 * getReply returns the acknowledgement code array.
 */
package axs.field.bridge.tla.protocol.messages;

import axs.field.bridge.legacy.MsgUtils;
import axs.util.DateTime;

public class TimeTlaMsg extends GenericTlaMsg {
	
	public static final int DELTA_YEAR = 2000;

	@Override
	public int getDataMessage(byte[] buffer, int cursor) {
		
		// A single DateTime supplies all six fields, so they come from one instant.
		DateTime now = new DateTime();
		// The year is sent as its offset from 2000, so years 2000 to 2099 map to 0 to 99.
		cursor = MsgUtils.addNum(buffer, cursor, now.getYear() - DELTA_YEAR);
		cursor = MsgUtils.addNum(buffer, cursor, now.getMonth());
		cursor = MsgUtils.addNum(buffer, cursor, now.getDay());
		cursor = MsgUtils.addNum(buffer, cursor, now.getHour());
		cursor = MsgUtils.addNum(buffer, cursor, now.getMinute());
		cursor = MsgUtils.addNum(buffer, cursor, now.getSecond());
		return cursor;
	}

	@Override
	public byte getCodeMessage() {

		return 'K';
	}

	@Override
	public int getDataLenght() {

		return 12;
	}

	@Override
	public byte[] getReply() {

		return AckTlaMsg.CODE_ARRAY;
	}

	@Override
	protected boolean isCacheDisabled() {

		return true;
	}

	@Override
	public boolean isBroadcast() {
		
		return true;
	}
}
