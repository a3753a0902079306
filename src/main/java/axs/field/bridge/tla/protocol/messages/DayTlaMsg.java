/*
 * Encodes a fixed table of 16 day/month pairs taken from a list that subclasses supply through
 * getDays. Slots beyond the list, and days dated outside the current year, are written as zero
 * pairs. getReply returns the acknowledgement code array.
 */
package axs.field.bridge.tla.protocol.messages;

import axs.field.bridge.legacy.MsgUtils;
import axs.util.AxsDay;
import axs.util.DateTime;

import java.util.ArrayList;

public abstract class DayTlaMsg extends GenericTlaMsg {
	
	private static final int MAX_DAYS = 16;

	@Override
	public int getDataMessage(byte[] buffer, int cursor) {
		
		// A null list is treated as empty, so all 16 slots are written as zeros.
		ArrayList days = getDays();
		if (days == null) {
			
			days = new ArrayList();
		}
		// The current year is read once, so every entry is compared against the same year.
		DateTime now = new DateTime();
		for (int i = 0; i < MAX_DAYS; i++) {
			
			// Days outside the current year are sent as zero
			int day = 0;
			int month = 0;
			if (i < days.size()) {
				
				// Each element must be an AxsDay; any other type throws ClassCastException here.
				AxsDay d = (AxsDay)days.get(i);
				DateTime date = new DateTime(d.getDate());
				int year = date.getYear();
				if (year == now.getYear()) {
					
					day = date.getDay();
					month = date.getMonth();
				}
			}
			cursor = MsgUtils.addNum(buffer, cursor, day);
			cursor = MsgUtils.addNum(buffer, cursor, month);
		}
		return cursor;
	}

	@Override
	public int getDataLenght() {

		// 16 slots × 4 bytes gives 64, so each day/month pair takes 4 bytes.
		return MAX_DAYS * 4;
	}

	@Override
	public byte[] getReply() {

		return AckTlaMsg.CODE_ARRAY;
	}
	
	protected abstract ArrayList getDays();
}
